/*
 * Profile screen contract: profile data, the mutual fragment by chat id, closing with an action
 * code, and a payment layout.
 */
package unnamed

import android.view.ViewGroup

import ru.garmevo.kinodating.ui.ui_model.profile.ProfileUiModel

interface ProfileView : LoadingView {
    fun showProfileData(profileUiModel: ProfileUiModel)
    fun showMutualFragment(chatId: String)
    fun closeFragmentAfterPerformAction(action: Int)
    fun showSinglePaymentStatus(layout: ViewGroup)
    fun showChatBtn()
}
