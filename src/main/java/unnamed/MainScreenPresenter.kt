/*
 * Drives the main screen: on first attach it picks the start fragment from the stored user, and on
 * every attach it starts location updates, listens for user changes and opens the chat socket.
 * Locations go to the send interactor, socket text is posted to SocketBus, and user-bus events
 * refresh currentUser and the avatar. All subscriptions of one attach, socket retry timers
 * included, live in locationSubscription, which detachView disposes. The detached flag, shared by
 * attachView, detachView and the socket listener, decides whether a closed socket reconnects.
 */
package unnamed

import android.annotation.SuppressLint
import android.location.Location
import com.google.android.gms.location.LocationRequest
import io.reactivex.Completable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import java.util.Date
import java.util.concurrent.TimeUnit
import ru.garmevo.kinodating.R
import io.reactivex.observers.DisposableObserver
import io.reactivex.subscribers.DisposableSubscriber

class MainScreenPresenter(
    private val sendUserLocationInteractor: SendUserLocationInteractor,
    private val sendPushTokenInteractor: SendPushTokenInteractor,
    private val rxLocation: RxLocation,
    private val userStateBus: UserStateBus,
    private val socketBus: SocketBus,
    private val socketManager: ChatSocket,
    userRepository: UserRepository,
    settingRepositoryI: SettingRepository
) : MvpPresenter<StartupView>() {

    /**
     * Replaced by a new container on every attach; it holds the location, user-bus and
     * socket-retry subscriptions so that one dispose ends them all.
     */
    private var locationSubscription: CompositeDisposable? = null
    private var detached: Boolean = false
    /**
     * Set only from userStateBus events, so it stays null until the first event and
     * checkProfileCompletion shows nothing before then.
     */
    private var currentUser: User? = null
    private val userRepository = userRepository
    private val settingRepository = settingRepositoryI

    /**
     * detached is set before the disconnect so that the resulting onClosed does not reconnect.
     */
    override fun detachView(view: StartupView) {
        detached = true
        locationSubscription?.dispose()
        disconnectSocket("View detached")
        super.detachView(view)
    }

    fun checkProfileCompletion() {
        val user = currentUser
        // The first matching branch wins: one image with an empty birth date gives the combined
        // message, two images with an empty birth date give only the age message, and zero images
        // with a birth date set match no branch.
        when {
            user?.images?.size == 1 && user.birthDate.isEmpty() -> view.showAddUserDataAlertDialog(
                R.string.message_add_age_and_photos
            )
            user?.images?.size == 1 -> view.showAddUserDataAlertDialog(R.string.message_add_photos)
            user?.birthDate?.isEmpty() == true -> view.showAddUserDataAlertDialog(R.string.message_add_age)
        }
    }

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        openMainFragment(userRepository.user)
        onFirstViewAttachHook()
    }

    @SuppressLint("MissingPermission")
    override fun attachView(view: StartupView) {
        // Cleared on every attach so that socket closes during this attach reconnect again.
        detached = false
        val request = createLocationRequest()
        locationSubscription = CompositeDisposable()
        locationSubscription?.add(
            rxLocation.location()
                .updates(request)
                .subscribeWith(object : DisposableObserver<Location>() {
                    override fun onNext(location: Location) {
                        sendLocation(location)
                    }

                    override fun onError(e: Throwable) {
                        e.printStackTrace()
                        this@MainScreenPresenter.view.showError(R.string.messages_error_location)
                    }

                    override fun onComplete() {

                    }
                })
        )
        locationSubscription?.add(
            userStateBus.observe()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    // Kept for checkProfileCompletion; showAvatar still reads the repository user,
                    // not this value.
                    currentUser = it
                    showAvatar()
                })
        )
        subscribeSocketEvents()
        showAvatar()
        subscribePushToken()
        super.attachView(view)
    }

    fun checkSessionExpired() {
        val lastSeen = settingRepository.lastSeen
        // Times are in milliseconds, so the limit is one hour: a lastSeen of 1,000,000 and a
        // current time of 4,700,000 give 3,700,000, which exceeds it and restarts from login. A
        // lastSeen of 0, as SettingsResetPresenter sets, skips the check.
        if (lastSeen > 0 && Date().time - lastSeen > 3600000) { //3600000
            view.startFromLoginActivity()
        }
    }

    fun updateLastActive() {
        settingRepository.lastSeen = Date().time
    }

    private fun openMainFragment(user: User) {
        // Passes true when the user has no images or no birth date, and false only when both are
        // present.
        view.startFragment(user.images.isEmpty() || user.birthDate.isEmpty())
    }

    /**
     * Push token send results are ignored; errors are only printed.
     */
    class PushTokenSubscriber : DisposableSubscriber<ApiResponse>() {
        override fun onNext(response: ApiResponse?) {
        }

        override fun onError(e: Throwable?) {
            e?.printStackTrace()
        }

        override fun onComplete() {}
    }

    private fun subscribePushToken() {
        sendPushTokenInteractor.execute(PushTokenSubscriber())
    }

    private fun showAvatar() {
        val user = userRepository.user

        // Both branches pass the photo URL string, which is empty when the user has none.
        if (user.avatar.photoUrl.isNotEmpty())
            view.showUserAvatar(user.avatar.photoUrl)
        else view.showUserAvatar("")
    }

    private fun subscribeSocketEvents() {
        socketManager.connect(object : ChatSocket.ChatSocketListener {
            // A socket error reconnects 5 s later. The timer is kept with the attach's subscriptions,
            // so a detach before then cancels it.
            override fun onError(error: Throwable?) {
                error?.printStackTrace()
                locationSubscription?.add(Completable.timer(5, TimeUnit.SECONDS).subscribe { subscribeSocketEvents() })
            }

            // The socket id is kept in the repository.
            override fun onSocketId(socketId: String) {
                userRepository.socketId = socketId
            }

            // Reconnects at once, without the 5 s delay used for errors, unless detachView has
            // run.
            override fun onClosed(closed: Boolean) {
                if (!detached)
                    subscribeSocketEvents()
            }

            @SuppressLint("CheckResult")
            override fun onMessage(message: String) {
                // Raw message text is forwarded; MatchListPresenter debounces these posts before
                // reloading chats.
                socketBus.post(message)
            }
        })
    }

    private fun disconnectSocket(message: String) {
        socketManager.disconnect(message)
    }

    private fun sendLocation(location: Location) {
        // The parameter is set before execute so that the request carries this location.
        sendUserLocationInteractor.setParameter(location)
        sendUserLocationInteractor.execute(LocationSubscriber())
    }

    /**
     * Updates come only after a move of at least 5000 m, so a location is sent at most once per
     * 5 km.
     */
    private fun createLocationRequest(): LocationRequest {
        return LocationRequest.create()
            .setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY)
            .setSmallestDisplacement(5000F)
    }

    /**
     * Server replies are not used and errors are only printed, so a failed send is not retried.
     */
    class LocationSubscriber : DisposableSubscriber<ApiResponse>() {
        override fun onNext(response: ApiResponse?) {
            // the text is not used
            response.toString()
        }

        override fun onError(e: Throwable?) {
            e?.printStackTrace()
        }

        override fun onComplete() {}
    }

    private fun onFirstViewAttachHook() {}

    companion object
}

typealias MainPresenter = MainScreenPresenter
