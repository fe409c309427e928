/*
 * Profile edit contract: user data, closing, push status, and phone and email check results.
 */
package unnamed

interface ProfileEditView : LoadingView {
    fun showUserData(user: User)
    fun closeEditFragment()
    fun setPushStatus(enabled: Boolean)
    fun showPhoneCheckResult(isValid: Boolean)
    fun showEmailCheckResult(isValid: Boolean)
}
