package unnamed

import android.view.ViewGroup

import ru.garmevo.kinodating.ui.ui_model.profile.ProfileUiModel

/**
 * Profile screen. Payment status is drawn into a ViewGroup container supplied by the caller.
 */
interface ProfileView : LoadingView {
    fun showProfileData(user: ProfileUiModel)
    fun showMutualFragment(taskId: String)
    fun closeFragmentAfterPerformAction(actionContainerId: Int)
    fun showSinglePaymentStatus(actionContainer: ViewGroup)
    fun showChatBtn()
}
