/*
 * Assembles a profile screen model from four sources: the profile itself and that profile's
 * favorite cinemas, favorite movies and desired movies. createObservable picks the profile source
 * from the parameter and resolves the id that the three media calls use. It then subscribes each
 * source on the io scheduler and zips them. ProfileCombiner reverses each list in place and packs
 * everything, with the user's images, into one ProfileUiModel.
 */
package unnamed

import io.reactivex.Flowable
import io.reactivex.functions.Function4
import io.reactivex.schedulers.Schedulers
import java.util.Collections
import ru.garmevo.kinodating.ui.ui_model.profile.ProfileUiModel

class LoadProfileDataModelInteractor(private val userRepository: UserRepository,
                                     private val mediaRepository: MediaRepository) : UseCase<ProfileUiModel, String>() {

    override fun createObservable(): Flowable<ProfileUiModel> {
        var profileId = getParameter() ?: ""

        val profileSource: Flowable<User>

        val cinemas: Flowable<ArrayList<Cinema>>
        val favoriteMovies: Flowable<ArrayList<Movie>>
        val desiredMovies: Flowable<ArrayList<Movie>>

        // Without a profile id the current user's own profile is loaded
        if (profileId.isEmpty()) {
            profileSource = userRepository.loadMyProfile().subscribeOn(Schedulers.io())
            // The id is swapped before the media sources are built below, so those three calls
            // query the current user's id rather than an empty string.
            profileId = userRepository.getUser().id
        } else {
            profileSource = userRepository.getUserProfile(profileId).subscribeOn(Schedulers.io())
        }

        cinemas = mediaRepository.loadFavoriteCinemas(profileId).subscribeOn(Schedulers.io())
        favoriteMovies = mediaRepository.loadFavoriteMovies(profileId).subscribeOn(Schedulers.io())
        desiredMovies = mediaRepository.loadDesiredMovies(profileId).subscribeOn(Schedulers.io())

        return zipFlowables(profileSource, cinemas, favoriteMovies, desiredMovies)
                .compose(applySchedulersIoToMain())
    }

    private fun zipFlowables(userSource: Flowable<User>,
                             cinemas: Flowable<ArrayList<Cinema>>,
                             favoriteMovies: Flowable<ArrayList<Movie>>,
                             desiredMovies: Flowable<ArrayList<Movie>>): Flowable<ProfileUiModel> =
            Flowable.zip<User,
                    ArrayList<Cinema>,
                    ArrayList<Movie>,
                    ArrayList<Movie>,
                    ProfileUiModel>(userSource, cinemas, favoriteMovies, desiredMovies,
                    ProfileCombiner)


    /**
     * Argument order follows zip: movies receives favoriteMovies and interests receives
     * desiredMovies, so ProfileUiModel gets desired movies before favorite movies.
     */
    object ProfileCombiner : Function4<User, ArrayList<Cinema>, ArrayList<Movie>, ArrayList<Movie>, ProfileUiModel> {
        override fun apply(user: User,
                           cinemas: ArrayList<Cinema>,
                           movies: ArrayList<Movie>,
                           interests: ArrayList<Movie>) =
                ProfileCombiner.combine(user, cinemas, movies, interests)

        fun combine(user: User,
                    cinemas: ArrayList<Cinema>,
                    movies: ArrayList<Movie>,
                    interests: ArrayList<Movie>): ProfileUiModel {
            // Reversal mutates the emitted lists themselves; for example, favorites [A, B, C]
            // reach the model as [C, B, A].
            Collections.reverse(interests)
            Collections.reverse(cinemas)
            Collections.reverse(movies)

            return ProfileUiModel(user, user.images, cinemas, interests, movies)
        }
    }
}
