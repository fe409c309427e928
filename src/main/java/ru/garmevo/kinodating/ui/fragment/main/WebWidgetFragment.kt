/*
 * Shows a web widget in a WebView on a page of the main view pager. Once the view exists, the
 * fragment configures the WebView and asks the presenter for a client code. The code comes back
 * through loadWebWidget, which builds the URL from the delegate passed in the arguments, stores
 * that URL's origin and loads the page. The stored origin is the state that the chrome client
 * checks before it grants geolocation. The view client hides the loading animation and closes the
 * fragment on the trigger link.
 */
package ru.garmevo.kinodating.ui.fragment.main

import android.annotation.SuppressLint
import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.os.Parcelable
import android.util.Log
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.GeolocationPermissions
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient

import com.airbnb.lottie.LottieAnimationView

import javax.inject.Inject

import ru.garmevo.kinodating.App

import unnamed.ClientCodePresenter
import dagger.android.support.AndroidSupportInjection as FragmentInjector
import ru.garmevo.kinodating.R
import unnamed.StoragePaths
import unnamed.UserRepository
import unnamed.ShareUrl as WebDelegate
import unnamed.WidgetView

class WebWidgetFragment : MainViewPagerFragment(), WidgetView {

    /**
     * Filled in by bind in the presenters binder; as a lateinit property it throws if read before
     * it is set.
     */
    lateinit var mWebWidgetPresenter: ClientCodePresenter

    @Inject
    lateinit var userRepository: UserRepository

    /**
     * Origin of the URL last loaded by loadWebWidget; while it is null every geolocation request
     * is refused.
     */
    private var widgetOrigin: String? = null

    private fun originOf(url: String?): String? {
        val uri = Uri.parse(url ?: return null)
        val scheme = uri.scheme ?: return null
        val host = uri.host ?: return null
        val port = if (uri.port != -1) ":" + uri.port else ""
        return (scheme + "://" + host + port).toLowerCase()
    }

    internal fun providePresenter(): ClientCodePresenter {
        return mWebWidgetPresenter
    }

    companion object {
        const val TAG = "WebWidgetFragment"
        private const val DELEGATE = "delegate"
        private const val TRIGGER_LINK = "partner.example/widget/chat/invitation"

        /**
         * loadWebWidget reads the delegate back under DELEGATE, so the fragment needs these
         * arguments.
         */
        fun newInstance(webDelegate: WebDelegate): WebWidgetFragment {
            val fragment = WebWidgetFragment()
            val arg = Bundle()
            arg.putParcelable(DELEGATE, webDelegate)
            fragment.arguments = arg
            return fragment
        }
    }

    override fun onAttach(context: Context?) {
        // Injected before super.onAttach so userRepository is set before anything later in the
        // lifecycle uses it.
        FragmentInjector.inject(this)
        super.onAttach(context)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_web, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setWebView()
        // The WebView is configured first, so it already has its settings and clients when a URL
        // arrives.
        mWebWidgetPresenter.loadClientCode()
    }

    @SuppressLint("SetJavaScriptEnabled")
    private fun setWebView() {
        // Geolocation data is kept under the app's external files directory.
        val cacheDirPath = StoragePaths.getExternalFilesPath(App.context) + "/cache"
        val myWebView: WebView = view!!.findViewById(R.id.webView)
        val webSettings = myWebView.settings
        webSettings.setGeolocationDatabasePath(cacheDirPath)
        webSettings.setGeolocationEnabled(true)
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true)
        webSettings.builtInZoomControls = true
        webSettings.domStorageEnabled = true
        webSettings.javaScriptEnabled = true
        webSettings.useWideViewPort = true
        webSettings.loadWithOverviewMode = true
        webSettings.cacheMode = WebSettings.LOAD_DEFAULT
        // Both clients are inner classes so they can read widgetOrigin and call hideLoading and
        // closeFragment.
        myWebView.webViewClient = GeoWebViewClient()
        myWebView.webChromeClient = GeoWebChromeClient()
        myWebView.setOnKeyListener(object : View.OnKeyListener {
            override fun onKey(v: View?, keyCode: Int, event: KeyEvent): Boolean {
                // Back is consumed only on key-up when the WebView has history, so it steps back
                // one page. Key-down, other keys and back with no history return false and go on
                // to the host.
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    if (event.action == KeyEvent.ACTION_UP) {
                        if (view!!.findViewById<WebView>(R.id.webView).canGoBack()) {
                            view!!.findViewById<WebView>(R.id.webView).goBack()
                            return true
                        }
                    }
                }
                return false
            }
        })
    }

    override fun loadWebWidget(code: String) {
        userRepository.getUser()

        val delegate = arguments?.
                getParcelable<Parcelable>(DELEGATE) as WebDelegate

        // fixed coordinates: Moscow city centre
        val url = delegate.buildUrl(code, 55.751244, 37.618423)
        // Stored before loading, so a geolocation prompt from the new page is compared against
        // this origin.
        widgetOrigin = originOf(url)
        loadPage(url)
        sendViewStartedAnalytics("widget")
        Log.i("WebView url =", url)

    }

    private fun loadPage(url: String) {
        view!!.findViewById<WebView>(R.id.webView).loadUrl(url)
    }

    override fun showLoading() {
        val loadingContainer = view!!.findViewById<View>(R.id.webPageProgressBar)
                .findViewById<LottieAnimationView>(R.id.progressBarAnimationView)

        loadingContainer.visibility = View.VISIBLE
    }

    override fun hideLoading() {
        // Does nothing if the fragment has no view or the progress container is absent from it.
        if (view?.findViewById<View>(R.id.webPageProgressBar) != null) {

            val loadingContainer = view!!.findViewById<View>(R.id.webPageProgressBar)
                    .findViewById<LottieAnimationView>(R.id.progressBarAnimationView)

            loadingContainer.visibility = View.GONE
        }
    }

    private fun closeFragment() {
        activity?.onBackPressed()
    }

    inner class GeoWebChromeClient : WebChromeClient() {
        override fun onGeolocationPermissionsShowPrompt(origin: String, callback: GeolocationPermissions.Callback) {
            val requestOrigin = originOf(origin)
            val allow = requestOrigin != null && requestOrigin == widgetOrigin
            callback.invoke(origin, allow, false)
        }
    }

    inner class GeoWebViewClient : WebViewClient() {
        /**
         * Returning true means the WebView never handles navigation itself. A URL containing
         * TRIGGER_LINK closes the fragment through the activity's back press, and any other URL is
         * loaded into the same view.
         */
        override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
            if (url.contains(TRIGGER_LINK)) {
                closeFragment()
            } else {
                view.loadUrl(url)
            }
            return true
        }

        override fun onPageFinished(view: WebView?, url: String?) {
            // Runs on every finished page, including later navigations.
            hideLoading()
            super.onPageFinished(view, url)
        }
    }

    override fun start() {}
}
