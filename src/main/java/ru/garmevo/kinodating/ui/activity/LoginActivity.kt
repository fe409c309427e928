/*
 * Hosts the sign-in screen. onCreate injects dependencies, sets the layout, binds a LoginRouter,
 * asks it to open sign-in, and then loops a bundled video. providePresenter returns the lateinit
 * mLoginPresenter, so that field must already be set when it is read. Back presses go to
 * BaseFragment children first.
 */
package ru.garmevo.kinodating.ui.activity

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.widget.VideoView

import ru.garmevo.kinodating.base.AppBaseActivity
import ru.garmevo.kinodating.presentation.router.LoginRouter

import dagger.android.AndroidInjection as ActivityInjection
import unnamed.BaseFragment
import dagger.android.DispatchingAndroidInjector as DispatchingFragmentInjector
import android.support.v4.app.Fragment as FragmentComponent
import dagger.android.AndroidInjector as FragmentInjector
import dagger.android.support.HasSupportFragmentInjector
import unnamed.LoginViewMarker
import ru.garmevo.kinodating.R
import unnamed.SettingsResetPresenter
import unnamed.LoginScreenRouter

open class LoginActivity: AppBaseActivity<LoginScreenRouter>(), HasSupportFragmentInjector, LoginViewMarker {

    lateinit var fragmentInjector: DispatchingFragmentInjector<FragmentComponent>
    override fun supportFragmentInjector(): FragmentInjector<FragmentComponent> = fragmentInjector

    lateinit var mLoginPresenter: SettingsResetPresenter

    fun providePresenter(): SettingsResetPresenter = mLoginPresenter


    companion object {
        const val TAG = "LoginActivity"
        fun getIntent(context: Context): Intent = Intent(context, LoginActivity::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection happens before super.onCreate, which may restore fragments that will call
        // supportFragmentInjector.
        ActivityInjection.inject(this)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_sign_in_inner)
        bindRouter(LoginRouter::class.java, this)
        openSignInFragment()
        startVideo()
    }

    override fun onDestroy() {
        findViewById<VideoView>(R.id.sign_in_video_view).stopPlayback()
        super.onDestroy()
    }

    private fun startVideo() {
        val uri = Uri.parse("android.resource://$packageName/${R.raw.video_clip}")
        findViewById<VideoView>(R.id.sign_in_video_view).setVideoURI(uri)
        // Playback starts only after the URI is prepared, and the shared VideoLoopListener
        // restarts it after each completion.
        findViewById<VideoView>(R.id.sign_in_video_view).setOnPreparedListener { findViewById<VideoView>(R.id.sign_in_video_view).start() }
        findViewById<VideoView>(R.id.sign_in_video_view).setOnCompletionListener(VideoLoopListener.instance)
    }

    override fun onBackPressed() {
        val fragments = supportFragmentManager.fragments
        var handled = false
        // Fragments are asked in list order, and the first BaseFragment that returns true stops
        // the loop. If none does, the default back handling runs.
        for (fragment in fragments) {
            if (fragment is BaseFragment) {
                handled = fragment.onBackPressed()
                if (handled) break
            }
        }
        if (!handled) super.onBackPressed()
    }

    private fun openSignInFragment() {
        // If no router is bound, nothing opens.
        router?.let {
            it.openSignIn()
        }
    }
}
