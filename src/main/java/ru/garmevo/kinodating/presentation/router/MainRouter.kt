/*
 * Drives navigation for the main activity. Most screens go through the inherited showFragment into
 * fragment_container with a back stack entry. The profile is instead added over
 * main_fragment_container with slide animations. Login, external URLs and email leave through
 * intents. The certificate, seat selection and payment screens all open WebWidgetFragment through
 * different ShareUrl variants. Error dialogs are limited to one at a time by dialogShowing, but
 * plain message dialogs are not.
 */
package ru.garmevo.kinodating.presentation.router

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.support.v7.app.AppCompatActivity
import android.widget.Toast
import ru.garmevo.kinodating.App
import ru.garmevo.kinodating.R
import ru.garmevo.kinodating.base.AppBaseActivity
import ru.garmevo.kinodating.ui.activity.LoginActivity
import ru.garmevo.kinodating.ui.activity.MainActivity
import ru.garmevo.kinodating.ui.fragment.MutualFragment
import ru.garmevo.kinodating.ui.fragment.SearchFragment
import ru.garmevo.kinodating.ui.fragment.UserFilterFragment
import ru.garmevo.kinodating.ui.fragment.chat.ChatFragment
import ru.garmevo.kinodating.ui.fragment.edit.EditProfileDataFragment
import ru.garmevo.kinodating.ui.fragment.edit.EditProfileSettingsFragment
import ru.garmevo.kinodating.ui.fragment.main.ProfileFragment
import ru.garmevo.kinodating.ui.fragment.main.WebWidgetFragment

import android.support.v7.app.AlertDialog as AppDialog
import unnamed.ChatShareUrl
import unnamed.FixedShareUrl
import unnamed.FragmentRouter
import unnamed.MainScreenRouter
import unnamed.PathShareUrl
import unnamed.ShareUrl

class MainRouter(appBaseActivity: AppBaseActivity<*>) : FragmentRouter(appBaseActivity), MainScreenRouter {
    // true while an error dialog is on screen, so only one is shown at a time
    private var dialogShowing: Boolean = false

    /**
     * Calls made while an error dialog is up are dropped, not queued, so the second of two quick
     * errors is never shown.
     */
    override fun showErrorById(messageId: Int) {
        if (!dialogShowing) {
            val alertDialogBuilder = AppDialog.Builder(activity as AppCompatActivity)
            // The dialog cannot be cancelled outside its button, so the negative button is the
            // only path that resets dialogShowing; dismissing it any other way would block later
            // errors.
            alertDialogBuilder
                    .setTitle(App.context.getString(messageId))
                    .setCancelable(false)
                    .setNegativeButton(activity!!.resources.getString(R.string.cancel),
                            { dialog, _ ->
                                dialog?.cancel()
                                dialogShowing = false
                            })
            alertDialogBuilder.create().show()
            // The flag is set after show(), and only the button listener clears it.
            dialogShowing = true
        }
    }

    override fun openProfileSettings() {
        showFragment(EditProfileSettingsFragment.newInstance(), R.id.fragment_container,
                true, "EditProfileSettingsFragment")
    }

    /**
     * The cast to MainActivity throws if the router is hosted by another activity; the analytics
     * event name depends on isOwnProfile.
     */
    override fun openProfile(userId: String, isOwnProfile: Boolean, showActions: Boolean, chatId: String) {
        val activity = activity as MainActivity
        if (isOwnProfile) {
            activity.sendViewStartedAnalytics("profile_view")
        } else {
            activity.sendViewStartedAnalytics("companion_profile_view")
        }
        // Uses add rather than replace, so the current fragment stays underneath. The back stack
        // entry lets back remove the profile with the pop animations.
        this.activity?.supportFragmentManager?.beginTransaction()?.run {
            // Sets the enter, exit, pop-enter and pop-exit animations, in that order.
            setCustomAnimations(R.anim.slide_in_right, R.anim.slide_out_left, R.anim.slide_in_left, R.anim.slide_out_right)
            add(R.id.main_fragment_container, ProfileFragment.newInstance(userId, isOwnProfile, showActions, chatId))
            addToBackStack("ProfileFragment")
            commit()
        }
    }

    override fun openSearch(searchType: Int) {
        showFragment(SearchFragment.newInstance(searchType),
                R.id.fragment_container, addToBackStack = true,
                tag = SearchFragment.TAG)
    }

    override fun openEditProfileData(dataType: Int) {
        showFragment(EditProfileDataFragment.newInstance(dataType), R.id.fragment_container,
                true, EditProfileDataFragment.TAG)
    }

