/*
 * Writes the Location parameter's coordinates into the repository's user, sends that user, and
 * stores it locally after each emission.
 */
package unnamed

import android.location.Location
import io.reactivex.Flowable

class SendUserLocationInteractor(private val userRepositoryI: UserRepository) : UseCase<ApiResponse, Location>() {

    override fun createObservable(): Flowable<ApiResponse> {
        val user = userRepositoryI.getUser()
        // A missing Location sets both coordinates to 0.0.
        user.longitude = getParameter()?.longitude ?: 0.0
        user.latitude = getParameter()?.latitude ?: 0.0
        return userRepositoryI.sendUserLocation(user)
                .doOnNext({ userRepositoryI.saveUserLocally(user) })
                .compose(applySchedulersIoToMain())
    }

}

typealias SendLocationUseCase = SendUserLocationInteractor
