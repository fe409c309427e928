/*
 * Tests the profile screens of the app under Robolectric, from LoginActivity into MainActivity,
 * with one Backend for the whole class that startBackend starts and publishes through the
 * kinodating.backend property. Each Account signs a social id made unique by System.nanoTime in
 * through RegistrationRepository and leaves a complete profile with one photo, so start only has
 * to launch the app; the account on the "storage" preferences is the app's own user. Tests reach
 * fragments through tabs, the router and clicks, pump the main looper with await and settle,
 * answer the picker, Facebook and VK requests with shadow results, and check the outcome by
 * reading the user back from the server. closeMainScreens destroys each MainActivity a test
 * started before the next test runs.
 */
package ru.garmevo.kinodating

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.os.Parcel
import android.os.Parcelable
import android.provider.Settings
import android.support.design.widget.TextInputLayout
import android.support.v4.app.Fragment
import android.support.v4.view.ViewPager
import android.support.v7.widget.RecyclerView
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.DatePicker
import android.widget.EditText
import android.widget.TextView
import com.vk.sdk.VkService
import backend.Backend
import com.facebook.AccessToken
import com.facebook.AccessTokenSource
import com.facebook.FacebookActivity
import com.facebook.FacebookSdk
import com.facebook.appevents.AppEventsLogger
import com.facebook.internal.FacebookInitProvider
import com.facebook.internal.Utility
import java.io.File
import java.time.Duration
import org.json.JSONObject
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import ru.garmevo.kinodating.ui.custom_view.RangeSeekBar
import ru.garmevo.kinodating.ui.activity.LoginActivity
import ru.garmevo.kinodating.ui.activity.MainActivity
import ru.garmevo.kinodating.ui.fragment.MutualFragment
import ru.garmevo.kinodating.ui.fragment.SearchFragment
import ru.garmevo.kinodating.ui.fragment.UserFilterFragment
import ru.garmevo.kinodating.ui.fragment.chat.ChatFragment
import ru.garmevo.kinodating.ui.fragment.edit.EditProfileDataFragment
import ru.garmevo.kinodating.ui.fragment.edit.EditProfileSettingsFragment
import ru.garmevo.kinodating.ui.fragment.main.ProfileFragment
import start.SignedPackageManager
import unnamed.GraphQlApi
import unnamed.LocalStorageImpl
import unnamed.NetworkModule
import unnamed.RegistrationRepository
import unnamed.SettingRepositoryImpl
import unnamed.SharedPrefsStorage
import unnamed.User