    override fun openUserFilter() {
        showFragment(UserFilterFragment.newInstance(),
                R.id.fragment_container,
                true, "UserFilterFragment")
    }

    /**
     * Sends the chat_view analytics event before showing the chat; this needs the host to be
     * MainActivity.
     */
    override fun openChat(userId: String, chatId: String) {
        val activity = activity as MainActivity
        activity.sendViewStartedAnalytics("chat_view")
        showFragment(ChatFragment.newInstance(userId, chatId), R.id.fragment_container,
                true, "ChatFragment")
    }

    override fun openWebWidget(shareUrl: ShareUrl) {
        showFragment(WebWidgetFragment.newInstance(shareUrl),
                R.id.fragment_container, true, "WebWidgetFragment")
    }

    /**
     * Uses the same WebWidgetFragment tag as openWebWidget.
     */
    override fun openPaymentWidget(accessToken: String, chatId: String, clientId: String, paymentType: Int) {
        showFragment(WebWidgetFragment.newInstance(ChatShareUrl(accessToken, chatId, clientId, paymentType)),
                R.id.fragment_container, true, "WebWidgetFragment")
    }

    /**
     * Wraps a fixed address in a ShareUrl so that it reuses the generic web widget path.
     */
    override fun openCertificateWidget() {
        openWebWidget(FixedShareUrl("https://gift.filmgo.example/"))
    }

    /**
     * The seat selection path is wrapped as a PathShareUrl; how it becomes a full address is left
     * to that type and the widget.
     */
    override fun openSeatSelection(path: String) {
        openWebWidget(PathShareUrl(path))
    }

    /**
     * Like openLogin, this restarts at LoginActivity and finishes this activity, so back cannot
     * reach the main screen.
     */
    override fun openLoginAfterLogout() {
        activity?.startActivity(LoginActivity.getIntent(activity as AppCompatActivity))
        activity?.finish()
    }

    override fun openLogin() {
        activity?.startActivity(LoginActivity.getIntent(activity as Context))
        activity?.finish()
    }

    /**
     * This bypasses dialogShowing, so several message dialogs can stack. The OK button cancels the
     * dialog through the shared listener.
     */
    override fun showMessageDialog(messageRes: Int) {
        val builder: AppDialog.Builder = AppDialog.Builder(activity as Context)
        builder.setMessage(messageRes)
        builder.setPositiveButton(R.string.ok, CancelClickListener)
        val alertDialog: AppDialog = builder.create()
        alertDialog.show()
    }

    override fun openUserAgreement() {
        openUrl("https://filmgo.example/static/user_agreement.docx")
    }

    override fun openFeedbackPage() {
        openUrl("https://google.com")
    }

    override fun openMutual(chatId: String, firstUserImage: String, secondUserImage: String, secondUserName: String, secondUserId: String) {
        showFragment(MutualFragment.newInstance(chatId, firstUserImage, secondUserImage, secondUserName, secondUserId),
                R.id.fragment_container, true, tag = "MutualFragment")
    }

    /**
     * ACTION_SENDTO with a mailto URI limits the choice to email apps; the subject and body ride
     * as query parameters of that URI.
     */
    override fun writeEmailToSupport() {
        val emailIntent = Intent(android.content.Intent.ACTION_SENDTO)
        emailIntent.data = Uri.parse("mailto:" + "support@filmgo.example" +
               "?subject=Мобильное приложение Login&body=Линия горячей поддержки доступна по 8(800)000-00-00")

        // With no email app installed, startActivity throws ActivityNotFoundException, which is
        // caught here and turned into a toast.
        try {
            activity?.startActivity(emailIntent)
        } catch (exception: ActivityNotFoundException) {
            exception.printStackTrace()
            Toast.makeText(activity, R.string.force_show_can_not_open_form, Toast.LENGTH_LONG).show()
        }
    }

    /**
     * Opens the address with ACTION_VIEW in whatever app handles it. If no app can, the exception
     * is caught and a toast is shown, so callers never see the failure.
     */
    private fun openUrl(url: String) {
        try {
            val address = Uri.parse(url)
            val openLinkIntent = Intent(Intent.ACTION_VIEW, address)
            activity?.startActivity(openLinkIntent)
        } catch (exception: ActivityNotFoundException) {
            Toast.makeText(activity, R.string.split_can_not_choose_doc, Toast.LENGTH_LONG).show()
            exception.printStackTrace()
        }
    }
}
