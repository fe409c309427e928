/*
 * A filter screen where the user picks the gender and age range to look for, then saves, cancels
 * or shares an invite. Once the view exists, the seek bar listener is wired and the presenter is
 * asked to load the user. When the presenter calls back through showUserData, the user is stored,
 * click handlers are set, and the gender buttons and range seek bar are filled from that user.
 * Moving the bar writes "min-max" into a text view, and saving parses that text back into the
 * user's age limits before passing the user to the presenter.
 */
package ru.garmevo.kinodating.ui.fragment

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.support.v7.widget.AppCompatTextView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import com.airbnb.lottie.LottieAnimationView

import javax.inject.Inject

import ru.garmevo.kinodating.R
import ru.garmevo.kinodating.ui.custom_view.RangeSeekBar

import unnamed.BaseFragment
import dagger.android.support.AndroidSupportInjection as FragmentInjector
import unnamed.ProfileSettingsPresenter
import unnamed.ProfileSettingsView
import unnamed.User
import unnamed.UserRepository

class UserFilterFragment : BaseFragment(), ProfileSettingsView {

    @Inject
    internal lateinit var userRepository: UserRepository

    /**
     * Assigned only in showUserData. The save and gender click handlers are also set there, so no
     * tap can reach this field before it holds a user.
     */
    private lateinit var mUser: User

    /**
     * Assigned by the presenter binder, not by injection. onViewCreated calls loadUserData on it,
     * so it has to be bound before the view is created.
     */
    internal lateinit var mUserFilterPresenter: ProfileSettingsPresenter

    fun providePresenter() : ProfileSettingsPresenter = mUserFilterPresenter

    companion object {

        const val TAG = "UserFilterFragment"

        fun newInstance(): UserFilterFragment {

            return UserFilterFragment().apply { arguments = Bundle() }
        }
    }

    override fun onAttach(context: Context?) {
        // Fills userRepository before the superclass attach runs.
        FragmentInjector.inject(this)
        super.onAttach(context)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_user_filter, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The seek bar listener is wired first, then the user is requested; that result comes back
        // later through showUserData.
        setSeekBarParams()
        mUserFilterPresenter.loadUserData()
        sendViewStartedAnalytics("filter_view")
    }

    override fun showLoading() {
        // The progress bar is an included layout, and the Lottie view inside it is the part that
        // is shown or hidden.
        view!!.findViewById<View>(R.id.userFilterProgressBar).findViewById<LottieAnimationView>(R.id.progressBarAnimationView).visibility = View.VISIBLE
    }

    override fun hideLoading() {
        view!!.findViewById<View>(R.id.userFilterProgressBar).findViewById<LottieAnimationView>(R.id.progressBarAnimationView).visibility = View.GONE
    }

    /**
     * Called from showUserData, so no button responds until user data has loaded. Both the cancel
     * button and the empty area close the screen.
     */
    private fun setViewParams() {
        view!!.findViewById<AppCompatTextView>(R.id.filterCancelBtn)
                .setOnClickListener { closeFragment() }
        view!!.findViewById<FrameLayout>(R.id.filterMaleBtn)
                .setOnClickListener { setLookForGenderView(1) }
        view!!.findViewById<FrameLayout>(R.id.filterFemaleBtn)
                .setOnClickListener { setLookForGenderView(2) }
        view!!.findViewById<AppCompatTextView>(R.id.filterUpdateSettingsBtn)
                .setOnClickListener { saveUserSettings() }
        view!!.findViewById<AppCompatTextView>(R.id.filterInviteFriendsBtn)
                .setOnClickListener { sendInviteMessage() }
        view!!.findViewById<FrameLayout>(R.id.filterEmptySpace)
                .setOnClickListener { closeFragment() }
    }

    private fun sendInviteMessage() {
        val name = userRepository.getUser().firstName
        // Puts the first name wherever the placeholder "xxx" appears in the invite text. A
        // plain-text ACTION_SEND intent lets the system offer apps to share it.
        val text = getString(R.string.invite_msg_to_your_friends).replace("xxx", name)
        val sendIntent = Intent()
        sendIntent.action = Intent.ACTION_SEND
        sendIntent.putExtra(Intent.EXTRA_TEXT, text)
        sendIntent.type = "text/plain"
        startActivity(sendIntent)
    }

