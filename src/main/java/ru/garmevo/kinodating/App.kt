/*
 * Sets up the application process: the init block stores the instance in the companion context
 * during construction, then onCreate starts crash reporting, library setup, Stetho, the VK SDK and
 * the tracking SDK, and builds the Dagger graph last. Because injection comes last,
 * activityInjector, which the injection framework reads through HasActivityInjector, is set only
 * after onCreate has finished.
 */
package ru.garmevo.kinodating

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.support.multidex.MultiDexApplication
import android.util.Log
import com.facebook.stetho.Stetho
import com.vk.sdk.VKSdk
import javax.inject.Inject
import com.appsflyer.AppsFlyerLib as Analytics
import unnamed.CrashReporting
import unnamed.DaggerAppComponent
import unnamed.DefaultAnalyticsCallback
import unnamed.DefaultLibraryConfig
import dagger.android.AndroidInjector
import dagger.android.HasActivityInjector
import unnamed.LibraryInitializer
import com.vk.sdk.util.VKUtil

class App : MultiDexApplication(), HasActivityInjector {
    @Inject
    lateinit var activityInjector: AndroidInjector<Activity>

    override fun activityInjector(): AndroidInjector<Activity> = activityInjector

    override fun onCreate() {
        // Reads the signing certificate fingerprint for this package and logs its first entry
        // under the VKTOKEN tag, before super.onCreate runs.
        val fp = VKUtil.getCertificateFingerprint(this, packageName)
        Log.i("VKTOKEN", fp[0])
        super.onCreate()
        initCrashReporting()
        initLibraries()
        initStetho()
        VKSdk.initialize(this)
        initHooks()
        initTrackingSdk()
        initDependencies()
    }

    /**
     * Initialises the tracking SDK with a callback, starts tracking, calls stopTracking with
     * false, then records an app launch, all with the same dev key.
     */
    private fun initTrackingSdk() {
        with(Analytics.getInstance()) {
            init("YOUR_TRACKING_DEV_KEY", DefaultAnalyticsCallback(), applicationContext)
            startTracking(this@App)
            stopTracking(false, applicationContext)
            trackAppLaunch(applicationContext, "YOUR_TRACKING_DEV_KEY")
        }
    }

    private fun initDependencies() {
        DaggerAppComponent.builder()
                .setApp(this)
                .build().inject(this)
    }

    private fun initStetho() {
        Stetho.initializeWithDefaults(this)
    }

    private fun initLibraries() {
        LibraryInitializer.initialize(this, DefaultLibraryConfig())
    }

    private fun initCrashReporting() {
        CrashReporting.initialize(this)
    }

    private fun initHooks() {
    }

    companion object {
        @SuppressLint("StaticFieldLeak")
        lateinit var context: Context
    }

    init {
        // Runs during construction, before onCreate, so App.context is already set when components
        // such as the messaging service read it.
        context = this
    }
}
