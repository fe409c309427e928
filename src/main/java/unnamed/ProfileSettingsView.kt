/*
 * View for ProfileSettingsPresenter. It receives the stored user and closes after a successful
 * save.
 */
package unnamed

interface ProfileSettingsView : LoadingView {
    fun showUserData(user: User)
    fun closeFragment()
}
