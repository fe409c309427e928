/*
 * Drives a location setup screen that waits up to ten seconds for balanced-power location updates
 * and reloads the user's profile on each one. The first user the profile load delivers marks setup
 * complete and opens the main activity. Profile saves go through a separate interactor, and only
 * an error-free response sets the authorized flag that chooseLocation checks. Location
 * subscriptions share one CompositeDisposable and the timeout is a single Runnable on one Handler.
 * Attach, reset and detach clear both, so a stale update or timeout does not reach a newly
 * attached view.
 */
package unnamed

import android.annotation.SuppressLint
import android.location.Location
import android.os.Handler
import com.google.android.gms.location.LocationRequest
import java.util.Date
import ru.garmevo.kinodating.R
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.observers.DisposableObserver
import io.reactivex.schedulers.Schedulers
import io.reactivex.subscribers.DisposableSubscriber

class ProfileLocationPresenter(
        private val loadMyProfileInteractor: LoadMyProfileUseCase,
        private val saveProfileSettingsInteractor: SaveProfileSettingsInteractor,
        private val rxLocation: RxLocation,
        private val settingRepository: SettingRepository,
        private val userRepository: UserRepository
) : BasePresenter<LocationSetupView>() {

    /**
     * Only the location update subscription is added here; the profile interactors run their
     * subscribers outside it.
     */
    private val disposables: CompositeDisposable = CompositeDisposable()

    /**
     * Keeps completeSetup to one call per presenter instance, even when several location updates
     * each trigger loadProfile; nothing resets it to false.
     */
    private var profileLoaded: Boolean = false
    /**
     * Runs when the timeout elapses with no fix, disposing the pending location subscription
     * before showing the no-location state.
     */
    private val noLocationTimeout = Runnable {
        disposables.clear()
        getView<LocationSetupView>().showNoLocation()
    }
    private val handler: Handler

    init {
        profileLoaded = false
        // Handler() binds to the looper of the constructing thread, so the presenter must be built
        // on a looper thread, where the timeout later runs.
        handler = Handler()
    }

    override fun attachView(view: LocationSetupView) {
        // The base attach happens inside resetView, so every attach also clears any pending
        // lookup.
        resetView(view)
    }

    /** A lookup still running stops with the view; the next attach starts from the no-location state. */
    override fun detachView(view: LocationSetupView) {
        disposables.clear()
        handler.removeCallbacks(noLocationTimeout)
        super.detachView(view)
    }

    /**
     * Also usable on its own to restart the screen in the no-location state before calling
     * requestLocation again.
     */
    fun resetView(view: LocationSetupView) {
        super.attachView(view)
        disposables.clear()
        handler.removeCallbacks(noLocationTimeout)
        getView<LocationSetupView>().showNoLocation()
    }

    fun loadProfile() {
        getView<LocationSetupView>().showLoading()
        loadMyProfileInteractor.setCheckConnection(true)
        loadMyProfileInteractor.execute(object : DisposableSubscriber<Any>() {
            override fun onNext(user: Any) {
                handleUser(user as User)
            }

            override fun onError(e: Throwable?) {
                // Network loss is recognised only by this exact message; any other error,
                // including a null one, shows the generic error.
                if (e?.message == "no network connection") {
                    getView<LocationSetupView>().noNetworkConnectionError()
                } else {
                    e?.printStackTrace()
                    getView<LocationSetupView>().showError(R.string.error)
                }
            }

            private fun handleUser(user: User) {
                // The user is stored on every emission, including those after setup has completed.
                userRepository.setUser(user)

                if (!profileLoaded) {
                    completeSetup()
                }

                profileLoaded = true
            }

            override fun onComplete() {

            }
        })
    }

    fun setBirthDate(birthDateMS: Long) {
        // The new date is written to the repository before the server save, so the stored user
        // keeps it even if the save fails.
        val user = userRepository.getUser()
        user.setBirthDate(Date(birthDateMS))
        userRepository.setUser(user)

        saveProfileSettings(user)
    }

    fun chooseLocation() {
        // The authorized flag is set true only after a profile save returns no errors, so until then
        // the calendar dialog opens instead of the location one.
        if (!settingRepository.isAuthorized) {
            getView<LocationSetupView>().openCalendarDialog()
        } else {
            getView<LocationSetupView>().openLocationDialog()
            // Saves the stored user unchanged, presumably so the server receives the profile once
            // location setup begins.
            saveCurrentUser()
        }
    }

    @SuppressLint("MissingPermission")
    fun requestLocation() {
        // Falls back to the "no location" state if no fix arrives within 10 seconds
        handler.postDelayed(noLocationTimeout, 10000)

        disposables.add(rxLocation
                .location()
                .updates(LocationRequest.create()
                        .setPriority(LocationRequest.PRIORITY_BALANCED_POWER_ACCURACY))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(object : DisposableObserver<Any>() {
                    override fun onNext(location: Any) {
                        handleLocation(location as Location)
                    }


                    override fun onError(e: Throwable) {
                        e.printStackTrace()
                    }

                    override fun onComplete() {

                    }

                    private fun handleLocation(location: Location) {
                        // Every update reloads the profile, not just the first; the location value
                        // itself is not passed on.
                        loadProfile()

                        getView<LocationSetupView>().showLocationIsDefined()

                        // Cancelling here keeps the timeout from replacing the defined state with
                        // the no-location state.
                        handler.removeCallbacks(noLocationTimeout)
                    }
                })
        )
    }

    private fun saveCurrentUser() {
        saveProfileSettings(userRepository.getUser())
    }

    private fun completeSetup() {
        // Persisted before navigating, so the flag is set even if the view cannot start the
        // activity.
        settingRepository.isSetupComplete = true

        getView<LocationSetupView>().startMainActivity()
    }

    private fun saveProfileSettings(user: User) {
        // The parameter is set on the shared interactor immediately before execute, so each call
        // runs with the user passed to it.
        saveProfileSettingsInteractor.setParameter(user)
        saveProfileSettingsInteractor.setCheckConnection(true)

        saveProfileSettingsInteractor.execute(object : DisposableSubscriber<Any>() {
            override fun onNext(response: Any) {
                handleResult(response as ApiResponse?)
            }

            override fun onError(e: Throwable?) {
                if (e?.message == "no network connection") {
                    getView<LocationSetupView>().noNetworkConnectionError()
                } else {
                    e?.printStackTrace()
                    getView<LocationSetupView>().showError(R.string.profle_update_error)
                }
            }

            override fun onComplete() {

            }

            private fun handleResult(response: ApiResponse?) {

                // A non-empty error list shows only the first message of the first error and
                // leaves the authorized flag unchanged.
                if ((response?.errors?.size as Int) > 0) {
                    getView<LocationSetupView>().showError(response.errors[0].messages[0])

                } else
                    settingRepository.isAuthorized = true
            }
        })
    }

}
