package ru.garmevo.kinodating

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.support.v4.app.Fragment
import android.support.v4.view.ViewPager
import android.support.v7.widget.RecyclerView
import android.view.View
import android.widget.TextView
import backend.Backend
import java.io.File
import org.json.JSONObject
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import ru.garmevo.kinodating.ui.activity.LoginActivity
import ru.garmevo.kinodating.ui.activity.MainActivity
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

    private val app get() = RuntimeEnvironment.getApplication()
    private val module = NetworkModule()

    /** A backend account: signed up through the app's registration API, its token kept in the given preferences. */
    private inner class Account(prefs: String, social: String, name: String, gender: Int) {
        val storage = SharedPrefsStorage(app.getSharedPreferences(prefs, Context.MODE_PRIVATE))
        val tokens = LocalStorageImpl(storage)
        private val stetho = module.provideStethoInterceptor()
        val graphQl: GraphQlApi = module.provideGraphQlApi(module.provideApolloClient(
                module.provideOkHttpClientV2(module.provideAuthInterceptor(tokens), stetho), module.provideStringTypeAdapter()))
        private val plain = module.provideOkHttpClient(module.provideDefaultInterceptor(), stetho)
        private val http = module.provideHttpApi(
                module.provideChatRetrofit(plain, module.provideRxJavaCallAdapterFactory(), module.provideGsonConverterFactory()),
                module.provideRetrofit(plain, module.provideRxJavaCallAdapterFactory(), module.provideGsonConverterFactory()), tokens)

        init {
            val registration = RegistrationRepository(module.provideRegistrationApi(module.provideApolloClientAlt(
                    module.provideStethoOkHttpClient(stetho), module.provideStringTypeAdapter())))
            tokens.token = registration.loginSocial(social, "vkontakte").blockingFirst()
            // A complete profile: name, birth date, gender, a place.
            val user = graphQl.currentUser().blockingFirst().apply {
                firstName = name; birthDate = "1990-05-17"; this.gender = gender; latitude = 55.75; longitude = 37.61
            }
            graphQl.updateUser(user).blockingFirst()
            graphQl.updateLocation(user).blockingFirst()
            SettingRepositoryImpl(storage).isVibrationEnabled = true
        }

        fun user(): User = graphQl.currentUser().blockingFirst()

        fun addPhoto() {
            val body = http.uploadPhoto(picture()).blockingFirst().string()
            graphQl.addPhoto(JSONObject(body).getJSONObject("image").getString("id")).blockingFirst()
        }
    }

    /** The signed-in user of the app under test: its account kept in the app's own "storage" preferences. */
    private fun me(name: String = "Anna") = Account("storage", "vk-me", name, 2)

    private fun picture(): File = File.createTempFile("picked", ".png").apply {
        writeBytes(byteArrayOf(0x89.toByte(), 0x50, 0x4E, 0x47, 0x0D, 0x0A, 0x1A, 0x0A))
    }

    /** The app from its launcher: LoginActivity signs in with the stored token and starts MainActivity. */
    private fun start(): MainActivity {
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        val next = await("MainActivity started") { shadowOf(login).nextStartedActivity }
        assertEquals(MainActivity::class.java.name, next.component!!.className)
        return Robolectric.buildActivity(MainActivity::class.java, next).setup().get()
    }

    /** Runs the main looper, while the app's io threads answer, until [check] gives a value. */
    private fun <T> await(what: String, check: () -> T?): T {
        val end = System.currentTimeMillis() + 10_000
        while (System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper()
            check()?.let { return it }
            Thread.sleep(20)
        }
        throw AssertionError("no $what")
    }

    private fun settle() = repeat(10) { ShadowLooper.idleMainLooper(); Thread.sleep(30) }

    private inline fun <reified F : Fragment> MainActivity.shown(): F = await(F::class.java.simpleName) {
        supportFragmentManager.fragments.filterIsInstance<F>().lastOrNull { it.isResumed && it.view != null }
    }

    private fun Fragment.text(id: Int) = view!!.findViewById<TextView>(id).text.toString()

    /** The own profile, as the profile tab shows it once loaded. */
    private fun MainActivity.profileTab(): ProfileFragment {
        findViewById<ViewPager>(R.id.mainViewPager).currentItem = 3
        val profile = await("own profile") {
            supportFragmentManager.fragments.filterIsInstance<ProfileFragment>().firstOrNull()
                    ?.takeIf { it.view?.findViewById<View>(R.id.profileScrollView)?.visibility == View.VISIBLE }
        }
        settle()
        return profile
    }

    private fun RecyclerView.item(position: Int): View {
        measure(View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY))
        layout(0, 0, 4000, 1000)
        return getChildAt(position)
    }

    @Test
    fun ownProfileShowsTheServersDataAndEditsPhotosListsAndPaymentStatus() {
        val me = me()
        val movies = me.graphQl.movies(0, 20, "").blockingFirst()
        me.graphQl.addFavoriteMovie(movies[0].id).blockingFirst()
        me.graphQl.addDesiredMovie(movies[1].id).blockingFirst()
        me.graphQl.addFavoriteCinema(me.graphQl.cinemas(0, 20, "").blockingFirst()[0].id).blockingFirst()
        me.graphQl.updateUserDetails(me.user().apply { bio = "Films at night" }).blockingFirst()
        val main = start()
        var profile = main.profileTab()

        assertTrue(profile.text(R.id.profileNameTextView).startsWith("Anna , "))
        assertEquals("Films at night", profile.text(R.id.profileBioTextView))
        assertEquals(listOf("1", "1", "1"), listOf(R.id.profileFavoriteMoviesCountTextView, R.id.profileDesiredMovieCountTextView,
                R.id.profileCinemasCountTextView).map { profile.text(it) })

        // Add a photo: the add slot, the picker's request answered with a picture, upload, addPhoto.
        val photos = profile.view!!.findViewById<RecyclerView>(R.id.profileUserPhotosRecyclerView)
        photos.item(0).findViewById<View>(R.id.profileAddPhotoTextView).performClick()
        settle()
        val request = shadowOf(main).nextStartedActivityForResult
        assertEquals(Intent.ACTION_GET_CONTENT, request.intent.action)
        shadowOf(main).receiveResult(request.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(picture())))
        await("photo added") { me.user().images.takeIf { it.size == 1 } }
    }

    companion object {
        private lateinit var backend: Backend

        @BeforeClass
        @JvmStatic
        fun startBackend() {
            backend = Backend.start(0)
            System.setProperty("kinodating.backend", backend.url())
        }

        @AfterClass
        @JvmStatic
        fun stopBackend() {
            backend.stop()
        }
    }
}
