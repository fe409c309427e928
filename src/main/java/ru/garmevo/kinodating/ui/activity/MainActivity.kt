/*
 * Hosts the four-page main screen: a ViewPager backed by MainViewPagerAdapter and a bottom
 * TabLayout whose tabs get custom inflated views with selected or unselected icons. The presenter
 * drives it through the StartupView callbacks. startFragment picks the first page and locks or
 * unlocks the tabs, and showUserAvatar loads an avatar that replaces the profile tab icon. A
 * page's fragment is started when its page is selected, through a listener added in onResume and
 * removed in onPause. onResume records when the screen became visible, and onPause sends the
 * elapsed seconds to analytics and asks the presenter to update the last-active time.
 */
package ru.garmevo.kinodating.ui.activity

import android.app.AlertDialog
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.support.design.widget.TabLayout
import android.support.v4.view.ViewPager
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.widget.LinearLayout

import de.hdodenhof.circleimageview.CircleImageView

import java.util.Date

import kotlinx.android.synthetic.main.activity_main.*
import kotlinx.android.synthetic.main.tab_item_main.view.*

import ru.garmevo.kinodating.R
import ru.garmevo.kinodating.base.AppBaseActivity
import ru.garmevo.kinodating.presentation.router.MainRouter
import ru.garmevo.kinodating.ui.adapters.MainViewPagerAdapter
import ru.garmevo.kinodating.ui.custom_view.FadePageTransformer

import dagger.android.AndroidInjection as ActivityInjection
import dagger.android.DispatchingAndroidInjector as DispatchingFragmentInjector
import android.support.v4.app.Fragment as FragmentComponent
import dagger.android.AndroidInjector as FragmentInjector
import com.bumptech.glide.Glide
import dagger.android.support.HasSupportFragmentInjector
import com.bumptech.glide.request.RequestOptions
import unnamed.MainScreenPresenter as MainPresenter
import unnamed.MainScreenRouter
import unnamed.ScreenUtils
import unnamed.StartupView
import com.appsflyer.AppsFlyerLib as Analytics
import unnamed.toApiUrl

class MainActivity : AppBaseActivity<MainScreenRouter>(), HasSupportFragmentInjector, StartupView {
    /**
     * Returns the presenter held in mMainPresenter; the presenter binder's providePresenter
     * delegates here.
     */
    fun providePresenter(): MainPresenter {
        return mMainPresenter
    }

    /**
     * Assigned by the presenter binder's bind; it must be set before onResume, onPause or a touch
     * on a locked tab uses it.
     */
    lateinit var mMainPresenter: MainPresenter
    /**
     * Returned to fragments that ask for their injector through supportFragmentInjector.
     */
    lateinit var fragmentInjector: DispatchingFragmentInjector<FragmentComponent>

    override fun supportFragmentInjector(): FragmentInjector<FragmentComponent>? {
        return fragmentInjector
    }

    /**
     * Stays true until the presenter calls startFragment.
     */
    private var mHasEmptyUserData = true
    /**
     * Set by showUserAvatar; while true, getTabIcon returns 0 for the profile tab, so the tab
     * keeps its current view with the avatar and only resizes it.
     */
    private var mHasAvatar = false
    private val mAdapter: MainViewPagerAdapter by lazy {
        MainViewPagerAdapter(supportFragmentManager)
    }

