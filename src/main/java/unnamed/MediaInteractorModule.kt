/*
 * Dagger module that builds the five media interactors from one MediaRepositoryI binding. It then
 * assembles SearchPresenter from them, adding the user repository and UserStateBus. The providers
 * are unscoped, so each injection receives new instances.
 */
package unnamed

import dagger.Module
import dagger.Provides

@Module
class MediaInteractorModule {

    @Provides
    fun provideSearchMoviesInteractor(mediaRepositoryI: MediaRepositoryI): SearchMoviesInteractor =
            SearchMoviesInteractor(mediaRepositoryI)

    /**
     * The interactor built here casts its parameter to String, so callers must set the parameter
     * before executing it.
     */
    @Provides
    fun provideAddFavoriteMovieInteractor(mediaRepositoryI: MediaRepositoryI): AddFavoriteMovieInteractor =
            AddFavoriteMovieInteractor(mediaRepositoryI)

    @Provides
    fun provideSearchCinemasInteractor(mediaRepositoryI: MediaRepositoryI): SearchCinemasInteractor =
            SearchCinemasInteractor(mediaRepositoryI)

    /**
     * The same cast precondition applies to the cinema interactor.
     */
    @Provides
    fun provideAddFavoriteCinemaInteractor(mediaRepositoryI: MediaRepositoryI): AddFavoriteCinemaInteractor =
            AddFavoriteCinemaInteractor(mediaRepositoryI)

    /**
     * Unlike the favorite interactors, which cast their parameter to String, this one falls back
     * to an empty string for a null parameter.
     */
    @Provides
    fun provideAddDesiredMovieInteractor(mediaRepositoryI: MediaRepositoryI): AddDesiredMovieInteractor =
            AddDesiredMovieInteractor(mediaRepositoryI)

    /**
     * Arguments are passed by position, so their order must follow the SearchPresenter
     * constructor. The presenter also carries the user repository and state bus beside the
     * interactors.
     */
    @Provides
    fun provideSearchPresenter(searchMoviesInteractor: SearchMoviesInteractor,
                                     searchCinemasInteractor: SearchCinemasInteractor,
                                     addFavoriteMovieInteractor: AddFavoriteMovieInteractor,
                                     addFavoriteCinemaInteractor: AddFavoriteCinemaInteractor,
                                     addDesiredMovieInteractor: AddDesiredMovieInteractor,
                                     userRepositoryI: UserRepositoryI,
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
