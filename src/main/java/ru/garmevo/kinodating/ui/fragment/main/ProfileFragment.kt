/*
 * Shows a user's profile either in owner mode, with editing prompts and "add" items, or in viewer
 * mode, with distance, like/dislike or chat controls. The arguments set in newInstance are read
 * lazily and fix the mode in setViewParams before any data arrives. mProfilePresenter then loads
 * the data and calls back through the ProfileView methods, such as showProfileData and
 * closeFragmentAfterPerformAction. Taps in the adapters lead to the presenter or to the activity's
 * router. Leaving the view publishes the performed action code on a shared subject and sends
 * usage-time analytics.
 */
package ru.garmevo.kinodating.ui.fragment.main

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.support.v4.view.ViewPager
import android.support.v7.widget.AppCompatTextView
import android.support.v7.widget.LinearLayoutManager
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup

import com.airbnb.lottie.LottieAnimationView

import java.util.Date

import javax.inject.Inject

import kotlinx.android.synthetic.main.search_profile_fragment.*

import ru.garmevo.kinodating.ui.activity.MainActivity
import ru.garmevo.kinodating.ui.adapters.profile.PaymentStatusAdapter
import ru.garmevo.kinodating.ui.adapters.profile.ProfileCinemasAdapter
import ru.garmevo.kinodating.ui.adapters.profile.ProfileMovieAdapter
import ru.garmevo.kinodating.ui.adapters.profile.ProfilePhotoAdapter
import ru.garmevo.kinodating.ui.alerts.AlertDialogFactory
import ru.garmevo.kinodating.ui.alerts.DeleteCinemaDialog
import ru.garmevo.kinodating.ui.alerts.UserPhotoActionDialog
import ru.garmevo.kinodating.ui.custom_view.ScrollDetectSwipeView
import ru.garmevo.kinodating.ui.custom_view.SimpleScrollableView
import ru.garmevo.kinodating.ui.fragment.SearchFragment
import ru.garmevo.kinodating.ui.fragment.edit.EditProfileDataFragment
import ru.garmevo.kinodating.ui.ui_model.profile.ProfileUiModel

import dagger.android.support.AndroidSupportInjection
import io.reactivex.subjects.PublishSubject
import android.support.v4.app.FragmentManager
import com.appsflyer.AppsFlyerLib
import unnamed.Cinema
import unnamed.DateAndGeoUtils
import unnamed.Movie
import unnamed.MovieShareUrl
import unnamed.Photo
import unnamed.UserProfilePresenter
import unnamed.ProfileView
import ru.garmevo.kinodating.R
import unnamed.ScreenUtils
import unnamed.User
import unnamed.UserRepository
import unnamed.user
import unnamed.getAge
import unnamed.getBirthDateMillis

class ProfileFragment : MainViewPagerFragment(), View.OnClickListener, ProfileView {

