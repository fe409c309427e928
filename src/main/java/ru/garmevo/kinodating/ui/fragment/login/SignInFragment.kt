/*
 * Login screen that signs the user in through Facebook or VK. Taps on the two buttons start the
 * chosen SDK flow, and the SDK's result comes back through onActivityResult: VK gets the first
 * chance to handle it, and anything VK does not take goes to the Facebook callback manager. A
 * token from either flow goes to mSignInPresenter.signIn together with the provider name. The
 * presenter then drives the screen through the SignInView methods: loading state, the social
 * container, and navigation. Analytics events are sent when the view is created and, with the
 * display time, when it is destroyed.
 */
package ru.garmevo.kinodating.ui.fragment.login

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import com.airbnb.lottie.LottieAnimationView
import com.vk.sdk.VKServiceActivity
import java.util.Arrays
import java.util.Date
import javax.inject.Inject
import ru.garmevo.kinodating.R
import ru.garmevo.kinodating.ui.activity.LoginActivity
import unnamed.AuthPresenter
import unnamed.BaseFragment
import com.appsflyer.AppsFlyerLib as Analytics
import com.facebook.CallbackManager
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import dagger.android.support.AndroidSupportInjection as Injector
import com.facebook.login.LoginManager
import com.facebook.login.LoginResult
import unnamed.SignInView
import unnamed.ViewIds
import com.vk.sdk.VKAccessToken
import com.vk.sdk.VKCallback
import com.vk.sdk.VKSdk
import com.vk.sdk.api.VKError

class SignInFragment : BaseFragment(), View.OnClickListener, SignInView{

    /**
     * Filled by Dagger in onAttach, and can also be assigned by the generated presenters binder.
     */
    @Inject
    lateinit var mSignInPresenter: AuthPresenter

    //callbacks for register to facebook
    private val mCallbackManager: CallbackManager by lazy {
        // Built once on first use, so the callback registered in prepareFbAuth and the results
        // forwarded in onActivityResult go through the same manager; with two different instances
        // the login result would never reach the callback.
        CallbackManager.Factory.create()
    }
    private val mLoginManager: LoginManager by lazy {
        LoginManager.getInstance()
    }

    /**
     * override methods
     * */
    fun providePresenter(): AuthPresenter {
        // Hands the injected instance to the presenters binder instead of letting the framework
        // create its own.
        return mSignInPresenter
    }


    override fun onAttach(context: Context) {
        // Runs before super.onAttach so the injected fields are already set when base-class code
        // reached from the super call runs.
        Injector.inject(this)
        super.onAttach(context)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_sign_in, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The buttons can only be wired here, because setViewParams reads view!!.
        setViewParams()
        sendViewStartedAnalytics("login_view")
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // If viewCreatedTime is null, no event is sent. Example: created at 10 000 ms and closed
        // at 25 500 ms gives 15 500 / 1000 = 15 seconds, since Long division drops the remainder.
        viewCreatedTime?.let {
            val viewCloseTime = Date().time
            sendDisplayTimeAnalytics((viewCloseTime - it)/1000)
        }
    }

    /**
     * Needs a LoginActivity host; if its router is null, nothing happens.
     */
    override fun startMainActivity() {
        (activity as LoginActivity).router?.openMain()
    }

    override fun startNotificationFragment() {
        (activity as LoginActivity).router?.openPermissions()
    }

