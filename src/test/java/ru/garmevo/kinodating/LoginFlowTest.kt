/*
 * Runs sign-in and first setup from the launcher intent under Robolectric, against a backend
 * started once for the class. The Facebook and VK login screens are never run: each test hands
 * their result back with receiveResult. State is arranged in two places. The app's "storage"
 * preferences are written through its own storage classes, and the server is set up through raw
 * GraphQL calls made with OkHttp. The tests then tap views and dialogs and wait until a fragment
 * shows, the screen closes into another activity, or the server shows the change.
 */
package ru.garmevo.kinodating

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.location.Location
import android.location.LocationManager
import android.os.Looper
import android.os.Parcel
import android.os.Parcelable
import android.provider.Settings
import android.support.v4.app.Fragment
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.widget.DatePicker
import android.widget.TextView
import android.widget.VideoView
import backend.Backend
import com.facebook.AccessToken
import com.facebook.AccessTokenSource
import com.facebook.FacebookActivity
import com.facebook.FacebookSdk
import com.facebook.appevents.AppEventsLogger
import com.facebook.internal.FacebookInitProvider
import com.facebook.internal.Utility
import com.vk.sdk.VKServiceActivity
import okhttp3.MediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import org.json.JSONObject
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import java.time.Duration
import ru.garmevo.kinodating.ui.activity.LoginActivity
import ru.garmevo.kinodating.ui.activity.MainActivity
import ru.garmevo.kinodating.ui.fragment.login.PermissionsFragment
import ru.garmevo.kinodating.ui.fragment.login.SignInFragment
import start.SignedPackageManager
import start.await
import start.dialogWith
import start.tapDialog
import start.vkLoginGives
import unnamed.LocalStorageImpl
import unnamed.SettingRepositoryImpl
import unnamed.SharedPrefsStorage
import unnamed.ViewIds