    /**
     * Tracks whether the scroll view is at its top: onTop sets it to true and onScroll sets it
     * back to false.
     */
    private var mScrollTop = false
    /**
     * Arguments are read on first use, and a missing bundle or key falls back to false or an empty
     * string. setViewParams treats an empty mChatId as having no chat.
     */
    private val mOwner by lazy { arguments?.getBoolean(OWNER) ?: false }
    private val mUserId by lazy { arguments?.getString(USER_ID) ?: "" }
    private val mMutual by lazy { arguments?.getBoolean(MUTUAL) ?: false }
    private val mChatId by lazy { arguments?.getString(CHAT_ID) ?: "" }
    /**
     * The presenter binder assigns this through bind, which is why it is public; it must be set
     * before any click or lifecycle path that uses it.
     */
    lateinit var mProfilePresenter: UserProfilePresenter
    /**
     * Assigned only in showProfileData and read by showMutualFragment, so that call needs profile
     * data to have been shown first, or the lateinit read throws.
     */
    private lateinit var mUser: User
    @Inject lateinit var userRepository: UserRepository
    /**
     * The adapter gets mOwner so it can differ by mode. A tap on the info button opens the
     * avatar/delete dialog, and a tap on the add item goes through the photo limit in selectPhoto.
     */
    private val mUserPhotosAdapter by lazy { ProfilePhotoAdapter(mOwner, object : ProfilePhotoAdapter.OnPhotoItemClickListener {
        override fun onClick(view: View, photoId: String) {
            when(view.id) {
                R.id.profilePhotoItemInfoBtn -> {
                    openPhotoAlertDialog(photoId)
                }
                R.id.profileAddPhotoTextView -> {
                    selectPhoto()
                }
            }
        }
    })}
    /**
     * The add button opens cinema search and logs an edit event; any other tap with a non-null
     * cinema asks whether to delete that cinema.
     */
    private val mCinemaAdapter by lazy { ProfileCinemasAdapter(mOwner, object : ProfileCinemasAdapter.CinemaOnItemClickListener {
        override fun onClick(view: View, cinema: Cinema?) {
            when(view.id) {
                R.id.profileAddCinemaBtn -> {
                    openSearchFragment(SearchFragment.FLAG_CINEMA)
                    sendEditingAnalytics("favorite_cinema")
                }
                else -> if (cinema != null) openCinemaAlertDialog(cinema.id, cinema.title)
            }
        }
    }) }
    /**
     * One listener serves both movie adapters, and movieType tells which list was tapped. The
     * minus button removes the movie from the matching list; any other tap opens the movie's web
     * page.
     */
    private val mMovieOnClickListener = object : ProfileMovieAdapter.MovieOnClickListener {
        override fun onClick(view: View, movie: Movie, movieType: Int) {
            when(view.id) {
                R.id.profileMovieItemMinusBtn -> {
                    if (movieType == ProfileMovieAdapter.MOVIE_TYPE_FAVORITE) {
                        mProfilePresenter.removeFavoriteMovie(movie)
                    } else {
                        mProfilePresenter.removeDesiredMovie(movie)
                    }
                }
                else -> openMovieWebPage(movie.uid)
            }
        }
    }
    private val mDesiredMovieAdapter by lazy { ProfileMovieAdapter(ProfileMovieAdapter.MOVIE_TYPE_DESIRED, mOwner, mMovieOnClickListener) }
    private val mFavoriteMovieAdapter by lazy { ProfileMovieAdapter(ProfileMovieAdapter.MOVIE_TYPE_FAVORITE, mOwner, mMovieOnClickListener)}
    /**
     * The action code set by closeFragmentAfterPerformAction. It stays 0 if the fragment closes
     * without an action, and onDestroyView publishes whatever value it holds.
     */
    private var mPerformedAction = 0

    override fun onAttach(context: Context?) {
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.search_profile_fragment,
                container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        hideContent()
        setViewParams()
        setRecyclerViews()
        // Only a viewed (non-owner) profile starts loading here. hideContent above keeps the
        // scroll view hidden until showProfileData makes it visible.
        if (!mOwner) {
            start()
        }
    }

    override fun onDestroyView() {
        // Published before super, so subscribers of the shared subject learn how the profile was
        // left, e.g. 0 after a plain back press.
        mFragmentStatePublishSubject.onNext(mPerformedAction)
        sendDisplayTimeAnalytics()
        super.onDestroyView()
    }

    fun providePresenter() = mProfilePresenter

    override fun start() {
        mProfilePresenter.loadProfile(mUserId)
    }

