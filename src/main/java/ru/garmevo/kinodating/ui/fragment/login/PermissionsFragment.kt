/*
 * Drives a setup screen in the login flow: it shows a chain of dialogs, asks for fine location
 * permission and shows the progress and outcome of locating the user. Clicks, permission results
 * and dialog buttons come into the fragment, which calls the injected presenter through
 * chooseLocation, setBirthDate and requestLocation. The view methods it overrides, such as
 * showLocationCity, showNoLocation and startMainActivity, update the layout or leave the screen. A
 * flag stops the location button from starting a second search, and analytics events record
 * display time, the permission outcome and completion.
 */
package ru.garmevo.kinodating.ui.fragment.login

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.airbnb.lottie.LottieAnimationView
import java.util.Date
import kotlinx.android.synthetic.main.fragment_permissions.*
import ru.garmevo.kinodating.R
import ru.garmevo.kinodating.ui.activity.LoginActivity
import ru.garmevo.kinodating.ui.alerts.AlertDialogFactory
import ru.garmevo.kinodating.ui.alerts.CalendarDialog
import ru.garmevo.kinodating.ui.alerts.LocationDialog
import ru.garmevo.kinodating.ui.alerts.SaveSettingDialog
import ru.garmevo.kinodating.ui.alerts.WelcomeDialog
import com.appsflyer.AppsFlyerLib as Analytics
import unnamed.BaseFragment
import dagger.android.support.AndroidSupportInjection as FragmentInjector
import unnamed.LocationSetupView
import unnamed.Permissions
import unnamed.PermissionRequest
import unnamed.ProfileLocationPresenter

class PermissionsFragment : BaseFragment(), View.OnClickListener, Permissions.PermissionCallbacks, LocationSetupView {

    /**
     * Set to true when the save dialog is confirmed and cleared by showLocationCity or
     * showNoLocation; while it is true, onClick ignores the location button.
     */
    private var mGeolocationSearchStarted: Boolean = false

    /**
     * Assigned through the presenter binder's bind; as a lateinit property, reading it before
     * assignment throws UninitializedPropertyAccessException.
     */
    lateinit var mPermissionsPresenter: ProfileLocationPresenter

    /**
     * Hands the current presenter to the binder's providePresenter; it throws if the field has not
     * been set yet.
     */
    fun providePresenter(): ProfileLocationPresenter {
        return mPermissionsPresenter
    }

    override fun onAttach(context: Context?) {
        // Injection runs before super.onAttach, so injected members are already in place when the
        // base class attach logic runs.
        FragmentInjector.inject(this)
        super.onAttach(context)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_permissions, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Listeners are wired before the welcome dialog opens, so the buttons respond once the
        // dialog chain leads back to the screen.
        setParams()
        openWelcomeDialog()
        sendViewStartedAnalytics("first_setting_view")
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Runs only when a start time was recorded; integer division turns milliseconds into whole
        // seconds, so 2999 ms is sent as 2.
        if (viewCreatedTime != null) {
            val viewClosedTime = Date().time
            val displayTime = (viewClosedTime - viewCreatedTime!!)
            sendDisplayTimeAnalytics(displayTime / 1000)
        }
    }

    private fun setParams() {
        permissionsLocationBtn.setOnClickListener(this)
        permissionsNotificationsBtn.setOnClickListener(this)
    }

