/*
 * Shows and edits the user's profile settings: name, birth date, phone, email, wanted gender and
 * age range, push switch, and VK and Facebook links. After the view is created the injected
 * ProfileEditPresenter loads the profile and answers through showUserData, which stores the User
 * in mUser and fills the views. Edits are written into mUser, and saveChangedUserData passes it
 * back to the presenter. Email and phone are checked when their fields lose focus, and the
 * presenter's answers set the input-layout errors that areFieldsValid later reads. Social linking
 * leaves through VKServiceActivity or the Facebook LoginManager and returns through
 * onActivityResult, which hands the token to connectSocialNetwork.
 */
package ru.garmevo.kinodating.ui.fragment.edit

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.support.v7.widget.AppCompatEditText
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.CompoundButton
import android.widget.TextView
import com.airbnb.lottie.LottieAnimationView
import com.vk.sdk.VKServiceActivity
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import javax.inject.Inject
import kotlinx.android.synthetic.main.fragment_edit_settings.*
import ru.garmevo.kinodating.ui.activity.MainActivity
import ru.garmevo.kinodating.ui.alerts.AlertDialogFactory
import ru.garmevo.kinodating.ui.alerts.CalendarDialog
import ru.garmevo.kinodating.ui.alerts.ChangeBirthDayDialog
import ru.garmevo.kinodating.ui.custom_view.RangeSeekBar
import com.appsflyer.AppsFlyerLib as Analytics
import unnamed.BaseFragment
import unnamed.ProfileEditView
import ru.garmevo.kinodating.R
import unnamed.SettingRepository
import unnamed.ProfileEditPresenter
import unnamed.User
import com.facebook.CallbackManager
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.login.LoginManager
import com.facebook.login.LoginResult
import com.vk.sdk.VKAccessToken
import com.vk.sdk.VKCallback
import com.vk.sdk.VKSdk
import com.vk.sdk.api.VKError
import dagger.android.support.AndroidSupportInjection
import ru.tinkoff.decoro.MaskImpl
import ru.tinkoff.decoro.slots.PredefinedSlots
import ru.tinkoff.decoro.watchers.MaskFormatWatcher
import unnamed.getAge
import unnamed.getBirthDateMillis
import unnamed.hideKeyboard
import unnamed.setBirthDate
import unnamed.toApiUrl
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder

/**
 * One fragment instance serves as listener for clicks, focus, touch, switch and IME actions, and
 * each handler branches on the view id, so a new widget needs both registration in setViewParams
 * and a branch in the matching handler.
 */