/**
 * The login flow from the app's start (App, Dagger graph, LoginActivity from the manifest) against the
 * stubs/ backend. The Facebook and VK login screens are not rebuilt: a test hands back what they return.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [SignedPackageManager::class])
class LoginFlowTest {

    /**
     * A getter, so every use sees the current test's application.
     */
    private val app: Context get() = RuntimeEnvironment.getApplication()

    @Test
    fun startShowsTheVideoAndWithNoTokenTheSignInButtons() {
        val login = start()
        // The sign-in video must be the raw video_clip resource, which the URI's last segment, its
        // id, identifies.
        assertTrue(shadowOf(login.findViewById<VideoView>(R.id.sign_in_video_view)).videoURIString
                .endsWith("/${R.raw.video_clip}"))
        await("sign-in buttons") { buttonsShown(login) }
    }

    @Test
    fun autoSignInOpensFirstSetupThenMainAndARefusedTokenShowsTheButtons() {
        val earlier = signUp("vk-earlier")
        // Stores a valid token through the app's own storage.
        tokens().setToken(earlier)
        // The raw value under app_token is not the token just set.
        assertNotEquals(earlier, prefs().getString("app_token", ""))

        val first = start()
        await("first setup") { shown<PermissionsFragment>(first) }
        // Auto sign-in swaps the stored token for a new one, and the next assertion shows the
        // server accepts it.
        assertNotEquals(earlier, tokens().getToken())
        assertTrue(me(tokens().getToken()).has("uid"))

        // With setup marked complete, the same stored token now leads to MainActivity.
        SettingRepositoryImpl(SharedPrefsStorage(prefs())).isSetupComplete = true
        val second = start()
        await("main screen") { opened(second) == MainActivity::class.java.name }

        // A token the server refuses sends the app back to the sign-in buttons.
        tokens().setToken("refused-token")
        val third = start()
        await("sign-in buttons") { buttonsShown(third) }
    }

    @Test
    fun facebookSignInSignsInAndOpensFirstSetupAndALoginErrorStaysOnTheButtons() {
        // Signing up with the same Facebook token first lets the login below be checked against
        // this account's uid.
        val account = me(signUp("fb-token-1", "facebook")).getString("uid")
        val login = start()
        await("sign-in buttons") { buttonsShown(login) }

        val failed = tap(login, ViewIds.Id.signInFacebookBtn, FacebookActivity::class.java)
        // A null token builds an ERROR result. The app must show its error text and keep the
        // stored token empty.
        shadowOf(login).receiveResult(failed, Activity.RESULT_OK, facebookResult(failed, null))
        await("error") { R.string.error_occurred in texts(login) }
        assertEquals("", tokens().getToken())

        val asked = tap(login, ViewIds.Id.signInFacebookBtn, FacebookActivity::class.java)
        shadowOf(login).receiveResult(asked, Activity.RESULT_OK, facebookResult(asked, "fb-token-1"))
        await("first setup") { shown<PermissionsFragment>(login) }
        // The stored raw value differs from the token that auto sign-in would read back.
        assertNotEquals(tokens().getToken(), prefs().getString("app_token", ""))
        assertEquals(account, me(tokens().getToken()).getString("uid"))
    }

    @Test
    fun vkSignInSignsUpAndOpensFirstSetupAndACancelledLoginStaysOnTheButtons() {
        val login = start()
        await("sign-in buttons") { buttonsShown(login) }

        val cancelled = tap(login, ViewIds.Id.signInWkB, VKServiceActivity::class.java)
        // The VK login screen closed without an answer: Android hands back RESULT_CANCELED and no data.
        shadowOf(login).receiveResult(cancelled, Activity.RESULT_CANCELED, null)
        await("error") { R.string.error_occurred in texts(login) }
        assertEquals("", tokens().getToken())

        val asked = tap(login, ViewIds.Id.signInWkB, VKServiceActivity::class.java)
        // The shared helper answers the started VK screen with this token.
        vkLoginGives("vk-token-1", asked, login)
        await("first setup") { shown<PermissionsFragment>(login) }
        assertNotEquals(tokens().getToken(), prefs().getString("app_token", ""))
        // A VK sign-up must leave the account marked as VK-connected on the server.
        assertTrue(me(tokens().getToken()).getBoolean("vkConnected"))
    }

    @Test
    fun firstSetupSavesBirthDateAndLocationThenOpensMainAndADeniedPermissionShowsWhy() {
        val token = signUp("vk-setup")
        tokens().setToken(token)
        val login = start()
        await("first setup") { shown<PermissionsFragment>(login) }

        tapDialog(ViewIds.Id.dialogWelcomeContinueBtn)
        // DatePicker months count from zero, so month 4 with 1990 and 12 is 12 May 1990, hence the
        // "1990-05" prefix awaited below.
        dialogWith(ViewIds.Id.dialogCalendarDatePicker).findViewById<DatePicker>(ViewIds.Id.dialogCalendarDatePicker).updateDate(1990, 4, 12)
        tapDialog(ViewIds.Id.dialogDoneBtn)
        await("birth date saved") { me(token).optString("birthDate").startsWith("1990-05") }

        tapDialog(ViewIds.Id.dialogLocationAccessBtn)
        // The last permission request the activity made; its code and permissions are handed back
        // in onRequestPermissionsResult.
        val asked = shadowOf(login).lastRequestedPermission
        assertEquals(listOf(Manifest.permission.ACCESS_FINE_LOCATION), asked.requestedPermissions.toList())
        login.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, intArrayOf(PackageManager.PERMISSION_DENIED))
        // Checked without await, so the explanation must be on screen right after the denied
        // result.
        assertTrue(R.string.need_to_enable_location in texts(login))

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        val manager = app.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        // With the permission now granted, a last known GPS location is in place before the
        // location button is tapped again.
        shadowOf(manager).setLastKnownLocation(LocationManager.GPS_PROVIDER, Location(LocationManager.GPS_PROVIDER)
                .apply { latitude = 55.75; longitude = 37.62 })
        login.findViewById<View>(R.id.permissionsLocationBtn).performClick()
        tapDialog(ViewIds.Id.dialogSaveSettingBtn)
        await("main screen") { opened(login) == MainActivity::class.java.name }
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "5ca1ab1e5ca1ab1e") // as a device has
        // MainActivity is built from the intent LoginActivity started, and its controller is kept
        // for teardown.
        Robolectric.buildActivity(MainActivity::class.java, shadowOf(login).nextStartedActivity).setup().also { mains.add(it) }
        // The saved location is awaited only after MainActivity has been set up.
        await("location saved") { me(token).optDouble("latitude") == 55.75 }
    }

    @Test
    fun backRightAfterFirstSetupFoundTheLocationClosesTheAppWithoutACrash() {
        val screen = launchSetupWithBirthDateSaved("vk-back")
        tapDialog(ViewIds.Id.dialogWelcomeContinueBtn)
        simulateLocation()
        tapDialog(ViewIds.Id.dialogSaveSettingBtn)
        await("setup complete") { settings().isSetupComplete }
        val login = screen.get()
        // A full back press, down then up.
        for (action in listOf(KeyEvent.ACTION_DOWN, KeyEvent.ACTION_UP)) login.dispatchKeyEvent(KeyEvent(action, KeyEvent.KEYCODE_BACK))
        assertTrue(login.isFinishing)
        screen.pause().stop().destroy()
        // Two seconds of main-looper time run after destroy, so delayed tasks posted during setup
        // run against a destroyed screen. The test passes only if nothing throws.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
    }

    @Test
    fun aLocationFoundWhileFirstSetupIsAwayIsNotUsedAndTheLookupIsAskedAgainOnReturn() {
        val screen = launchSetupWithBirthDateSaved("vk-away")
        val login = screen.get()
        tapDialog(ViewIds.Id.dialogWelcomeContinueBtn)
        // Save is tapped before any location exists, so setup waits on the lookup.
        tapDialog(ViewIds.Id.dialogSaveSettingBtn)
        screen.pause().stop()
        // The fix arrives while the screen is stopped.
        simulateLocation()
        // About two seconds of looper time and one of real time, so work on other threads can post
        // back; setup must still be incomplete.
        repeat(20) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); Thread.sleep(50) }
        assertFalse(settings().isSetupComplete)

        screen.start().resume()
        // On return, the screen shows try_later at once.
        assertTrue(R.string.try_later in texts(login))
        login.findViewById<View>(R.id.permissionsLocationBtn).performClick()
        tapDialog(ViewIds.Id.dialogSaveSettingBtn)
        await("main screen") { opened(login) == MainActivity::class.java.name }
    }

    // --- the app as a person uses it

    private fun start(): LoginActivity = launch().get()

    private fun launch(): ActivityController<LoginActivity> {
        // The host's part of installing the app: the content providers of the (merged) manifest.
        Robolectric.setupContentProvider(FacebookInitProvider::class.java, "${app.packageName}.FacebookInitProvider")
        // The launcher intent comes from the package manager; the class's SignedPackageManager
        // shadow is active for it.
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        // setup() takes LoginActivity through create, start and resume.
        return Robolectric.buildActivity(LoginActivity::class.java, launch).setup()
    }

    /** First setup of a new account whose birth date step is done and whose location may be read. */
    private fun launchSetupWithBirthDateSaved(social: String): ActivityController<LoginActivity> {
        tokens().setToken(signUp(social))
        // Marked authorized together with a fresh token, so the launch goes to first setup.
        settings().isAuthorized = true
        // Granted before launch, so first setup can read the location without asking.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        return launch().also { screen -> await("first setup") { shown<PermissionsFragment>(screen.get()) } }
    }

    private fun simulateLocation() = shadowOf(app.getSystemService(Context.LOCATION_SERVICE) as LocationManager)
            .simulateLocation(Location(LocationManager.GPS_PROVIDER).apply { latitude = 55.75; longitude = 37.62 })

    private inline fun <reified F : Fragment> shown(activity: LoginActivity) =
            activity.supportFragmentManager.fragments.any { it is F && it.isVisible }

    private fun buttonsShown(login: LoginActivity) =
            login.findViewById<View>(ViewIds.Id.signInSocialContainer)?.visibility == View.VISIBLE

    /** The activity the screen closed into, or null. */
    private fun opened(activity: Activity) =
            shadowOf(activity).peekNextStartedActivity()?.component?.className?.takeIf { activity.isFinishing }

    /** Taps a sign-in button and gives the intent of the login screen it starts. */
    private fun tap(login: LoginActivity, id: Int, screen: Class<out Activity>): Intent {
        login.findViewById<View>(id).performClick()
        // Consumes the activity started for a result and checks that it is the expected login
        // screen.
        val intent = shadowOf(login).nextStartedActivityForResult.intent
        assertEquals(screen.name, intent.component!!.className)
        return intent
    }

    /**
     * Lets `R.string.x in texts(…)` look for the resolved string as one whole entry.
     */
    private operator fun List<String>.contains(resId: Int) = contains(app.getString(resId))

    private fun texts(activity: Activity): List<String> = texts(activity.window.decorView)

    /**
     * Unlike the chat test's version, this keeps blank TextViews as "" entries.
     */
    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    // --- the app's stored state and the server's

    private fun prefs() = app.getSharedPreferences("storage", Context.MODE_PRIVATE)

    /**
     * A new wrapper on each call over the same "storage" file, so reads see what the app wrote.
     */
    private fun tokens() = LocalStorageImpl(SharedPrefsStorage(prefs()))

    private fun settings() = SettingRepositoryImpl(SharedPrefsStorage(prefs()))

    /** What the Facebook login screen returns: its request with a token, or with an error. */
    private fun facebookResult(asked: Intent, token: String?): Intent {
        // Builds a LoginClient.Result by writing a parcel and reading it back through the class's
        // CREATOR, so the writes must follow the order that CREATOR reads.
        val parcel = Parcel.obtain()
        // "ERROR" with a null token and an error message, or "SUCCESS" with an AccessToken.
        parcel.writeString(if (token == null) "ERROR" else "SUCCESS")
        parcel.writeParcelable(token?.let { AccessToken(it, FacebookSdk.getApplicationId(), "1001", listOf("email"),
                null, AccessTokenSource.WEB_VIEW, null, null, null) }, 0)
        parcel.writeString(if (token == null) "The user denied the app" else null)
        parcel.writeString(null)
        // The request is copied from the intent the app started, so the result answers that same
        // request.
        parcel.writeParcelable(asked.getBundleExtra("com.facebook.LoginFragment:Request")!!.getParcelable<Parcelable>("request"), 0)
        Utility.writeStringMapToParcel(parcel, null)
        Utility.writeStringMapToParcel(parcel, null)
        // Rewinds the parcel so the CREATOR reads from the first value written.
        parcel.setDataPosition(0)
        val creator = Class.forName("com.facebook.login.LoginClient\$Result").getField("CREATOR").get(null) as Parcelable.Creator<*>
        return Intent().putExtra("com.facebook.LoginFragment:Result", creator.createFromParcel(parcel) as Parcelable)
    }

    /**
     * Sent without a token; the token in the response is the app token for that social account.
     */
    private fun signUp(socialToken: String, provider: String = "vkontakte"): String =
            graphQl("mutation { signUpKinohodSocial(input: {token: \"$socialToken\", provider: \"$provider\"}) { token } }", null)
                    .getJSONObject("signUpKinohodSocial").getString("token")

    private fun me(token: String): JSONObject =
            graphQl("{ me { uid birthDate vkConnected facebookConnected latitude longitude } }", token).getJSONObject("me")

    private fun graphQl(query: String, token: String?): JSONObject {
        val request = Request.Builder().url(backend.url() + "/graphql")
                .post(RequestBody.create(MediaType.parse("application/json"), JSONObject().put("query", query).toString()))
        // Added only when a token is given, as "Token <value>".
        token?.let { request.header("Authorization", "Token $it") }
        // use closes the response. Only the "data" object is returned, so a response without it
        // throws.
        OkHttpClient().newCall(request.build()).execute().use { return JSONObject(it.body()!!.string()).getJSONObject("data") }
    }

    /** Main screens this test started, destroyed after it so their chat sockets stop reconnecting to the next test's backend. */
    private val mains = mutableListOf<org.robolectric.android.controller.ActivityController<MainActivity>>()

    @org.junit.After
    fun closeMainScreens() = mains.forEach { if (!it.get().isDestroyed) it.pause().stop().destroy() }

    companion object {
        private lateinit var backend: Backend

        @BeforeClass
        @JvmStatic
        fun startBackend() {
            backend = Backend.start(0)
            // Set before any test instance is created, so the app's clients are built with the
            // backend already running.
            System.setProperty("kinodating.backend", backend.url())
            // The Facebook SDK's own server calls (settings, events, profile) have no server here.
            FacebookSdk.setExecutor { }
            // App events are kept until an explicit flush, which these tests never request.
            AppEventsLogger.setFlushBehavior(AppEventsLogger.FlushBehavior.EXPLICIT_ONLY)
        }

        @AfterClass
        @JvmStatic
        fun stopBackend() {
            // Runs once after all tests, after each test's main screens are destroyed.
            backend.stop()
        }
    }
}