    private fun saveUserSettings() {
        // Reads the range back from the label rather than the bar, so it depends on the "min-max"
        // form written by setRangeOfAges; for example, "18-35" gives min 18 and max 35.
        val rangeOfAges = view!!.findViewById<AppCompatTextView>(R.id.filterRangeOfAgeTextView).text.toString().split("-")
        mUser.lookForMinAge = rangeOfAges[0].toInt()
        mUser.lookForMaxAge = rangeOfAges[1].toInt()
        mUserFilterPresenter.saveProfile(mUser)
    }

    override fun closeFragment() {
        // Closes the screen through the activity's back handling; if the fragment has no activity,
        // nothing happens.
        activity?.onBackPressed()
    }

    override fun showUserData(user: User) {
        mUser = user
        setViewParams()
        setLookForGenderView(mUser.lookForGender)
        view!!.findViewById<RangeSeekBar>(R.id.filterRangeSeekBar).setSelectedMinValue(mUser.lookForMinAge)
        // A stored max age of 0 counts as unset, so the bar's default maximum is shown instead.
        if (mUser.lookForMaxAge == 0) {
            view!!.findViewById<RangeSeekBar>(R.id.filterRangeSeekBar).setSelectedMaxValue(RangeSeekBar.DEFAULT_MAXIMUM)
        }else {
            view!!.findViewById<RangeSeekBar>(R.id.filterRangeSeekBar).setSelectedMaxValue(mUser.lookForMaxAge)
        }
    }

    private fun setSeekBarParams() {
        // The listener receives values typed as Any and formats them straight into the label; for
        // example, 20 and 40 become "20-40".
        view!!.findViewById<RangeSeekBar>(R.id.filterRangeSeekBar).setOnRangeSeekBarChangeListener(object : RangeSeekBar.OnRangeSeekBarChangeListener<Any> {
            override fun onRangeSeekBarValuesChanged(bar: RangeSeekBar?, minValue: Any, maxValue: Any) {
                setRangeOfAges("$minValue-$maxValue")
            }
        })
        // Reports values during the drag, so the label updates live instead of only on release.
        view!!.findViewById<RangeSeekBar>(R.id.filterRangeSeekBar).setNotifyWhileDragging(true)
    }

    private fun setRangeOfAges(rangeOfAges: String) {
        view!!.findViewById<AppCompatTextView>(R.id.filterRangeOfAgeTextView).text = rangeOfAges
    }

    // Gender codes: 1 = male, 2 = female
    private fun setLookForGenderView(gender: Int?) {
        if (gender == 2) {
            view!!.findViewById<FrameLayout>(R.id.filterMaleBtn).background = resources.getDrawable(R.drawable.background_corner_button_inactive)
            view!!.findViewById<AppCompatTextView>(R.id.filterMaleTextView).setTextColor(resources.getColor(R.color.colorBlack))
            view!!.findViewById<FrameLayout>(R.id.filterFemaleBtn).background = resources.getDrawable(R.drawable.background_corner_button_active)
            view!!.findViewById<AppCompatTextView>(R.id.filterFemaleTextView).setTextColor(resources.getColor(R.color.colorWhite))
        }else if (gender == 1) {
            view!!.findViewById<FrameLayout>(R.id.filterMaleBtn).background = resources.getDrawable(R.drawable.background_corner_button_active)
            view!!.findViewById<AppCompatTextView>(R.id.filterMaleTextView).setTextColor(resources.getColor(R.color.colorWhite))
            view!!.findViewById<FrameLayout>(R.id.filterFemaleBtn).background = resources.getDrawable(R.drawable.background_corner_button_inactive)
            view!!.findViewById<AppCompatTextView>(R.id.filterFemaleTextView).setTextColor(resources.getColor(R.color.colorBlack))
        }
        // Writes the chosen code into mUser so that saving sends it. A null gender is stored as 0,
        // and a code other than 1 or 2 leaves the button styling unchanged but is still stored.
        val lookForGenderFromUserData = mUser.lookForGender
        if (lookForGenderFromUserData != gender) {
            mUser.lookForGender = gender ?: 0
        }
    }
}