    override fun showSinglePaymentStatus(layout: ViewGroup) {
        profileSinglePaymentStatusFrameView.addView(layout)
        // The click opens the payment dialog only when the item's text equals the offer string;
        // for any other text the tap does nothing.
        layout.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                val text = layout.findViewById<AppCompatTextView>(R.id.profilePaymentItemTextView).text.toString()
                if (text == getString(R.string.profile_payment_status_offer)) {
                    (activity as MainActivity).router?.showMessageDialog(R.string.dialog_payment_status)
                }
            }
        })
    }

    override fun onClick(view: View?) {
        when(view?.id) {
            R.id.profileSettingBtn -> openEditProfileSettingsFragment()
            R.id.profileAddFavoriteMovieTextView -> {
                openSearchFragment(SearchFragment.FLAG_FAVORITE_MOVIE)
                sendEditingAnalytics("favorite_movie")
            }
            R.id.profileAddDesiredMovieTextView -> {
                openSearchFragment(SearchFragment.FLAG_DESIRED_MOVIE)
                sendEditingAnalytics("desired_movie")
            }
            R.id.profileBioTextView -> {
                sendEditingAnalytics("bio")
                editProfileData(EditProfileDataFragment.BIO)
            }
            R.id.profileEducationTextView -> {
                sendEditingAnalytics("study")
                editProfileData(EditProfileDataFragment.STUDY)
            }
            R.id.profileWorkingTextView -> {
                sendEditingAnalytics("work")
                editProfileData(EditProfileDataFragment.WORK)
            }
            // Like sends action code 2, while dislike and the complaint text both send 1.
            R.id.profileLikeBtn -> mProfilePresenter.performAction(mUserId, 2)
            R.id.profileDislikeBtn -> mProfilePresenter.performAction(mUserId, 1)
            R.id.profileChatBtn -> openChatWithUser(mUserId, mChatId)
            R.id.profileComplainTextView -> mProfilePresenter.performAction(mUserId, 1)
        }
    }

    @SuppressLint("SetTextI18n")
    override fun showProfileData(profileUiModel: ProfileUiModel) {
        profileScrollView.visibility = View.VISIBLE
        val user = profileUiModel.user
        mUser = user
        val photoList = profileUiModel.photoArrays
        val cinemaList = profileUiModel.cinemasArray
        val bioDefaultValue: String
        val workingDefaultValue: String
        val educationDefaultValue: String
        // Viewers get the distance, hidden empty sections and neutral placeholder texts. The owner
        // gets prompts to fill fields in, plus an empty Photo and an empty Cinema appended as add
        // items; this changes the lists inside the model itself.
        if (!mOwner) {
            setUserDistance(user)
            hideEmptyFields(profileUiModel)
            bioDefaultValue = getString(R.string.info_no_user_bio)
            workingDefaultValue = getString(R.string.info_no_user_work_description)
            educationDefaultValue = getString(R.string.info_no_user_study_description)
        } else {
            photoList.add(Photo.empty())
            cinemaList.add(Cinema.empty())
            bioDefaultValue = getString(R.string.info_add_info_about_yourself)
            workingDefaultValue = getString(R.string.info_add_info_about_work)
            educationDefaultValue = getString(R.string.info_add_info_about_study)
        }
        profileBioTextView.text = if (user.bio.isNotEmpty()) user.bio else bioDefaultValue
        profileWorkingTextView.text = if (user.workDescription.isNotEmpty()) user.workDescription else workingDefaultValue
        profileEducationTextView.text = if (user.studyDescription.isNotEmpty()) user.studyDescription else educationDefaultValue
        setPaymentStatus(user.paymentStatus, mOwner)

        // Age comes from the stored birth date in milliseconds and is shown after the first name.
        val age: Int = Date(user.getBirthDateMillis()).getAge()
        // The owner's list ends with an "add cinema" placeholder that is not counted
        val cinemaCount = if (!mOwner) cinemaList.size else cinemaList.size - 1
        val favoriteMoviesList = profileUiModel.favoriteMoviesArray
        val favoriteMovieCount = favoriteMoviesList.size
        val desiredMoviesList = profileUiModel.desiredMoviesArray
        val desiredMovieCount = desiredMoviesList.size
        // Count example: an owner with 3 cinemas holds 4 items after the placeholder, so 3 is
        // shown. The movie lists get no placeholder, so their sizes are shown as they are.
        profileCinemasCountTextView.text = cinemaCount.toString()
        profileFavoriteMoviesCountTextView.text = favoriteMovieCount.toString()
        profileDesiredMovieCountTextView.text = desiredMovieCount.toString()
        // The adapters receive the lists after the counts are taken, including the owner's
        // placeholder items.
        mUserPhotosAdapter.setData(photoList)
        mCinemaAdapter.setData(cinemaList)
        mDesiredMovieAdapter.setData(desiredMoviesList)
        mFavoriteMovieAdapter.setData(favoriteMoviesList)
        profileNameTextView.text = "${user.firstName} , $age"
        bindFollowStatistic(user)
    }

    override fun showChatBtn() {
        profileChatBtn.visibility = View.VISIBLE
        profilePerformActionContainer.visibility = View.GONE
    }

    override fun showMutualFragment(chatId: String) {
        // Combines the signed-in user's avatar from the repository with the shown profile's
        // avatar, name and id from mUser.
        val user = userRepository.user
        (activity as MainActivity).router?.openMutual(chatId, user.avatar.photoUrl, mUser.avatar.photoUrl, mUser.firstName, mUser.id)
    }

    /**
     * Called from onViewCreated so half-filled content never shows; showProfileData is the only
     * place here that makes the scroll view visible again.
     */
    fun hideContent() {
        profileScrollView.visibility = View.GONE
    }

    private fun closeFragment() {
        activity?.onBackPressed()
    }

    override fun showLoading() {
        // Toggles only the Lottie view inside profileProgressBar, not the container itself.
        val view = profileProgressBar.findViewById<LottieAnimationView>(R.id.progressBarAnimationView)
        view.visibility = View.VISIBLE
    }

    override fun hideLoading() {
        val view = profileProgressBar.findViewById<LottieAnimationView>(R.id.progressBarAnimationView)
        view.visibility = View.GONE
    }

    /**
     * Every list scrolls horizontally. The lazy adapters are first created here, which also fixes
     * their owner flag from the arguments.
     */
    private fun setRecyclerViews() {
        profileUserPhotosRecyclerView.adapter = mUserPhotosAdapter
        profileUserPhotosRecyclerView.layoutManager = LinearLayoutManager(context,
                LinearLayoutManager.HORIZONTAL, false)
        profileCinemasRecyclerView.adapter = mCinemaAdapter
        profileCinemasRecyclerView.layoutManager = LinearLayoutManager(context,
                LinearLayoutManager.HORIZONTAL, false)
        profileDesiredRecyclerView.adapter = mDesiredMovieAdapter
        profileDesiredRecyclerView.layoutManager = LinearLayoutManager(context,
                LinearLayoutManager.HORIZONTAL, false)
        profileFavoriteRecyclerView.adapter = mFavoriteMovieAdapter
        profileFavoriteRecyclerView.layoutManager = LinearLayoutManager(context,
                LinearLayoutManager.HORIZONTAL, false)
    }

    private fun bindFollowStatistic(user: User) {
        profileFollowsTextView.text = user.followsCount.toString()
        profileFollowedByTextView.text = user.followedByCount.toString()
    }

    /**
     * Called only for viewers. A section whose list is empty loses both its list and its header; a
     * null model changes nothing.
     */
    private fun hideEmptyFields(model: ProfileUiModel?) {
        val cinemaList = model?.cinemasArray
        if (cinemaList != null && cinemaList.size == 0) {
            profileCinemasRecyclerView.visibility = View.GONE
            profileCinemasHeaderContainer.visibility = View.GONE
        }

        val desiredList = model?.desiredMoviesArray
        if (desiredList != null && desiredList.size == 0) {
            profileDesiredRecyclerView.visibility = View.GONE
            profileDesiredHeaderContainer.visibility = View.GONE
        }

        val favoriteList = model?.favoriteMoviesArray
        if (favoriteList != null && favoriteList.size == 0) {
            profileFavoriteRecyclerView.visibility = View.GONE
            profileFavoriteHeaderContainer.visibility = View.GONE
        }
    }

    @SuppressLint("SetTextI18n")
    private fun setUserDistance(user: User?) {
        val thisUser = userRepository.user
        // Distance from the signed-in user; missing coordinates of the shown user become 0.0. The
        // result is truncated, e.g. 12.7 is shown as "12 км".
        profileDistanceTextView.text = "${DateAndGeoUtils.calculateDistanceBetweenUsers(thisUser.latitude, user?.latitude ?: 0.0,
                                                                        thisUser.longitude, user?.longitude ?: 0.0).toInt()} км"
    }

    /**
     * Owners get a swipeable pager of statuses, and each selection is saved through the presenter.
     * Viewers see a single item, built only for a non-zero status.
     */
    private fun setPaymentStatus(paymentStatus: Int, isOwner: Boolean) {
        if (isOwner) {
            val customPagerAdapter = PaymentStatusAdapter(paymentStatus)
            profilePaymentStatusViewPager.adapter = customPagerAdapter
            // Asymmetric side padding of 20 dp on the left and 100 dp on the right, converted to
            // pixels.
            profilePaymentStatusViewPager.setPadding(ScreenUtils.dpToPx(20f),0, ScreenUtils.dpToPx(100f),0)
            profilePaymentStatusViewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                override fun onPageScrollStateChanged(state: Int) {  }
                override fun onPageScrolled( position: Int, positionOffset: Float, positionOffsetPixels: Int ) { }
                override fun onPageSelected(selectedPageIndex: Int) {
                    val adapter = profilePaymentStatusViewPager.adapter as PaymentStatusAdapter
                    adapter.setViewSelected(selectedPageIndex)
                    // Page order: status 1, status 4, status 3
                    when(selectedPageIndex) {
                        0 -> mProfilePresenter.setPaymentStatus(1)
                        1 -> mProfilePresenter.setPaymentStatus(4)
                        2 -> mProfilePresenter.setPaymentStatus(3)
                    }
                }
            })
            // Maps the stored status to its page, the reverse of onPageSelected: status 4 selects
            // page 1 and status 3 selects page 2.
            when (paymentStatus) {
                1 -> profilePaymentStatusViewPager.currentItem = 0
                3 -> profilePaymentStatusViewPager.currentItem = 2
                4 -> profilePaymentStatusViewPager.currentItem = 1
                else -> {
                    // Any other status, such as 0, shows page 0 and stores status 1 through the
                    // presenter.
                    profilePaymentStatusViewPager.currentItem = 0
                    mProfilePresenter.setPaymentStatus(1)
                }
            }
        } else {
            if (paymentStatus != 0) {
                profileSinglePaymentStatusFrameView.visibility = View.VISIBLE
                mProfilePresenter.createPaymentItemView(profileSinglePaymentStatusFrameView, paymentStatus)
            }
        }
    }

    private fun setViewParams() {
        // Owners cannot swipe the screen away. For viewers, a swipe down closes the fragment
        // through the state listener below.
        profileSwipeView.setMNonScrollable(mOwner)
        if (mOwner) {
            profileSwipeToDownBtn.visibility = View.GONE
            profileSettingBtn.visibility = View.VISIBLE
            profileDistanceTextView.visibility = View.GONE
            profileTimeTextView.visibility = View.GONE
            profileAddFavoriteMovieTextView.visibility = View.VISIBLE
            profileAddDesiredMovieTextView.visibility = View.VISIBLE
            profilePaymentStatusViewPager.visibility = View.VISIBLE
            profileBioTextView.setOnClickListener(this)
            profileEducationTextView.setOnClickListener(this)
            profileWorkingTextView.setOnClickListener(this)
        } else {
            // Viewer controls by case: mutual with a chat id shows the chat button and blanks the
            // complaint text. Not mutual and without a chat id shows like/dislike and makes the
            // complaint clickable. The other cases show neither control.
            if (mMutual) {
                if (mChatId.isNotEmpty()) {
                    profileChatBtn.visibility = View.VISIBLE
                    profileComplainTextView.text = ""
                }
            } else if (mChatId.isEmpty()) {
                profilePerformActionContainer.visibility = View.VISIBLE
                profileComplainTextView.setOnClickListener(this)
            }
            profileComplainTextView.visibility = View.VISIBLE
        }
        profileSwipeView.setMScrollStateListener(object : SimpleScrollableView.OnScrollStateListener {
            override fun onSwipeDown() { closeFragment() }
            override fun viewClosed() { }
        })
        profileScrollView.setOnOverScrollListener(object : ScrollDetectSwipeView.OnOverScrollListener {
            // Touches reaching the scroll view are forwarded to the swipe view, so swipe-to-close
            // works over scrolling content; the event is assumed to be non-null.
            override fun onTouch(event: MotionEvent?) { profileSwipeView.onTouchEvent(event!!) }
            override fun onScroll() { mScrollTop = false }
            override fun onTop() { mScrollTop = true }
            override fun onBottom() { }
        })
        // These listeners are attached in both modes; the visibility set above decides which
        // buttons can actually be tapped.
        profileSettingBtn.setOnClickListener(this)
        profileAddFavoriteMovieTextView.setOnClickListener(this)
        profileAddDesiredMovieTextView.setOnClickListener(this)
        profileLikeBtn.setOnClickListener(this)
        profileDislikeBtn.setOnClickListener(this)
        profileChatBtn.setOnClickListener(this)
    }

    private fun openPhotoAlertDialog(photoId: String) {
        AlertDialogFactory(context).addListener(object : UserPhotoActionDialog.OnUserPhotoDialogBtnListener {
            override fun onSetAvatar() {
                mProfilePresenter.setProfileAvatar(photoId)
                sendEditingAnalytics("avatar")
            }

            override fun onDelete() {
                mProfilePresenter.removeImageId(photoId)
            }

            override fun onCancel() {
            }
        }).userPhotoActionDialog.show()
    }

    private fun openCinemaAlertDialog(cinemaId: String, title: String) {
        AlertDialogFactory(context).addTitle(title).addText(getString(R.string.dialog_cinema_delete_message)).addListener(object : DeleteCinemaDialog.OnSimpleDialogWithTwoBtnsClickListener {
            override fun onClickOk() {
                mProfilePresenter.removeFavoriteCinema(cinemaId)
            }

            override fun onClickCancel() {
            }
        }).deleteCinemaDialog.show()
    }

    private fun selectPhoto() {
        // The limit counts the adapter's current list: with 8 or more items the warning dialog
        // shows, and with 7 or fewer the image picker opens.
        if (mUserPhotosAdapter.mDataList.size > 7) {
            AlertDialogFactory(context).addTitle(getString(R.string.dialog_attention)).addText(getString(R.string.dialog_maximum_photo)).cantLoadMorePhotoDialog.show()
        } else {
            mProfilePresenter.pickImage(context)
        }
    }

    override fun closeFragmentAfterPerformAction(action: Int) {
        // Stores the code for onDestroyView to publish, then leaves the screen through back
        // navigation.
        mPerformedAction = action
        activity?.onBackPressed()
    }

    private fun openChatWithUser(userId: String?, chatId: String?) {
        (activity as MainActivity).router?.openChat(userId ?: "", chatId ?: "")
    }

    private fun openMovieWebPage(uid: Long) {
        (activity as MainActivity).router?.openWebWidget(MovieShareUrl(uid))
    }

    private fun editProfileData(type: Int) {
        (activity as MainActivity).router?.openEditProfileData(type)
        // Each navigation away also registers a back-stack listener, so the profile reloads once
        // the user returns to an empty stack.
        startFragmentManagerListening()
    }

    private fun openSearchFragment(type: Int) {
        (activity as MainActivity).router?.openSearch(type)
        startFragmentManagerListening()
    }

    private fun openEditProfileSettingsFragment() {
        (activity as MainActivity).router?.openProfileSettings()
        startFragmentManagerListening()
    }

    private fun startFragmentManagerListening() {
        val fragmentManager = activity?.supportFragmentManager
        // Each call registers a fresh listener. When the back stack is empty it reloads the profile
        // with an empty id rather than mUserId, then removes itself, so it fires once.
        val fragmentManagerListener = object : FragmentManager.OnBackStackChangedListener {
            override fun onBackStackChanged() {
                if (fragmentManager != null) {
                    if (fragmentManager.backStackEntryCount == 0) {
                        mProfilePresenter.loadProfile("")
                        fragmentManager.removeOnBackStackChangedListener(this)
                    }
                }
            }
        }
        fragmentManager?.addOnBackStackChangedListener(fragmentManagerListener)
    }

    private fun sendDisplayTimeAnalytics() {
        // Skipped when viewCreatedTime is null. The elapsed milliseconds are divided by 1000, e.g.
        // 95400 ms gives 95, and sent with the view name as a usage_time event.
        if (viewCreatedTime != null) {
            val viewName = if (mOwner) "profile_view" else "companion_profile_view"
            val timeInSec = (Date().time - viewCreatedTime!!) / 1000
            val params = hashMapOf<String, Any>("view_name" to viewName, "time" to timeInSec)
            AppsFlyerLib.getInstance().trackEvent(context, "usage_time", params)
        }
    }

    private fun sendEditingAnalytics(fieldName: String) {
        // Logs which profile field editing started on; callers pass names such as "bio" or
        // "favorite_cinema".
        val params = hashMapOf<String, Any>("field" to fieldName)
        AppsFlyerLib.getInstance().trackEvent(context, "editing", params)
    }

    companion object {
        const val TAG = "ProfileFragment"
        private const val OWNER = "owner"
        private const val USER_ID = "user_id"
        private const val MUTUAL = "mutual"
        private const val CHAT_ID = "chat_id"

        /**
         * Shared by all instances; it emits an action code each time a profile's view is
         * destroyed.
         */
        var mFragmentStatePublishSubject: PublishSubject<Int> = PublishSubject.create<Int>()

        /**
         * Packs the four values that the lazy fields read back; their defaults apply only when the
         * bundle or a key is missing.
         */
        fun newInstance(userId: String, owner: Boolean, mutual: Boolean, chatId: String): ProfileFragment {
            val fragment = ProfileFragment()
            val bundle = Bundle()
            bundle.putString(USER_ID, userId)
            bundle.putBoolean(OWNER, owner)
            bundle.putBoolean(MUTUAL, mutual)
            bundle.putString(CHAT_ID, chatId)
            fragment.arguments = bundle
            return fragment
        }
    }

}