    private fun sendDisplayTimeAnalytics(timeDiff: Long) {
        val params = hashMapOf<String, Any>("view_name" to "first_setting_view", "time" to timeDiff)
        Analytics.getInstance().trackEvent(context, "usage_time", params)
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Passes the result to the Permissions helper with this fragment as the callbacks object,
        // which is how onPermissionsGranted and onPermissionsDenied can be reached.
        Permissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this)
    }

    private fun hasLocationPermission(): Boolean {
        val perms = arrayOf(Manifest.permission.ACCESS_FINE_LOCATION)
        // The cast throws when the fragment is not attached, because context is then null.
        return Permissions.hasPermissions(context as Context, *perms)
    }

    private fun requestLocationPermission() {
        // Does nothing when permission is already held; the LOCATION request code (1) tags the
        // request so its result can be matched.
        if (!hasLocationPermission()) {
            Permissions.requestPermissions(
                PermissionRequest.Builder(
                    this, LOCATION,
                    Manifest.permission.ACCESS_FINE_LOCATION
                )
                    .build()
            )
        }
    }


    private fun sendPermissionAnalytics(type: String, success: Boolean) {
        val params = hashMapOf<String, Any>("type" to type, "status" to success)
        Analytics.getInstance().trackEvent(context, "permissions", params)
    }

    override fun onPermissionsDenied(requestCode: Int, perms: MutableList<String>) {
        // Shows the denial in red, stops the spinner and asks the user to enable location.
        permissionsInfoTextView.setTextColor(Color.RED)
        hideLoading()
        permissionsInfoTextView.text = getString(R.string.need_to_enable_location)
        sendPermissionAnalytics("location", false)
    }

    override fun onPermissionsGranted(requestCode: Int, perms: MutableList<String>) {
        // A grant continues along the same path as a click made while permission is already held.
        startDetermineLocation()
        sendPermissionAnalytics("location", true)
    }

    /**
     * Only updates views and opens the save dialog; the actual location request starts when that
     * dialog is confirmed.
     */
    @SuppressLint("MissingPermission")
    private fun startDetermineLocation() {
        permissionsInfoTextView.setTextColor(Color.BLACK)
        showLoading()
        permissionsLocationInfoImageView.visibility = View.GONE
        permissionsInfoTextView.text = getString(R.string.your_position_is_determined)
        permissionsLocationInfoTextView.text = getString(R.string.wait)
        openSaveDialog()
    }

    override fun showLocationCity(cityName: String) {
        // Clearing the flag lets the location button start another search; the city name replaces
        // the wait text.
        mGeolocationSearchStarted = false
        permissionsLocationInfoTextView.text = cityName
        hideLoading()
        permissionsLocationInfoImageView.visibility = View.VISIBLE
    }

    override fun startMainActivity() {
        // The host is a LoginActivity. The screen closes 1000 ms later on the calling thread's
        // Looper, unless the fragment has left it by then, while analytics are sent at once.
        Handler().postDelayed({ (activity as LoginActivity?)?.router?.openMain() }, 1000)
        sendCompleteRegistrationAnalytics(true)
    }

    override fun showNoLocation() {
        // Clears the flag so another attempt can be made, and shows the error text in red with a
        // retry hint.
        mGeolocationSearchStarted = false
        permissionsInfoTextView.setTextColor(Color.RED)
        hideLoading()
        permissionsLocationInfoImageView.visibility = View.VISIBLE
        permissionsInfoTextView.text = getString(R.string.an_error_occurred)
        permissionsLocationInfoTextView.text = getString(R.string.try_later)
    }

    override fun onClick(view: View?) {
        // Only the location button starts a search, and only while none is running; the
        // notifications button also reaches this method but does nothing here.
        if (view != null && view.id == R.id.permissionsLocationBtn && !mGeolocationSearchStarted) {
            findLocation()
        }
    }

    private fun findLocation() {
        // Without permission, this asks for it and the outcome arrives in onPermissionsGranted or
        // onPermissionsDenied; with permission, locating starts at once.
        if (!hasLocationPermission()) {
            requestLocationPermission()
        } else {
            startDetermineLocation()
        }
    }

    private fun sendCompleteRegistrationAnalytics(success: Boolean) {
        val params = hashMapOf<String, Any>("status" to success)
        Analytics.getInstance().trackEvent(context, "af_complete_registration", params)
    }

    /**
     * First dialog in the chain: its main button hands control to the presenter's chooseLocation,
     * while back on this dialog, as on each dialog below, finishes the host activity.
     */
    override fun openWelcomeDialog() {
        val alert = AlertDialogFactory(context)
            .addTitle(getString(R.string.dialog_welcome))
            .addText(getString(R.string.dialog_setup_is_almost_complete))
            .addListener(object : WelcomeDialog.OnWelcomeDialogClickListener {
                override fun onBackClicked() {
                    activity?.finish()
                }

                override fun onBtnClick() {
                    mPermissionsPresenter.chooseLocation()
                }

            })
            .welcomeDialog
        alert.show()
    }

    /**
     * When permission is already held, the explanation dialog is skipped and the save dialog opens
     * directly.
     */
    override fun openLocationDialog() {
        if (!hasLocationPermission()) {
            val locationDialog = AlertDialogFactory(context)
                .addTitle(getString(R.string.dialog_geolocation))
                .addText(getString(R.string.dialog_geolocation_info))
                .addImage(R.drawable.profile_setting_location_image)
                .addListener(object : LocationDialog.OnLocationDialogClickListener {

                    override fun onBackClicked() {
                        activity?.finish()
                    }

                    override fun onBtnClick() {
                        findLocation()
                    }
                })
                .locationDialog
            locationDialog.show()
        } else {
            openSaveDialog()
        }
    }

    override fun openSaveDialog() {
        val saveDialog = AlertDialogFactory(context)
            .addTitle(getString(R.string.done))
            .addText(getString(R.string.dialog_save_setting_info))
            .addListener(object : SaveSettingDialog.OnSaveSettingDialogClickListener {
                override fun onBackClicked() {
                    activity?.finish()
                }

                // The flag is set before requestLocation, so button clicks made while the request
                // runs are ignored.
                override fun onBtnClick() {
                    permissionsLocationBtn.visibility = View.VISIBLE
                    mGeolocationSearchStarted = true
                    mPermissionsPresenter.requestLocation()
                }
            })
            .saveSettingDialog
        saveDialog.show()
    }

    override fun openCalendarDialog() {
        val calendarDialog = AlertDialogFactory(context)
            .addTitle(getString(R.string.add_birth_day))
            .addText(getString(R.string.dialog_you_must_be_over_18_years_of_age))
            .addListener(object : CalendarDialog.OnCalendarDialogBtnClickListener {
                override fun onBackClicked() {
                    activity?.finish()
                }

                // Stores the chosen birth date through the presenter, then moves on to the
                // location step.
                override fun onDoneClick(birthDate: Long) {
                    mPermissionsPresenter.setBirthDate(birthDate)
                    openLocationDialog()
                }
            })
            .calendarDialog
        calendarDialog.show()
    }

    override fun showCityIsNotDefined() {
        permissionsLocationInfoTextView.text = getString(R.string.we_failed_to_determine_city)
    }

    override fun showLocationIsDefined() {
        permissionsLocationInfoTextView.text = getString(R.string.location_only_for_profile)
    }

    override fun showLoading() {
        // The animation is a child view found inside the progress container; only its visibility
        // changes, and hideLoading reverses it.
        permissionsProgressBar.findViewById<LottieAnimationView>(R.id.progressBarAnimationView).visibility = View.VISIBLE
    }

    override fun hideLoading() {
        permissionsProgressBar.findViewById<LottieAnimationView>(R.id.progressBarAnimationView).visibility = View.GONE
    }

    companion object {
        const val TAG = "PermissionsFragment"
        const val LOCATION = 1

        /**
         * Creates the fragment with an empty arguments bundle.
         */
        fun newInstance(): PermissionsFragment {
            val frag = PermissionsFragment()
            frag.arguments = Bundle()
            return frag
        }
    }
}
