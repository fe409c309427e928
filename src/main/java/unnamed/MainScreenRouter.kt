/*
 * Each method names one navigation target with the data it needs; the implementing class decides
 * how to show it, and the interface also inherits Detachable.
 */
package unnamed

/**
 * Navigation of the main screen: opens its fragments, URLs, dialogs and the login screen.
 */
interface MainScreenRouter  : Detachable {
    fun openLogin()
    /**
     * paymentType is a plain Int code, so callers and the implementer must agree on its values.
     */
    fun openPaymentWidget(accessToken: String, chatId: String, clientId: String, paymentType: Int)
    fun openProfileSettings()
    fun openCertificateWidget()
    fun showMessageDialog(messageRes: Int)
    fun openLoginAfterLogout()
    fun writeEmailToSupport()
    fun showErrorById(messageId: Int)
    fun openUserFilter()
    fun openEditProfileData(dataType: Int)
    fun openSeatSelection(path: String)
    fun openProfile(userId: String, isOwnProfile: Boolean, showActions: Boolean, chatId: String)
    fun openFeedbackPage()
    fun openUserAgreement()
    fun openSearch(searchType:Int)
    fun openChat(userId: String, chatId: String)
    fun openMutual(chatId: String, firstUserImage: String, secondUserImage: String, secondUserName: String, secondUserId: String)
    fun openWebWidget(shareUrl: ShareUrl)
}
