package ru.garmevo.kinodating

import backend.Backend
import dagger.android.DispatchingAndroidInjector
import org.junit.AfterClass
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import ru.garmevo.kinodating.ui.activity.LoginActivity
import ru.garmevo.kinodating.ui.fragment.login.SignInFragment
import start.SignedPackageManager

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [SignedPackageManager::class])
class AppStartTest {

    @Test
    fun appBuildsTheGraphAndLoginActivityIsInjectedThroughIt() {
        val app = RuntimeEnvironment.getApplication() as App
        assertTrue(app.activityInjector is DispatchingAndroidInjector<*>)

        val activity = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        ShadowLooper.idleMainLooper()

        assertNotNull(activity.mLoginPresenter)
        assertSame(activity.fragmentInjector, activity.supportFragmentInjector())
        val signIn = activity.supportFragmentManager.fragments.filterIsInstance<SignInFragment>().single()
        assertNotNull(signIn.mSignInPresenter)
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