/** The profile jobs of the app, from its start (LoginActivity) against the stubs/ backend. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [SignedPackageManager::class])
class ProfileJobsTest {

    /**
     * A getter, so each use reads the application of the current test.
     */
    private val app get() = RuntimeEnvironment.getApplication()
    private val module = NetworkModule()

    /** A backend account: signed up through the app's registration API, its token kept in the given preferences. */
    private inner class Account(prefs: String, social: String, name: String, gender: Int, provider: String = "vkontakte") {
        // Each prefs name is its own SharedPreferences file; only "storage" is the app's.
        val storage = SharedPrefsStorage(app.getSharedPreferences(prefs, Context.MODE_PRIVATE))
        val tokens = LocalStorageImpl(storage)
        private val stetho = module.provideStethoInterceptor()
        // Calls go through the auth interceptor over tokens, so they run as this account once init
        // has stored the token.
        val graphQl: GraphQlApi = module.provideGraphQlApi(module.provideApolloClient(
                module.provideOkHttpClientV2(module.provideAuthInterceptor(tokens), stetho), module.provideStringTypeAdapter()))
        private val plain = module.provideOkHttpClient(module.provideDefaultInterceptor(), stetho)
        // Both Retrofit instances share the plain client; tokens is handed to the HTTP API
        // directly.
        private val http = module.provideHttpApi(
                module.provideChatRetrofit(plain, module.provideRxJavaCallAdapterFactory(), module.provideGsonConverterFactory()),
                module.provideRetrofit(plain, module.provideRxJavaCallAdapterFactory(), module.provideGsonConverterFactory()), tokens)

        init {
            // The registration client exists only during init and is built without tokens.
            val registration = RegistrationRepository(module.provideRegistrationApi(module.provideApolloClientAlt(
                    module.provideStethoOkHttpClient(stetho), module.provideStringTypeAdapter())))
            // The nanoTime suffix makes each account new on the server, even though the backend
            // lives for the whole class.
            tokens.token = registration.loginSocial("$social-${System.nanoTime()}", provider).blockingFirst()
            // A complete profile: name, birth date, gender, a place, a photo.
            val user = graphQl.currentUser().blockingFirst().apply {
                // Name, birth date, gender and a place as the constructor gives them; the server's
                // user object is edited locally and sent back below.
                firstName = name; birthDate = "1990-05-17"; this.gender = gender; latitude = 55.75; longitude = 37.61
            }
            graphQl.updateUser(user).blockingFirst()
            graphQl.updateLocation(user).blockingFirst()
            // One photo, so the photo list starts with a single image.
            addPhoto()
            // Setup is marked done in this account's own preferences.
            SettingRepositoryImpl(storage).isSetupComplete = true
        }

        // Each call asks the server again, so tests read its state after an action.
        fun user(): User = graphQl.currentUser().blockingFirst()

        fun addPhoto() {
            // The upload answer is parsed as JSON, and its image.id is what addPhoto registers.
            val body = http.uploadPhoto(picture()).blockingFirst().string()
            graphQl.addPhoto(JSONObject(body).getJSONObject("image").getString("id")).blockingFirst()
        }
    }

    /** The signed-in user of the app under test: its account kept in the app's own "storage" preferences. */
    private fun me(name: String = "Anna", provider: String = "facebook") = Account("storage", "me", name, 2, provider)

    /**
     * A new temp file holding eight fixed bytes, used both for uploads and as the picker's answer.
     */
    private fun picture(): File = File.createTempFile("picked", ".png").apply {
        writeBytes(byteArrayOf(0x89.toByte(), 0x50, 0x4E, 0x47, 0x0D, 0x0A, 0x1A, 0x0A))
    }

    /** The app from its launcher: LoginActivity signs in with the stored token and starts MainActivity, shown on its first page. */
    private fun start(): MainActivity {
        // The host's part of installing the app: the device's id and the content providers of the (merged) manifest.
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "a1b2c3d4e5f60718")
        Robolectric.setupContentProvider(FacebookInitProvider::class.java, "${app.packageName}.FacebookInitProvider")
        // setup takes LoginActivity through create, start and resume.
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        // nextStartedActivity stays null until the stored token's sign-in finishes, so it is
        // polled.
        val next = await("MainActivity started") { shadowOf(login).nextStartedActivity }
        assertEquals(MainActivity::class.java.name, next.component!!.className)
        // Built from LoginActivity's intent and kept in mains for teardown.
        val main = Robolectric.buildActivity(MainActivity::class.java, next).setup().also { mains.add(it) }.get()
        // The main screen opens on its first page (cards, or the profile for an incomplete one) before a tab is touched,
        // and starts that page 200 ms later: a tab changed before then has its page loaded twice at once.
        await("first page") { main.findViewById<ViewPager>(R.id.mainViewPager).currentItem.takeIf { it != MainActivity.WEB_KINOHOD } }
        // settle runs 10 × 30 ms = 300 ms of looper time, past the 200 ms delay, before any tab is
        // changed.
        settle()
        return main
    }

    /** Runs the main looper, while the app's io threads answer, until [check] gives a value. */
    private fun <T> await(what: String, check: () -> T?): T {
        // A 10 s wall-clock deadline.
        val end = System.currentTimeMillis() + 10_000
        while (System.currentTimeMillis() < end) {
            // Moves the looper clock 20 ms and runs what falls due; the real sleep below lets the
            // io threads answer.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            check()?.let { return it }
            Thread.sleep(20)
        }
        throw AssertionError("no $what")
    }

    /**
     * Ten rounds of 30 ms looper time and 30 ms real sleep, 300 ms of each, with no condition; it
     * waits for pending work that has no outcome to poll.
     */
    private fun settle() = repeat(10) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(30)); Thread.sleep(30) }

    /** The image requests the screen made of Android. */
    private fun MainActivity.picks() = generateSequence { shadowOf(this).nextStartedActivityForResult }
            .filter { it.intent.action == Intent.ACTION_GET_CONTENT }.toList()

    /**
     * Takes the last resumed fragment of type F that has a view, waiting for one; F's simple name
     * goes into the failure message.
     */
    private inline fun <reified F : Fragment> MainActivity.shown(): F = await(F::class.java.simpleName) {
        supportFragmentManager.fragments.filterIsInstance<F>().lastOrNull { it.isResumed && it.view != null }
    }

    private fun Fragment.text(id: Int) = view!!.findViewById<TextView>(id).text.toString()

    /** The own profile, as the profile tab shows it once loaded. */
    private fun MainActivity.profileTab(): ProfileFragment {
        // Page 3 is set directly, without a tab touch.
        findViewById<ViewPager>(R.id.mainViewPager).currentItem = 3
        val profile = await("own profile") {
            // The first ProfileFragment is the own profile; its scroll view turns VISIBLE once the
            // data has loaded.
            supportFragmentManager.fragments.filterIsInstance<ProfileFragment>().firstOrNull()
                    ?.takeIf { it.view?.findViewById<View>(R.id.profileScrollView)?.visibility == View.VISIBLE }
        }
        // Lets the lists in the profile fill before the caller reads them.
        settle()
        return profile
    }

    /** What the Facebook login screen returns: its request with a token. */
    private fun facebookResult(asked: Intent, token: String): Intent {
        // The writes must follow the order in which the Result's CREATOR reads its fields: code,
        // token, two null strings, the request and two null string maps.
        val parcel = Parcel.obtain()
        parcel.writeString("SUCCESS")
        // A token with the given string, the SDK's application id, user id "1001", the email
        // permission and source WEB_VIEW.
        parcel.writeParcelable(AccessToken(token, FacebookSdk.getApplicationId(), "1001", listOf("email"),
                null, AccessTokenSource.WEB_VIEW, null, null, null), 0)
        parcel.writeString(null)
        parcel.writeString(null)
        // The request comes from the intent the app started, so the result answers that request.
        parcel.writeParcelable(asked.getBundleExtra("com.facebook.LoginFragment:Request")!!.getParcelable<Parcelable>("request"), 0)
        Utility.writeStringMapToParcel(parcel, null)
        Utility.writeStringMapToParcel(parcel, null)
        // Rewinds the parcel, so the CREATOR reads from the first field.
        parcel.setDataPosition(0)
        // LoginClient.Result is reached by class name and its CREATOR by reflection.
        val creator = Class.forName("com.facebook.login.LoginClient\$Result").getField("CREATOR").get(null) as Parcelable.Creator<*>
        // Put under the key the login fragment reads its result from.
        return Intent().putExtra("com.facebook.LoginFragment:Result", creator.createFromParcel(parcel) as Parcelable)
    }

    private fun Fragment.list(id: Int) = view!!.findViewById<RecyclerView>(id)

    /**
     * Matches the user_id argument and accepts only a resumed profile whose data has loaded; the
     * last match wins, so a newer instance comes first.
     */
    private fun MainActivity.otherProfile(id: String) =
            supportFragmentManager.fragments.filterIsInstance<ProfileFragment>().lastOrNull { it.arguments!!.getString("user_id") == id && it.isResumed &&
                    it.view?.findViewById<View>(R.id.profileScrollView)?.visibility == View.VISIBLE }

    private fun RecyclerView.item(position: Int): View {
        // Measures exactly 4000 × 1000 and lays the list out, so the RecyclerView has child views
        // to return; position is a child index.
        measure(View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY))
        layout(0, 0, 4000, 1000)
        return getChildAt(position)
    }

    @Test
    fun ownProfileShowsTheServersDataAndEditsPhotosListsAndPaymentStatus() {
        val me = me()
        // The first 20 catalogue movies; the first two go into the favourite and desired lists.
        val movies = me.graphQl.movies(0, 20, "").blockingFirst()
        me.graphQl.addFavoriteMovie(movies[0].id).blockingFirst()
        me.graphQl.addDesiredMovie(movies[1].id).blockingFirst()
        me.graphQl.addFavoriteCinema(me.graphQl.cinemas(0, 20, "").blockingFirst()[0].id).blockingFirst()
        // The bio is saved through updateUserDetails, apart from updateUser.
        me.graphQl.updateUserDetails(me.user().apply { bio = "Films at night" }).blockingFirst()
        val main = start()
        var profile = main.profileTab()

        // The name is followed by " , " and the age.
        assertTrue(profile.text(R.id.profileNameTextView).startsWith("Anna , "))
        assertEquals("Films at night", profile.text(R.id.profileBioTextView))
        // One favourite, one desired movie and one cinema were added above.
        assertEquals(listOf("1", "1", "1"), listOf(R.id.profileFavoriteMoviesCountTextView, R.id.profileDesiredMovieCountTextView,
                R.id.profileCinemasCountTextView).map { profile.text(it) })

        // Add a photo: the add slot, the picker's request answered with a picture, upload, addPhoto.
        profile.list(R.id.profileUserPhotosRecyclerView).item(1).findViewById<View>(R.id.profileAddPhotoTextView).performClick()
        // Gives the app time to start the picker before the requests are read.
        settle()
        // Exactly one GET_CONTENT request.
        val request = main.picks().single()
        // The picker's answer is a file URI of a new picture.
        shadowOf(main).receiveResult(request.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(picture())))
        // The server has two images once the upload lands; index 1 is the new one.
        val added = await("photo added") { me.user().images.takeIf { it.size == 2 } }[1]
        // The tab is opened again to get the profile with its refreshed lists.
        profile = main.profileTab()

        // Make it the avatar, then delete the first one, through the photo's dialog.
        profile.list(R.id.profileUserPhotosRecyclerView).item(1).findViewById<View>(R.id.profilePhotoItemInfoBtn).performClick()
        // The photo's dialog is the latest one shown.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.dialogUserPhotoSetAvatar).performClick()
        await("avatar set") { me.user().takeIf { it.avatar.id == added.id } }
        // Item 0 is the photo from init, which is deleted next.
        profile.list(R.id.profileUserPhotosRecyclerView).item(0).findViewById<View>(R.id.profilePhotoItemInfoBtn).performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.dialogUserPhotoDeleteBtn).performClick()
        // Only the added photo remains.
        await("photo deleted") { me.user().images.takeIf { it.map { p -> p.id } == listOf(added.id) } }

        // Remove the favourite and the desired movie with their minus buttons, and the cinema with its dialog.
        profile = main.profileTab()
        // Each removal reopens the tab first, so its list shows the server's current state.
        profile.list(R.id.profileFavoriteRecyclerView).item(0).findViewById<View>(R.id.profileMovieItemMinusBtn).performClick()
        await("favourite removed") { me.graphQl.favoriteMovies(me.user().id).blockingFirst().takeIf { it.isEmpty() } }
        profile = main.profileTab()
        profile.list(R.id.profileDesiredRecyclerView).item(0).findViewById<View>(R.id.profileMovieItemMinusBtn).performClick()
        await("desired removed") { me.graphQl.desiredMovies(me.user().id).blockingFirst().takeIf { it.isEmpty() } }
        profile = main.profileTab()
        // A cinema row has no minus button; a click on it opens the delete dialog.
        profile.list(R.id.profileCinemasRecyclerView).item(0).performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.dialogDeleteCinemaOkBtn).performClick()
        await("cinema removed") { me.graphQl.favoriteCinemas(me.user().id).blockingFirst().takeIf { it.isEmpty() } }

        // The payment status pager: page 2 is status 3.
        profile = main.profileTab()
        // Only the pager's page changes; the await below shows that alone saves the status.
        profile.view!!.findViewById<ViewPager>(R.id.profilePaymentStatusViewPager).currentItem = 2
        await("payment status saved") { me.user().takeIf { it.paymentStatus == 3 } }
    }

    @Test
    fun aFullPhotoListRefusesAnotherPhoto() {
        val me = me()
        // With init's photo there are seven, so the add slot is child 7, as it is child 1 with one
        // photo.
        repeat(6) { me.addPhoto() }
        val profile = start().profileTab()
        profile.list(R.id.profileUserPhotosRecyclerView).item(7).findViewById<View>(R.id.profileAddPhotoTextView).performClick()
        settle()
        val dialog = ShadowDialog.getLatestDialog()
        // Pressing the add slot shows a dialog instead of the picker.
        assertTrue(dialog.isShowing)
        // No image request was started.
        assertEquals(0, (profile.activity as MainActivity).picks().size)
    }

    @Test
    fun anotherUsersProfileLikesDislikesComplainsAndOpensChatAndBadge() {
        // Three other accounts with their own preferences: Olga, Oleg and Vera, with genders 2, 1
        // and 2.
        val her = Account("her", "vk-her", "Olga", 2)
        val him = Account("him", "vk-him", "Oleg", 1)
        val third = Account("third", "vk-third", "Vera", 2)
        val me = me("Ivan")
        val herUser = her.user()
        // A payment status of 2 on Olga gives the single-badge frame a badge to click.
        her.graphQl.updatePaymentStatus(herUser.apply { paymentStatus = 2 }).blockingFirst()
        // Olga acts on me before launch, so my like makes the match mutual.
        her.graphQl.performAction(me.user().uid.toString(), 2).blockingFirst()
        val main = start()

        // Her profile: the single payment badge opens its dialog; her like back makes the match mutual.
        main.router!!.openProfile(herUser.id, false, false, "")
        var profile = await("her profile") { main.otherProfile(herUser.id) }
        // Kept so the later mutual profile can be told apart from this instance.
        val first = profile
        assertEquals("Olga", profile.text(R.id.profileNameTextView).substringBefore(" ,"))
        // The first child of the single payment badge frame.
        profile.view!!.findViewById<ViewGroup>(R.id.profileSinglePaymentStatusFrameView).getChildAt(0).performClick()
        assertEquals(main.getString(R.string.dialog_payment_status),
                ShadowDialog.getLatestDialog().findViewById<TextView>(android.R.id.message).text.toString())
        profile.view!!.findViewById<View>(R.id.profileLikeBtn).performClick()
        val mutual = main.shown<MutualFragment>()
        assertNotNull(mutual)
        // Olga acting again now reports the match as mutual.
        assertTrue(her.graphQl.performAction(me.user().uid.toString(), 2).blockingFirst().isMutual)

        // His profile: dislike closes it and reaches the server; so does a complaint on hers.
        for ((account, button) in listOf(him to R.id.profileDislikeBtn, third to R.id.profileComplainTextView)) {
            // Oleg gets the dislike and Vera the complaint, each through her or his own profile.
            val id = account.user().id
            main.router!!.openProfile(id, false, false, "")
            profile = await("profile") { main.otherProfile(id) }
            profile.view!!.findViewById<View>(button).performClick()
            // Null while the fragment is still added keeps the polling going; Unit ends it.
            await("profile closed") { if (profile.isAdded) null else Unit }
            // The user acted on has left my near-user list on the server.
            assertTrue(me.graphQl.nearUsers(20000000, "", "", 0, 0).blockingFirst().none { it.id == account.user().id })
        }

        // A mutual profile with a chat shows the chat button, which opens the chat.
        main.router!!.openProfile(herUser.id, false, true, "chat-1")
        // The identity check skips the first instance if it is still present.
        profile = await("mutual profile") { main.otherProfile(herUser.id).takeIf { it !== first } }
        profile.view!!.findViewById<View>(R.id.profileChatBtn).performClick()
        assertNotNull(main.shown<ChatFragment>())
    }

    @Test
    fun searchFindsTheCataloguesMoviesAndCinemasAndAddsToTheListItWasOpenedFor() {
        val me = me()
        val main = start()
        // The add button of the desired list opens the search for that list.
        main.profileTab().view!!.findViewById<View>(R.id.profileAddDesiredMovieTextView).performClick()
        var search = main.shown<SearchFragment>()
        val field = search.view!!.findViewById<EditText>(R.id.searchEditText)
        field.setText("zzzz")
        // 900 ms of looper time lets any delayed search run before the count is read.
        repeat(3) { settle() }
        assertEquals(0, search.list(R.id.searchRecyclerView).adapter!!.itemCount)
        field.setText("Moon")
        val found = await("movies found") { search.list(R.id.searchRecyclerView).takeIf { it.adapter!!.itemCount == 2 } }
        // "Moon" finds two catalogue movies, and "Paper Moons" is the first.
        assertEquals("Paper Moons", found.item(0).findViewById<TextView>(R.id.searchItemMainTextView).text.toString())
        found.item(0).findViewById<View>(R.id.searchItemAddBtn).performClick()
        await("desired added") { me.graphQl.desiredMovies(me.user().id).blockingFirst().takeIf { it.size == 1 } }
        // The movie went only into the desired list it was opened for.
        assertTrue(me.graphQl.favoriteMovies(me.user().id).blockingFirst().isEmpty())

        // Back closes the search before the cinema step.
        main.onBackPressed()
        // Item 0 of the empty cinema list carries the add-cinema button.
        main.profileTab().list(R.id.profileCinemasRecyclerView).item(0).findViewById<View>(R.id.profileAddCinemaBtn).performClick()
        search = main.shown<SearchFragment>()
        search.view!!.findViewById<EditText>(R.id.searchEditText).setText("Neva")
        // "Neva" finds a single cinema.
        val cinemas = await("cinema found") { search.list(R.id.searchRecyclerView).takeIf { it.adapter!!.itemCount == 1 } }
        cinemas.item(0).findViewById<View>(R.id.searchItemAddBtn).performClick()
        await("cinema added") { me.graphQl.favoriteCinemas(me.user().id).blockingFirst().takeIf { it.size == 1 } }
    }

    @Test
    fun fieldEditorSavesAboutMeWorkAndEducation() {
        val me = me()
        val main = start()
        // Each profile field with the text typed into its editor.
        for ((field, text) in listOf(R.id.profileBioTextView to "Films at night", R.id.profileWorkingTextView to "Projectionist",
                R.id.profileEducationTextView to "Film school")) {
            main.profileTab().view!!.findViewById<View>(field).performClick()
            val editor = main.shown<EditProfileDataFragment>()
            editor.view!!.findViewById<EditText>(R.id.editProfileDataEditText).setText(text)
            editor.view!!.findViewById<View>(R.id.editProfileDataSaveBtn).performClick()
            // The editor is gone once the save is done.
            await("editor closed") { main.supportFragmentManager.fragments.none { it is EditProfileDataFragment }.takeIf { it } }
        }
        val user = me.user()
        // Bio, work and education map to bio, workDescription and studyDescription.
        assertEquals(listOf("Films at night", "Projectionist", "Film school"), listOf(user.bio, user.workDescription, user.studyDescription))

        // Back leaves the field as it was.
        main.profileTab().view!!.findViewById<View>(R.id.profileBioTextView).performClick()
        val editor = main.shown<EditProfileDataFragment>()
        editor.view!!.findViewById<EditText>(R.id.editProfileDataEditText).setText("Unsaved")
        // Back drops the typed text; the server keeps the saved bio.
        editor.view!!.findViewById<View>(R.id.editProfileDataBackBtn).performClick()
        settle()
        assertEquals("Films at night", me.user().bio)
    }

    @Test
    fun settingsCheckAndSaveTheProfileAndConnectFacebook() {
        // Signed up with vkontakte, so Facebook is not linked yet.
        val me = me(provider = "vkontakte")
        val main = start()
        main.profileTab().view!!.findViewById<View>(R.id.profileSettingBtn).performClick()
        val settings = main.shown<EditProfileSettingsFragment>()
        // Looks up a view in the settings fragment by id.
        fun <V : View> v(id: Int) = settings.view!!.findViewById<V>(id)

        // An invalid e-mail and phone are flagged and block the save.
        v<EditText>(R.id.settingEmailEditText).apply { setText("anna@") ; onFocusChangeListener.onFocusChange(this, false) }
        // Calling the focus listener with false runs the check done when a field loses focus.
        v<EditText>(R.id.settingPhoneEditText).apply { setText("912") ; onFocusChangeListener.onFocusChange(this, false) }
        assertNotNull(v<TextInputLayout>(R.id.settingEmailInputLayout).error)
        assertNotNull(v<TextInputLayout>(R.id.settingPhoneInputLayout).error)
        v<View>(R.id.settingSaveSettingsBtn).performClick()
        settle()
        // The blocked save left the server's e-mail empty.
        assertEquals("", me.user().email)

        // Valid ones, a new name, the looked-for range and gender, the push switch: saved.
        v<EditText>(R.id.settingEmailEditText).apply { setText("anna@example.org") ; onFocusChangeListener.onFocusChange(this, false) }
        v<EditText>(R.id.settingPhoneEditText).apply { setText("9123456789") ; onFocusChangeListener.onFocusChange(this, false) }
        v<EditText>(R.id.settingFullNameEditText).setText("Anya")
        // The age range 25 to 40 comes back as lookForMinAge and lookForMaxAge.
        v<RangeSeekBar>(R.id.settingRangeSeekBar).apply { setSelectedMinValue(25); setSelectedMaxValue(40) }
        // Male is saved as lookForGender 1.
        v<View>(R.id.settingMaleBtn).performClick()
        v<CompoundButton>(R.id.settingPushSwitch).performClick()
        // The push switch is stored locally at once, without a save.
        assertTrue(SettingRepositoryImpl(me.storage).isPushEnabled)

        // Birth date: changeable once.
        v<View>(R.id.settingCalendarBtn).performClick()
        // The change dialog's update button opens the calendar.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.dialogChangeBirthDayUpdateBtn).performClick()
        // DatePicker months start at 0, so 2 is March and the saved date reads "1992-03-05".
        ShadowDialog.getLatestDialog().findViewById<DatePicker>(R.id.dialogCalendarDatePicker).updateDate(1992, 2, 5)
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.dialogDoneBtn).performClick()
        val calendar = ShadowDialog.getLatestDialog()
        v<View>(R.id.settingCalendarBtn).performClick()
        // A second press opens no new dialog, so the birth date can change only once.
        assertSame(calendar, ShadowDialog.getLatestDialog())

        v<View>(R.id.settingSaveSettingsBtn).performClick()
        val saved = await("settings saved") { me.user().takeIf { it.email == "anna@example.org" } }
        assertEquals(listOf("Anya", "1992-03-05", 25, 40, 1), listOf(saved.firstName, saved.birthDate.take(10), saved.lookForMinAge,
                saved.lookForMaxAge, saved.lookForGender))
        // Only the trailing digits are compared, so the server may add a prefix or format the
        // number.
        assertTrue(saved.phone.filter { it.isDigit() }.endsWith("9123456789"))

        // Facebook: its login screen answers with an access token, which the server links.
        main.profileTab().view!!.findViewById<View>(R.id.profileSettingBtn).performClick()
        // The settings are reopened, since the save closed them.
        main.shown<EditProfileSettingsFragment>().view!!.findViewById<View>(R.id.settingFacebookBtn).performClick()
        // Drains the started requests until the one for FacebookActivity.
        val asked = generateSequence { shadowOf(main).nextStartedActivityForResult }.first { it.intent.component?.className == FacebookActivity::class.java.name }
        // The nanoTime suffix keeps each linked token new on the shared backend.
        shadowOf(main).receiveResult(asked.intent, Activity.RESULT_OK, facebookResult(asked.intent, "fb-linked-${System.nanoTime()}"))
        await("facebook connected") { me.user().takeIf { it.facebookConnected } }
    }

    @Test
    fun settingsShowAndSaveTheBirthDateOfAPersonBornBefore1970() {
        // A birth date before 1970 falls before the epoch.
        val me = me().apply { graphQl.updateUser(user().apply { birthDate = "1965-05-03" }).blockingFirst() }
        val main = start()
        main.profileTab().view!!.findViewById<View>(R.id.profileSettingBtn).performClick()
        val settings = main.shown<EditProfileSettingsFragment>()
        // Shown in day.month.year form.
        assertEquals("03.05.1965", settings.text(R.id.settingBirthDayTextView))
        settings.view!!.findViewById<EditText>(R.id.settingFullNameEditText).setText("Anya")
        settings.view!!.findViewById<View>(R.id.settingSaveSettingsBtn).performClick()
        val saved = await("settings saved") { me.user().takeIf { it.firstName == "Anya" } }
        // Saving another field leaves the 1965 birth date as it was.
        assertEquals("1965-05-03", saved.birthDate.take(10))
    }

    @Test
    fun settingsConnectVkOpenAgreementFeedbackAndSupportAndLogOut() {
        val me = me()
        val main = start()
        main.profileTab().view!!.findViewById<View>(R.id.profileSettingBtn).performClick()
        val settings = main.shown<EditProfileSettingsFragment>()
        fun click(id: Int) = settings.view!!.findViewById<View>(id).performClick()

        // VK: its sign-in service answers with an access token, which the server links.
        click(R.id.settingVkBtn)
        // The request the VK button started.
        val vk = shadowOf(main).nextStartedActivityForResult
        VkService.signedIn(main, "vk-me-linked")
        // The result intent is empty; the app takes the sign-in made just before.
        shadowOf(main).receiveResult(vk.intent, Activity.RESULT_OK, Intent())
        await("vk connected") { me.user().takeIf { it.vkConnected } }

        click(R.id.settingManualBtn)
        // The manual and the feedback buttons each open a VIEW intent.
        assertEquals(Intent.ACTION_VIEW, shadowOf(main).nextStartedActivity.action)
        click(R.id.settingFeedBackBtn)
        assertEquals(Intent.ACTION_VIEW, shadowOf(main).nextStartedActivity.action)
        click(R.id.settingSupportBtn)
        // Support opens a mailto address.
        assertEquals("mailto", shadowOf(main).nextStartedActivity.data!!.scheme)

        click(R.id.settingLogoutBtn)
        assertEquals(LoginActivity::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)
        // Logout empties the stored token and returns to LoginActivity.
        assertEquals("", me.tokens.token)
    }

    @Test
    fun userFilterSavesAgeRangeAndGenderThatTheCardsUse() {
        val me = me()
        // Born in 2003, younger than the 30 minimum set below.
        val young = Account("young", "vk-young", "Masha", 2).apply { graphQl.updateUser(user().apply { birthDate = "2003-01-01" }).blockingFirst() }
        // Petr has gender 1, Lena gender 2 and a 1990 birth date.
        val man = Account("man", "vk-man", "Petr", 1)
        val woman = Account("woman", "vk-woman", "Lena", 2)
        val main = start()
        // The router opens the filter directly, without the cards page.
        main.router!!.openUserFilter()
        val filter = main.shown<UserFilterFragment>()
        filter.view!!.findViewById<RangeSeekBar>(R.id.filterRangeSeekBar).apply { setSelectedMinValue(30); setSelectedMaxValue(45) }
        filter.view!!.findViewById<View>(R.id.filterFemaleBtn).performClick()
        filter.view!!.findViewById<View>(R.id.filterUpdateSettingsBtn).performClick()
        // The minimum age marks the save as done; the maximum age and gender are checked after it.
        val saved = await("filter saved") { me.user().takeIf { it.lookForMinAge == 30 } }
        assertEquals(listOf(45, 2), listOf(saved.lookForMaxAge, saved.lookForGender))
        val cards = me.graphQl.nearUsers(20000000, "", "", 0, 0).blockingFirst().map { it.id }
        assertTrue(woman.user().id in cards)
        // The cards on the server leave out the too-young Masha and the man Petr.
        assertTrue(cards.none { it == young.user().id || it == man.user().id })
    }

    /** Main screens this test started, destroyed after it so their chat sockets stop reconnecting to the next test's backend. */
    private val mains = mutableListOf<org.robolectric.android.controller.ActivityController<MainActivity>>()

    /**
     * Runs after each test, while the class-wide backend keeps running.
     */
    @org.junit.After
    fun closeMainScreens() = mains.forEach { if (!it.get().isDestroyed) it.pause().stop().destroy() }

    companion object {
        private lateinit var backend: Backend

        @BeforeClass
        @JvmStatic
        fun startBackend() {
            // One backend serves every test of the class; the accounts stay apart through their
            // nanoTime ids.
            backend = Backend.start(0)
            System.setProperty("kinodating.backend", backend.url())
            // The Facebook SDK's own server calls (settings, events, profile) have no server here.
            FacebookSdk.setExecutor { }
            // Events are sent only on an explicit flush, so none are sent by the logger on its
            // own.
            AppEventsLogger.setFlushBehavior(AppEventsLogger.FlushBehavior.EXPLICIT_ONLY)
        }

        @AfterClass
        @JvmStatic
        fun stopBackend() {
            // Runs once, after the last test of the class.
            backend.stop()
        }
    }
}
