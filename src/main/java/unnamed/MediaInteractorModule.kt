package unnamed

import dagger.Module
import dagger.Provides

/**
 * Each interactor here gets whatever MediaRepository Dagger binds, so all media use cases share
 * one source.
 */
@Module
class MediaInteractorModule {

    @Provides
    fun provideSearchMoviesInteractor(mediaRepositoryI: MediaRepository): SearchMoviesInteractor =
            SearchMoviesInteractor(mediaRepositoryI)

    @Provides
    fun provideAddFavoriteMovieInteractor(mediaRepositoryI: MediaRepository): AddFavoriteMovieInteractor =
            AddFavoriteMovieInteractor(mediaRepositoryI)

    @Provides
    fun provideSearchCinemasInteractor(mediaRepositoryI: MediaRepository): SearchCinemasInteractor =
            SearchCinemasInteractor(mediaRepositoryI)

    @Provides
    fun provideAddFavoriteCinemaInteractor(mediaRepositoryI: MediaRepository): AddFavoriteCinemaInteractor =
            AddFavoriteCinemaInteractor(mediaRepositoryI)

    @Provides
    fun provideAddDesiredMovieInteractor(mediaRepositoryI: MediaRepository): AddDesiredMovieInteractor =
            AddDesiredMovieInteractor(mediaRepositoryI)

    /**
     * Arguments are passed by position, so their order must follow the SearchPresenter
     * constructor. The bundle also carries the user repository and state bus beside the
     * interactors.
     */
    @Provides
    fun provideMediaInteractorBundle(searchMoviesInteractor: SearchMoviesInteractor,
                                     searchCinemasInteractor: SearchCinemasInteractor,
                                     addFavoriteMovieInteractor: AddFavoriteMovieInteractor,
                                     addFavoriteCinemaInteractor: AddFavoriteCinemaInteractor,
                                     addDesiredMovieInteractor: AddDesiredMovieInteractor,
                                     userRepositoryI: UserRepository,
                                     userStateBus: UserStateBus

    ): SearchPresenter = SearchPresenter(
            searchMoviesInteractor,
            searchCinemasInteractor,
            addFavoriteMovieInteractor,
            addFavoriteCinemaInteractor,
            addDesiredMovieInteractor,
            userRepositoryI,
            userStateBus
            )
}