class EditProfileSettingsFragment : BaseFragment(), View.OnClickListener, View.OnFocusChangeListener, View.OnTouchListener,
    CompoundButton.OnCheckedChangeListener, TextView.OnEditorActionListener, ProfileEditView {

    private val mLoginManager: LoginManager by lazy( LoginManagerProvider() )
    /**
     * The same CallbackManager must serve both registerCallback in prepareFbAuth and
     * onActivityResult, which is why it is created once and held.
     */
    private val mCallbackManager: CallbackManager by lazy( CallbackManagerProvider() )
    /**
     * Held as one instance so that onPause removes exactly the watcher that onResume added; a new
     * instance each time would leave the old one attached.
     */
    private val mPhoneTextWatcher: TextWatcher by lazy( PhoneTextWatcherProvider(this) )

    /**
     * Set by showUserData. While it is null, every edit written through the ?. calls below is
     * dropped.
     */
    private var mUser: User? = null

    /**
     * Injected in onAttach; providePresenter returns this field, so the binder must not ask for it
     * before injection has run.
     */
    @Inject
    lateinit var mEditProfileSettingPresenter: ProfileEditPresenter

    /**
     * Holds the one-time birth-date-change flag.
     */
    @Inject
    lateinit var mSettingRepository: SettingRepository

    fun providePresenter(): ProfileEditPresenter = mEditProfileSettingPresenter

    companion object {
        const val TAG = "EditProfileSettingsFragment"
        const val VK: String = "vkontakte"
        const val FACEBOOK: String = "facebook"
        /**
         * Extra keys read by VKServiceActivity in signInWithVk; AUTHORIZATION is the value stored
         * under KEY_TYPE.
         */
        const val KEY_TYPE = "arg1"
        const val KEY_SCOPE_LIST = "arg2"
        const val KEY_SDK_CUSTOM_INITIALIZE = "arg4"
        const val AUTHORIZATION = "Authorization"
        /**
         * Attaches an empty arguments bundle, so arguments is non-null from creation.
         */
        fun newInstance() = EditProfileSettingsFragment().apply {
            this.arguments = Bundle()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, group: ViewGroup?, bundle: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_edit_settings, group, false)
    }

    override fun onResume() {
        super.onResume()
        if (view == null) return
        // The key listener on the root view fires only while that view holds focus, so it is made
        // focusable in touch mode and focused before the listener is installed.
        view?.apply{
            isFocusableInTouchMode = true
            requestFocus()
            setOnKeyListener { _, keyCode, _ ->
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    closeEditFragment()
                    return@setOnKeyListener true
                }
                return@setOnKeyListener false
            }
        }
        // Paired with the removal in onPause, so the watcher is attached once per resume.
        settingPhoneEditText.addTextChangedListener(mPhoneTextWatcher)
    }

    override fun onAttach(context: Context?) {
        // Injection runs before super.onAttach so the presenter and repository exist before any
        // later lifecycle step uses them.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onViewCreated(view: View, bundle: Bundle?) {
        super.onViewCreated(view, bundle)
        setViewParams()
        // The loaded profile reaches the views through showUserData.
        mEditProfileSettingPresenter.refreshProfile()
        sendViewStartedAnalytics("profile_settings_view")
    }

    override fun onPause() {
        settingPhoneEditText.removeTextChangedListener(mPhoneTextWatcher)
        super.onPause()
    }

    override fun onTouch(view: View?, event: MotionEvent?): Boolean {
        // Restores the focusability that onEditorAction removes when Done is pressed, so a touched
        // field can be edited again; returning false lets the normal touch handling run.
        if(view is AppCompatEditText) {
            view.isFocusable = true
            view.isFocusableInTouchMode = true
        }
        return false
    }

    override fun onFocusChange(view: View?, hasFocus: Boolean) {
        // On losing focus, a non-empty email or phone is sent for checking and the answer arrives
        // in showEmailCheckResult or showPhoneCheckResult. Leaving the name field runs
        // areFieldsValid, which may show an error message.
        if(!hasFocus) {
            when(view?.id) {
                R.id.settingEmailEditText -> {
                    settingEmailEditText.text.toString().let {
                        if(it.isNotEmpty()) {
                            mEditProfileSettingPresenter.checkEmail(it)
                            sendEditingAnalytics("email")
                        } else {
                            // The error must be cleared because areFieldsValid counts any non-null
                            // error as invalid, so an emptied field would otherwise keep blocking
                            // save.
                            settingEmailInputLayout.error = null
                            settingEmailInputLayout.hint = getString(R.string.hint_email)
                        }
                    }
                }
                R.id.settingPhoneEditText -> {
                    settingPhoneEditText.text.toString().let {
                        if (it.isNotEmpty()) {
                            mEditProfileSettingPresenter.checkPhone(it)
                            sendEditingAnalytics("phone")
                        } else {
                            settingPhoneInputLayout.error = null
                            settingPhoneInputLayout.hint = getString(R.string.hint_phone)
                        }
                    }
                }
                R.id.settingFullNameEditText -> {
                    areFieldsValid()
                }
            }
        } else {
            // On gaining focus the hint is blanked; it comes back only when the field is left
            // empty.
            when(view?.id) {
                R.id.settingEmailEditText -> settingEmailInputLayout.hint = ""
                R.id.settingPhoneEditText -> settingPhoneInputLayout.hint = ""
            }
        }
    }

    /**
     * If VKSdk.onActivityResult reports the result as handled, its callback connects VK. Otherwise the result goes
     * to super and to the callback manager registered in prepareFbAuth.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        val handled: Boolean = VKSdk.onActivityResult(requestCode, resultCode, data, object : VKCallback<VKAccessToken> {
            override fun onResult(res: VKAccessToken) {
                mEditProfileSettingPresenter.connectSocialNetwork(res.accessToken, VK)
            }
            override fun onError(error: VKError) {
                showError(R.string.error_social_connect)
            }
        })
        if (!handled) {
            super.onActivityResult(requestCode, resultCode, data)
            mCallbackManager.onActivityResult(requestCode, resultCode, data)
        }
    }

    override fun showUserData(user: User) {
        // Stored first because setHeader and setBirthDayData read and write mUser.
        mUser = user
        setLookForGenderView(user.lookForGender)
        // setHeader calls setBirthDayData itself, so the date text and mUser's birth date are
        // written both here and on the next line.
        setHeader(user.getBirthDateMillis())
        setBirthDayData(user.getBirthDateMillis())
        settingFullNameEditText.setText("" + user.firstName)
        if(user.phone.isNotEmpty()) {
            settingPhoneEditText.setText(user.phone)
            settingPhoneInputLayout.hint = ""
        }
        if(user.email.isNotEmpty()) {
            settingEmailEditText.setText(user.email)
            settingEmailInputLayout.hint = ""
        }
        if(user.vkConnected) {
            settingVkSmallIcon.visibility = View.VISIBLE
            settingVkDoneIcon.visibility = View.VISIBLE
        } else {
            // The click listener is set only for an unlinked network; setViewParams does not
            // register these two buttons, so a linked network's button does not respond to clicks.
            settingVkBtn.setOnClickListener(this)
        }
        if(user.facebookConnected) {
            settingFacebookSmallIcon.visibility = View.VISIBLE
            settingFacebookDoneIcon.visibility = View.VISIBLE
        } else {
            settingFacebookBtn.setOnClickListener(this)
        }
        setSocialButtonsAvatar(user)
        settingRangeSeekBar.setSelectedMinValue(user.lookForMinAge)
        // A stored max of 0 is shown as RangeSeekBar.DEFAULT_MAXIMUM; for example, min 18 and max
        // 0 select 18 up to the default maximum.
        if(user.lookForMaxAge == 0) {
            settingRangeSeekBar.setSelectedMaxValue(RangeSeekBar.DEFAULT_MAXIMUM)
        } else {
            settingRangeSeekBar.setSelectedMaxValue(user.lookForMaxAge)
        }
    }

    /**
     * Reached from the warning dialog in openChangeBirthDayDialog. On Done the picked millis
     * update the date text, the header and mUser, then the flag is set and the controls are
     * restyled as locked. The date goes to the server only inside mUser when saveChangedUserData
     * runs. Back finishes the whole host activity, not only the dialog.
     */
    fun openCalendarDialog() {
        AlertDialogFactory(context)
                .addTitle(getString(R.string.add_birth_day))
                .addText(getString(R.string.dialog_birth_day_once))
                .addListener(object: CalendarDialog.OnCalendarDialogBtnClickListener {
                    override fun onBackClicked() {
                        activity?.finish()
                    }

                    override fun onDoneClick(birthDate: Long) {
                        settingBirthDayTextView.setTextColor(Color.BLACK)
                        setBirthDayData(birthDate)
                        setHeader(birthDate)
                        // The flag must be set before setBirthDateViewParam so that the redraw
                        // picks the locked icon and colour.
                        disableChangeBirthDay()
                        setBirthDateViewParam()
                    }
                })
                .calendarDialog
                .show()
        // The event fires when the dialog opens, whether or not a date is then picked.
        sendEditingAnalytics("birth_day")
    }

    override fun showLoading() {
        // Only the inner Lottie view is toggled; the settingProgressBar container keeps its own
        // visibility.
        settingProgressBar
                .findViewById<LottieAnimationView>(R.id.progressBarAnimationView)
                .visibility = View.VISIBLE
    }

    override fun hideLoading() {
        settingProgressBar
                .findViewById<LottieAnimationView>(R.id.progressBarAnimationView)
                .visibility = View.GONE
    }

    override fun setPushStatus(enabled: Boolean) {
        // When the value differs from the current one, setting isChecked fires onCheckedChanged,
        // so a loaded state is also sent back through setPushEnabled.
        settingPushSwitch.isChecked = enabled
    }

    override fun onCheckedChanged(button: CompoundButton?, isChecked: Boolean) {
        mEditProfileSettingPresenter.setPushEnabled(isChecked)
    }

    /**
     * areFieldsValid reads this error, so a taken email blocks saving until the field is rechecked
     * as valid or emptied.
     */
    override fun showEmailCheckResult(isValid: Boolean) {
        if(!isValid) {
            settingEmailInputLayout.error = getString(R.string.error_email_taken)
        } else {
            settingEmailInputLayout.error = null
        }
    }

    override fun showPhoneCheckResult(isValid: Boolean) {
        if(!isValid) {
            settingPhoneInputLayout.error = getString(R.string.error_phone_taken)
        } else {
            settingPhoneInputLayout.error = null
        }
    }

    override fun onEditorAction(textView: TextView?, actionId: Int, event: KeyEvent?): Boolean {
        // Done hides the keyboard, makes the field unfocusable and moves focus to the root view,
        // so onFocusChange runs with hasFocus false and starts the email or phone check. Returning
        // true consumes the action.
        if(EditorInfo.IME_ACTION_DONE == actionId) {
            textView?.let { it.hideKeyboard() }
            textView?.isFocusable = false
            view?.requestFocus()
            return true
        }
        return false
    }

    override fun onClick(view: View?) {

        when(view?.id) {
            R.id.settingSaveSettingsBtn -> saveChangedUserData()

            // Gender codes: 1 selects the male button and 2 the female button.
            R.id.settingMaleBtn -> setLookForGenderView(1)
            R.id.settingFemaleBtn -> setLookForGenderView(2)

            // Both the icon and the date text start the change flow, which does nothing once the
            // one allowed change has been used.
            R.id.settingCalendarBtn -> changeUserBirthDay()
            R.id.settingBirthDayTextView -> changeUserBirthDay()

            // social buttons
            R.id.settingVkBtn -> signInWithVk()
            R.id.settingFacebookBtn -> signInWithFacebook()

            // support buttons
            R.id.settingSupportBtn -> writeToSupport()
            R.id.settingFeedBackBtn -> openFeedBack()
            R.id.settingManualBtn -> openManual()
            R.id.settingLogoutBtn -> logOut()
            R.id.settingAccountDelete -> deleteAccount()
        }
    }

    private fun setViewParams() {
        // Registers every widget that has a fixed role; the VK and Facebook buttons are wired in
        // showUserData instead, depending on their link state.
        settingSaveSettingsBtn.setOnClickListener(this)

        settingMaleBtn.setOnClickListener(this)
        settingFemaleBtn.setOnClickListener(this)

        settingCalendarBtn.setOnClickListener(this)
        settingSupportBtn.setOnClickListener(this)
        settingManualBtn.setOnClickListener(this)
        settingLogoutBtn.setOnClickListener(this)
        settingFeedBackBtn.setOnClickListener(this)
        settingAccountDelete.setOnClickListener(this)
        settingBirthDayTextView.setOnClickListener(this)

        settingFullNameEditText.setOnEditorActionListener(this)
        settingEmailEditText.setOnEditorActionListener(this)
        settingPhoneEditText.setOnEditorActionListener(this)

        settingFullNameEditText.setOnTouchListener(this)
        settingEmailEditText.setOnTouchListener(this)
        settingPhoneEditText.setOnTouchListener(this)

        settingEmailEditText.onFocusChangeListener = this
        settingPhoneEditText.onFocusChangeListener = this

        settingFullNameEditText.onFocusChangeListener = this

        settingPushSwitch.setOnCheckedChangeListener(this)

        setSeekBarParams()
        setBirthDateViewParam()

        setPhoneNumberViewParam()
    }

    private fun setPhoneNumberViewParam() {
        // MaskFormatWatcher rewrites the field into the RUS_PHONE_NUMBER slot layout as the user
        // types, so the text read by checkPhone and saveChangedUserData is the formatted string.
        MaskImpl(PredefinedSlots.RUS_PHONE_NUMBER, true).also {
            MaskFormatWatcher(it)
                    .installOn(settingPhoneEditText)
        }
    }

    /**
     * Active icon and editable colour are shown before the one allowed change, locked ones after
     * it.
     */
    private fun setBirthDateViewParam() {
        if(hasPermissionToChangeBirthDate()) {
            settingCalendarBtn.setImageResource(R.drawable.ic_calendar_active)
            settingBirthDayTextView.setTextColor(resources.getColor(R.color.birthDayEditable))
        } else {
            settingCalendarBtn.setImageResource(R.drawable.ic_calendar_locked)
            settingBirthDayTextView.setTextColor(resources.getColor(R.color.birthDayLocked))
        }
    }

    /**
     * Birth date may be changed only while mSettingRepository.isBirthDateChanged is false.
     * disableChangeBirthDay sets it to true, so after one change the calendar button and date text
     * stop opening the dialog.
     */
    private fun hasPermissionToChangeBirthDate(): Boolean {
        return !mSettingRepository.isBirthDateChanged
    }

    private fun changeUserBirthDay() {
        // Clicks are ignored without feedback once the change has been used.
        if(hasPermissionToChangeBirthDate()) {
            openChangeBirthDayDialog()
        }
    }

    /**
     * A warning is shown first; only its update action leads on to the calendar.
     */
    private fun openChangeBirthDayDialog() {
        AlertDialogFactory(context)
                .addTitle(getString(R.string.dialog_attention))
                .addText(getString(R.string.dialog_cant_change_birth_day))
                .addListener(object: ChangeBirthDayDialog.OnChangeBirthDayDialogListener {
                    override fun onClickUpdate() {
                        openCalendarDialog()
                    }
                })
                .cantChangeBirthDayDialog
                .show()
    }

    private fun disableChangeBirthDay() {
        mSettingRepository.isBirthDateChanged = true
    }

    private fun setSeekBarParams() {
        settingRangeSeekBar
                .setOnRangeSeekBarChangeListener(object : RangeSeekBar.OnRangeSeekBarChangeListener<Int> {
                    override fun onRangeSeekBarValuesChanged(
                        bar: RangeSeekBar?,
                        minValue: Int,
                        maxValue: Int
                    ) {
                        // The label has the form min-max with no spaces, e.g. "18-35", and
                        // saveChangedUserData splits it on "-" to recover both numbers.
                        setRangeOfAges("$minValue-$maxValue")
                        sendEditingAnalytics("look_for_age")
                    }
                })
        // With this on, the label and an analytics event update on every drag step, not only on
        // release.
        settingRangeSeekBar.setNotifyWhileDragging(true)
    }

    private fun setRangeOfAges(range: String) {
        settingRangeOfAgeTextView.text = range
    }

    private fun setSocialButtonsAvatar(user: User) {
        // One Glide request for the profile avatar is loaded into the avatar of each linked
        // network; nothing is loaded when the URL is empty or no network is linked.
        user.avatar.photoUrl.let {
            if (it.isNotEmpty()) {
                val request: RequestBuilder<Drawable> = Glide
                        .with(this)
                        .load(it.toApiUrl())
                if(user.vkConnected) {
                    request.into(settingVkAvatarImageView)
                }
                if(user.facebookConnected) {
                    request.into(settingFacebookAvatarImageView)
                }
            }
        }
    }

    @SuppressLint("SetTextI18n")
    private fun setHeader(birthDay: Long) {
        // The age comes from setBirthDayData, so with birth date 0 the header shows only the first
        // name; otherwise it shows the first name followed by " , 29" for an age of 29.
        val age: Int = setBirthDayData(birthDay)
        when(age) {
            0 -> settingNameTextView.text = mUser?.firstName
            else -> settingNameTextView.text = "" + mUser?.firstName + " , " + age
        }
    }

    /**
     * Dates other than 0, before 1970 too, show as "dd.MM.yyyy", e.g. "05.03.1990". A value of 0
     * clears the text and returns age 0, but is still written into mUser as Date(0).
     */
    private fun setBirthDayData(birthDay: Long): Int {
        if(birthDay != 0L) {
            val sdf = SimpleDateFormat("dd.MM.yyyy", Locale.getDefault())
            settingBirthDayTextView.text = sdf.format(Date(birthDay))
        } else {
            settingBirthDayTextView.text = ""
        }
        mUser?.setBirthDate(Date(birthDay))
        return if(birthDay == 0L) {
            0
        } else {
            // The age is computed from the date stored in mUser, not from birthDay directly; while
            // mUser is null it is computed from Date(0).
            Date(mUser?.getBirthDateMillis() ?: 0L).getAge()
        }
    }

    private fun setLookForGenderView(gender: Int?) {
        // This editing event fires on every call, including when showUserData applies the loaded
        // value.
        sendEditingAnalytics("look_for_gender")
        // Only 1 and 2 restyle the buttons; any other value, null included, leaves them unchanged.
        when(gender) {
            2 -> {

                settingMaleBtn.background = resources.getDrawable(R.drawable.background_corner_button_inactive)
                settingMaleTextView.setTextColor(resources.getColor(R.color.colorBlack))

                settingFemaleBtn.background = resources.getDrawable(R.drawable.background_corner_button_active)
                settingFemaleTextView.setTextColor(resources.getColor(R.color.colorWhite))
            }
            1 -> {
                settingMaleBtn.background = resources.getDrawable(R.drawable.background_corner_button_active)
                settingMaleTextView.setTextColor(resources.getColor(R.color.colorWhite))

                settingFemaleBtn.background = resources.getDrawable(R.drawable.background_corner_button_inactive)
                settingFemaleTextView.setTextColor(resources.getColor(R.color.colorBlack))
            }
        }
        mUser?.let {
            // Null is stored as 0, and an equal value is left untouched.
            if(it.lookForGender != gender) {
                it.lookForGender = gender ?: 0
            }
        }
    }

    private fun openManual() {
        (activity as MainActivity).router?.openUserAgreement()
    }

    private fun openFeedBack() {
        (activity as MainActivity).router?.openFeedbackPage()
    }

    fun writeToSupport() {
        (activity as MainActivity).router?.writeEmailToSupport()
    }

    private fun deleteAccount() {
        logOut()
    }

    private fun logOut() {
        mEditProfileSettingPresenter.logout()
        mEditProfileSettingPresenter.clearSession()
        (activity as MainActivity).router?.openLoginAfterLogout()
    }

    private fun saveChangedUserData() {
        if(areFieldsValid()) {
            // Birth date and wanted gender were already written into mUser when they were picked,
            // so only name, age range, email and phone are copied here. The range label "18-35"
            // gives min 18 and max 35.
            mUser?.firstName = settingFullNameEditText.text.toString()
            settingRangeOfAgeTextView.text.toString().split("-").also {
                mUser?.lookForMinAge = it[0].toInt()
                mUser?.lookForMaxAge = it[1].toInt()
            }
            mUser?.email = settingEmailEditText.text.toString()
            mUser?.phone = settingPhoneEditText.text.toString()
            mEditProfileSettingPresenter.saveProfile(mUser as User)
        }
    }

    /**
     * Valid means non-empty name and birth-date texts and no error on the phone or email layout;
     * those errors are set only by the check results and cleared when a field is emptied. On
     * failure the message lists an empty name, then an email or phone with an error, each later
     * item after a comma.
     */
    private fun areFieldsValid(): Boolean {
        val userName: String = settingFullNameEditText.text.toString()
        val birthDate: String = settingBirthDayTextView.text.toString()

        val phoneErrIsOff: Boolean = (settingPhoneInputLayout.error == null)
        val emailErrIsOff: Boolean = (settingEmailInputLayout.error == null)

        return if(userName.isNotEmpty() && birthDate.isNotEmpty() && phoneErrIsOff && emailErrIsOff) {
            true
        } else {
            StringBuilder().apply {
                if(userName.isEmpty()) append(getString(R.string.field_name))
                if(settingEmailInputLayout.error != null) append("" + (if (this.isNotEmpty()) ", " else "") + " " + getString(R.string.field_email))
                if(settingPhoneInputLayout.error != null) append("" +(if (this.isNotEmpty()) ", " else "") + "" + getString(R.string.field_phone))
            }.also {
                if(it.isNotEmpty()) showError(getString(R.string.error_check_fields) + " " + it)
            }
            false
        }
    }

    override fun closeEditFragment() {
        // Hides the keyboard of whichever view has focus and goes back through the activity; the
        // back key caught in onResume also ends here.
        activity?.currentFocus?.let { it.hideKeyboard() }
        activity?.onBackPressed()
    }

    private fun signInWithVk() {
        // The extras use the arg keys and ask for the docs and offline scopes, along with the
        // SDK's custom-initialize state.
        Intent(activity, VKServiceActivity::class.java).apply {
            this.putExtra(KEY_TYPE, AUTHORIZATION)
            this.putStringArrayListExtra(KEY_SCOPE_LIST, arrayListOf("docs", "offline"))
            this.putExtra(KEY_SDK_CUSTOM_INITIALIZE, VKSdk.isCustomInitialize())
        }.also {
            // Starting from the fragment sends the result to this fragment's onActivityResult,
            // where VKSdk handles it under the Authorization request code.
            this.startActivityForResult(it, VKServiceActivity.VKServiceType.Authorization.outerCode)
        }
    }

    private fun signInWithFacebook() {
        // The callback must be registered before login starts, so that the result passed to
        // mCallbackManager in onActivityResult has a receiver; each tap registers it again on the
        // shared LoginManager.
        prepareFbAuth()
        // Passing the fragment as caller sends the login result to its onActivityResult.
        mLoginManager.logInWithReadPermissions(this, listOf("email"))
    }

    private fun prepareFbAuth() {
        mLoginManager.registerCallback(mCallbackManager, object: FacebookCallback<LoginResult> {
            override fun onSuccess(result: LoginResult?) {
                mEditProfileSettingPresenter.connectSocialNetwork(result?.accessToken?.token as String, FACEBOOK)
            }
            // Cancelling leaves the account unlinked and shows no message.
            override fun onCancel() { /*ignored*/ }
            override fun onError(error: FacebookException?) {
                error?.printStackTrace()
                showError(R.string.error_social_connect)
            }
        })
    }

    /**
     * Sends an "editing" event whose map holds the field name under "field", e.g. {field=email}.
     */
    private fun sendEditingAnalytics(field: String) {
        hashMapOf<String, Any>("field" to field)
                .also { Analytics.getInstance().trackEvent(context, "editing", it) }
    }
}