    /**
     * view click listener
     * */
    override fun onClick(v: View?) {
        // A null view or an unknown id matches no branch and is ignored.
        when(v?.id){
            R.id.signInFacebookBtn-> signInWithFacebook()
            R.id.signInWkB-> signInWithVk()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // VKSdk.onActivityResult returns true when the result belongs to VK. It then calls
        // onResult with the token, which is signed in as VK, or calls onError, which shows a
        // generic error. Only results VK does not claim reach the code below.
        if(!VKSdk.onActivityResult(requestCode, resultCode, data, object : VKCallback<VKAccessToken> {
                override fun onResult(res: VKAccessToken) {  mSignInPresenter.signIn(res.accessToken, VK) }
                override fun onError(error: VKError?) { showError(R.string.error_occurred)}
            })){
            // The forwarded result reaches the callback registered in prepareFbAuth.
            super.onActivityResult(requestCode, resultCode, data)
            //get callback to fb sdk
            mCallbackManager.onActivityResult(requestCode, resultCode, data)
        }
    }

    /**
     *
     * override methods from
     *  @see SignInView
     * */
    override fun showLoading() {
        // The progress indicator is a container whose inner animation view is shown or hidden. The
        // container itself is never toggled here.
        view!!.findViewById<View>(ViewIds.Id.signInProgressBar)
                .findViewById<LottieAnimationView>(ViewIds.Id.progressBarAnimationView).visibility = View.VISIBLE
    }

    override fun hideLoading() {
        view!!.findViewById<View>(ViewIds.Id.signInProgressBar)
                .findViewById<LottieAnimationView>(ViewIds.Id.progressBarAnimationView).visibility = View.GONE
    }

    /**
     * Sends the login outcome as the "af_login" event, with a single boolean value.
     */
    override fun sendLoginStatusAnalytics(isSuccess: Boolean) {
        val analyticsProvider = Analytics.getInstance()
        val eventValues = hashMapOf<String, Any>("af_success" to isSuccess)
        analyticsProvider.trackEvent(context, "af_login", eventValues)
    }

    /**
     * Shows or hides the row that holds both sign-in buttons.
     */
    override fun showSignInSocialContainer() {
        view!!.findViewById<LinearLayout>(ViewIds.Id.signInSocialContainer).visibility = View.VISIBLE
    }

    override fun hideSignInSocialContainer() {
        view!!.findViewById<LinearLayout>(ViewIds.Id.signInSocialContainer).visibility = View.GONE
    }


    /**
     * private methods
     * */
    private fun setViewParams(){
        // Both buttons share this fragment as their listener, and onClick tells them apart by id.
        view!!.findViewById<FrameLayout>(ViewIds.Id.signInFacebookBtn).setOnClickListener(this)
        view!!.findViewById<FrameLayout>(ViewIds.Id.signInWkB).setOnClickListener(this )
    }

    private fun signInWithVk(){
        // Opens the VK service screen with the authorization type, the "docs" and "offline" scopes
        // and the SDK's custom-initialize flag. The result comes back to onActivityResult.
        val intent = Intent(activity, VKServiceActivity::class.java)
        intent.putExtra(KEY_TYPE, AUTHORIZATION)
        val scopes = ArrayList<String>()
        scopes.add("docs")
        scopes.add("offline")
        intent.putStringArrayListExtra(KEY_SCOPE_LIST, scopes)
        intent.putExtra(KEY_SDK_CUSTOM_INITIALIZE, VKSdk.isCustomInitialize())
        // The request code comes from the SDK's Authorization service type, so
        // VKSdk.onActivityResult can recognise this result later.
        startActivityForResult(intent, VKServiceActivity.VKServiceType.Authorization.outerCode)
    }

    private fun signInWithFacebook(){
        // The callback is registered before the login request, so the result has a handler when it
        // arrives.
        prepareFbAuth()
        // Only the "email" read permission is requested.
        mLoginManager.logInWithReadPermissions(this, Arrays.asList("email"))
    }

    private fun prepareFbAuth(){
        mLoginManager.registerCallback(mCallbackManager, object : FacebookCallback<LoginResult> {
            // A cancel does nothing, so the screen stays as it was.
            override fun onCancel() {}
            override fun onError(error: FacebookException?) {
                error?.printStackTrace()
                showError(R.string.error_occurred)
            }
            // The token string is cast from a nullable chain and passed with the FACEBOOK provider
            // name.
            override fun onSuccess(result: LoginResult?) { mSignInPresenter.signIn(result?.accessToken?.token as String, FACEBOOK) }
        })
    }



    /**
     * analytics
     * */
    private fun sendDisplayTimeAnalytics(displayTime: Long){
        // Records how long the login view was shown, in whole seconds, under "usage_time".
        val analyticsProvider = Analytics.getInstance()
        val eventValues = hashMapOf<String, Any>("view_name" to "login_view", "time" to displayTime)
        analyticsProvider.trackEvent(context, "usage_time", eventValues)
    }

    /**
     * inner
     * */
    companion object {
        /**
         * Provider names passed to signIn to tell it which network issued the token.
         */
        const val VK = "vkontakte"
        const val FACEBOOK = "facebook"
        /**
         * Extra keys placed on the VK service intent in signInWithVk.
         */
        const val KEY_TYPE = "arg1"
        const val KEY_SCOPE_LIST = "arg2"
        const val KEY_SDK_CUSTOM_INITIALIZE = "arg4"
        const val AUTHORIZATION = "Authorization"
        const val TAG = "SignInFragment"

        /**
         * Every instance starts with an empty arguments bundle.
         */
        fun newInstance(): SignInFragment = SignInFragment().apply {
            arguments = Bundle()
        }
    }
}
