/*
 * Supplies SearchPresenter instances to Dagger. It pulls one value from each of its seven
 * providers and passes them, in field order, to the module's provideSearchPresenter. The
 * constructor only stores references, so every dependency lookup and any failure in it happens
 * inside get(). The static create method is a thin wrapper over the constructor.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Builds a SearchPresenter through MediaInteractorModule.provideSearchPresenter from fresh
 * provider values on every get. Nothing is cached.
 */
public final class ProvideSearchPresenterFactory implements Factory<SearchPresenter> {
  /**
   * Module whose provideSearchPresenter does the real construction. It is not null-checked here,
   * so a null module fails with NullPointerException only at the first get().
   */
  private final MediaInteractorModule module;

  private final Provider<SearchMoviesInteractor> searchMoviesInteractorProvider;

  private final Provider<SearchCinemasInteractor> searchCinemasInteractorProvider;

  private final Provider<AddFavoriteMovieInteractor> addFavoriteMovieInteractorProvider;

  private final Provider<AddFavoriteCinemaInteractor> addFavoriteCinemaInteractorProvider;

  private final Provider<AddDesiredMovieInteractor> addDesiredMovieInteractorProvider;

  private final Provider<UserRepository> userRepositoryIProvider;

  private final Provider<UserStateBus> userStateBusProvider;

  /**
   * Stores references without validating them and without calling any provider, so nothing
   * upstream is resolved until get() runs.
   */
  public ProvideSearchPresenterFactory(MediaInteractorModule module, Provider<SearchMoviesInteractor> searchMoviesInteractorProvider, Provider<SearchCinemasInteractor> searchCinemasInteractorProvider, Provider<AddFavoriteMovieInteractor> addFavoriteMovieInteractorProvider, Provider<AddFavoriteCinemaInteractor> addFavoriteCinemaInteractorProvider, Provider<AddDesiredMovieInteractor> addDesiredMovieInteractorProvider, Provider<UserRepository> userRepositoryIProvider, Provider<UserStateBus> userStateBusProvider) {
    this.module = module;
    this.searchMoviesInteractorProvider = searchMoviesInteractorProvider;
    this.searchCinemasInteractorProvider = searchCinemasInteractorProvider;
    this.addFavoriteMovieInteractorProvider = addFavoriteMovieInteractorProvider;
    this.addFavoriteCinemaInteractorProvider = addFavoriteCinemaInteractorProvider;
    this.addDesiredMovieInteractorProvider = addDesiredMovieInteractorProvider;
    this.userRepositoryIProvider = userRepositoryIProvider;
    this.userStateBusProvider = userStateBusProvider;
  }

  @Override
  public SearchPresenter get() {
    // Java evaluates the provider calls left to right, so an exception from one provider stops the
    // later ones from being called. A null presenter makes checkNotNull throw NullPointerException
    // with the message below.
    return Preconditions.checkNotNull(
        module.provideSearchPresenter(searchMoviesInteractorProvider.get(), searchCinemasInteractorProvider.get(), addFavoriteMovieInteractorProvider.get(), addFavoriteCinemaInteractorProvider.get(), addDesiredMovieInteractorProvider.get(), userRepositoryIProvider.get(), userStateBusProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Returns the new instance typed as Factory<SearchPresenter>, so the caller sees only that
   * interface.
   */
  public static Factory<SearchPresenter> create(MediaInteractorModule module, Provider<SearchMoviesInteractor> searchMoviesInteractorProvider, Provider<SearchCinemasInteractor> searchCinemasInteractorProvider, Provider<AddFavoriteMovieInteractor> addFavoriteMovieInteractorProvider, Provider<AddFavoriteCinemaInteractor> addFavoriteCinemaInteractorProvider, Provider<AddDesiredMovieInteractor> addDesiredMovieInteractorProvider, Provider<UserRepository> userRepositoryIProvider, Provider<UserStateBus> userStateBusProvider) {
    return new ProvideSearchPresenterFactory(module, searchMoviesInteractorProvider, searchCinemasInteractorProvider, addFavoriteMovieInteractorProvider, addFavoriteCinemaInteractorProvider, addDesiredMovieInteractorProvider, userRepositoryIProvider, userStateBusProvider);
  }
}