    private val mOnPageChangeListener by lazy {
        object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {}
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}
            /**
             * A page may have no recorded fragment yet, so start is called only when one exists.
             */
            override fun onPageSelected(position: Int) {
                val fragment = mAdapter.mFragments[position]
                fragment?.start()
            }
        }
    }

    override fun onCreate(bundle: Bundle?) {
        // Injection runs before super.onCreate so injected fields are ready before the base
        // activity or restored fragments use them.
        ActivityInjection.inject(this)
        super.onCreate(bundle)
        setContentView(R.layout.activity_main)
        bindRouter(MainRouter::class.java, this)
        setMainViewPager()
        setBottomTabLayout()
    }

    private fun setMainViewPager() {
        mainViewPager.adapter = mAdapter
        // With four pages, a limit of four keeps every page's fragment alive once it has been
        // created.
        mainViewPager.offscreenPageLimit = 4
    }

    private fun setBottomTabLayout() {
        mainBottomTabLayout.setupWithViewPager(mainViewPager)
        // Gives each tab its custom view and draws tab 0 as selected, to match the pager's initial
        // page.
        for (i in 0..mainBottomTabLayout.tabCount) {
            setCustomTabView(mainBottomTabLayout.getTabAt(i), i, i == 0)
        }
        mainBottomTabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                mainViewPager.setPageTransformer(false, FadePageTransformer())
                setCustomTabView(tab, tab?.position as Int, true)
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {}
            override fun onTabUnselected(tab: TabLayout.Tab?) {
                setCustomTabView(tab, tab?.position as Int, false)
            }
        })
    }

    /**
     * The tab's view is replaced only when getTabIcon returns a drawable id. A result of 0 (an
     * unknown position, or the profile tab with an avatar) keeps the current view, so the avatar
     * already loaded into it survives.
     */
    private fun setCustomTabView(tab: TabLayout.Tab?, position: Int, selected: Boolean) {
        val resId = getTabIcon(position, selected)
        if (resId != 0) {
            tab?.customView = null
            val customTabView = LayoutInflater.from(this).inflate(R.layout.tab_item_main, mainContainer, false)
            customTabView.mainBottomTabImageView.setImageResource(resId)
            tab?.customView = customTabView
        }
    }

    /**
     * Maps a position and state to a drawable id, or to 0, meaning keep the current view. For the
     * profile tab with an avatar it also resizes the avatar. For example, position 3, selected,
     * with mHasAvatar true sets the avatar to 27dp and returns 0; unselected, it sets 22dp.
     */
    private fun getTabIcon(position: Int, selected: Boolean): Int {
        return when (position) {
            WEB_KINOHOD -> if (selected) R.drawable.tab_item_web_selected else R.drawable.tab_item_web_unselected
            CARD -> if (selected) R.drawable.tab_item_card_selected else R.drawable.tab_item_card_unselected
            MATCH -> if (selected) R.drawable.tab_item_match_selected else R.drawable.tab_item_match_unselected
            PROFILE -> {
                // With an avatar the tab shows the resized avatar instead of an icon
                if (selected) {
                    if (mHasAvatar) {
                        setUserAvatarSize(27f)
                        0
                    } else {
                        R.drawable.tab_item_user_selected
                    }
                } else {
                    if (mHasAvatar) {
                        setUserAvatarSize(22f)
                        0
                    } else {
                        R.drawable.tab_item_user_unselected
                    }
                }
            }
            else -> 0
        }
    }

    override fun sendViewStartedAnalytics(viewName: String) = super.sendViewStartedAnalytics(viewName)

    override fun onPause() {
        // Removed here and re-added in onResume, so page selections while paused do not start
        // fragments.
        mainViewPager.removeOnPageChangeListener(mOnPageChangeListener)
        mMainPresenter.updateLastActive()
        sendUsageTimeAnalytics()
        super.onPause()
    }

    /**
     * Millisecond timestamp of the latest onResume; while it is null, no usage time is sent.
     */
    private var attachedTime: Long? = null
    override fun onResume() {
        mMainPresenter.checkSessionExpired()
        attachedTime = Date().time
        super.onResume()
        mainViewPager.addOnPageChangeListener(mOnPageChangeListener)
    }

    override fun startFromLoginActivity() {
        getRouter()?.openLogin()
    }

    /**
     * Converts the dp size to pixels for both width and height; does nothing if the profile tab
     * has no avatar view.
     */
    private fun setUserAvatarSize(sizeInDp: Float) {
        val imageView = getTabUserAvatarImageView()
        imageView?.layoutParams?.apply {
            height = ScreenUtils.dpToPx(sizeInDp)
            width = ScreenUtils.dpToPx(sizeInDp)
        }
        imageView?.requestLayout()
    }

    /**
     * Missing user data opens the profile page and locks the tabs; otherwise the card page opens
     * and the tabs are unlocked.
     */
    override fun startFragment(hasEmptyUserData: Boolean) {
        mHasEmptyUserData = hasEmptyUserData
        if (mHasEmptyUserData) {
            mainViewPager.currentItem = PROFILE
            setTabEnable(false)
        } else {
            mainViewPager.currentItem = CARD
            setTabEnable(true)
        }
        // The fragment is started after 200 ms so the adapter can create and record the fragment
        // for the selected page; if it is still absent, nothing is started.
        Handler().postDelayed({
            val fragment = mAdapter.mFragments[mainViewPager.currentItem]
            fragment?.start()
        }, 200)
    }

    fun setTabEnable(enable: Boolean) {
        // The TabLayout's first child is the strip that holds one view per tab.
        val tabLayout = mainBottomTabLayout.getChildAt(0) as LinearLayout
        val tabsCount = tabLayout.childCount
        for (i in 0 until tabsCount) {
            // Returning true consumes the touch. While locked, a touch does not switch tabs and
            // instead asks the presenter to check profile completion; while unlocked it returns
            // false and the tab works normally. Each call replaces the previous listener.
            tabLayout.getChildAt(i).setOnTouchListener(object : View.OnTouchListener {
                override fun onTouch(view: View?, event: MotionEvent?): Boolean {
                    if (!enable) mMainPresenter.checkProfileCompletion()
                    return !enable
                }
            })
        }
    }

    private fun getTabUserAvatarImageView(): CircleImageView? {
        // Finds the avatar view inside the profile tab's custom view, or null if that tab or view
        // is absent.
        return mainBottomTabLayout.getTabAt(PROFILE)?.customView?.findViewById<CircleImageView>(R.id.mainBottomTabCircleImageView)
    }

    /**
     * An empty URL loads nothing but still clears mHasAvatar, so the profile tab goes back to its
     * icons on its next state change.
     */
    override fun showUserAvatar(avatarUrl: String) {
        if (avatarUrl.isNotEmpty()) {
            val size = RequestOptions.overrideOf(100, 100)
            Glide.with(this)
                    .load(avatarUrl.toApiUrl())
                    .apply(size)
                    .into(getTabUserAvatarImageView()!!)
        }
        // Once this is set, later getTabIcon calls for the profile tab keep this view instead of
        // inflating a new one.
        mHasAvatar = avatarUrl.isNotEmpty()
    }

    /**
     * Shows the token in a dialog with one button that closes it and another that copies the same
     * text to the clipboard.
     */
    fun showTokenAlert(appToken: String) {
        AlertDialog.Builder(this)
                .setMessage("Token $appToken")
                .setPositiveButton("Закрыть", DialogInterface.OnClickListener { dialog, _ ->
                    dialog.cancel()
                })
                .setNegativeButton("Копировать", DialogInterface.OnClickListener { _, _ ->
                    val clipboard: ClipboardManager = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                    clipboard.primaryClip = ClipData.newPlainText("label", "Token $appToken")
                })
                .create().show()
    }

    override fun showAddUserDataAlertDialog(messageRes: Int) {
        getRouter()?.showErrorById(messageRes)
    }

    private fun sendUsageTimeAnalytics() {
        // Sends whole seconds since onResume using integer division; for example, 125400 ms
        // elapsed gives 125.
        attachedTime?.let {
            Analytics.getInstance()
                    .trackEvent(this,
                            "application_usage_time",
                            hashMapOf<String, Any>("time" to (Date().time - it) / 1000))
        }
    }

    companion object {
        fun getIntent(context: Context): Intent = Intent(context, MainActivity::class.java)

        /**
         * Page and tab indexes used by getTabIcon, startFragment and getTabUserAvatarImageView;
         * they must match the adapter's page order.
         */
        const val WEB_KINOHOD = 0
        const val CARD = 1
        const val MATCH = 2
        const val PROFILE = 3
        const val UNSELECTED = -1
        const val TAG = "MainActivity"
    }

}
