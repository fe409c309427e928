package unnamed

/**
 * Registration form screen. showFormStep passes the title, hint, current value and input type for
 * each step. The form can be disabled and re-enabled.
 */
interface RegistrationView  : Detachable {
    fun closeScreen()
    fun showFormStep(title: String, hint: String, value: String, inputType: Int)
    fun hideKeyboard()
    fun showSaveButton()
    fun showIconRes(iconRes: Int)
    fun enableForm()
    fun disableForm()
    fun showErrorById(errId: Int)
    fun hideProgressBar()
    fun showCounter(filters: Int)
    fun showErrorText(error: String)
    fun showFilterState(genre: String, isMatched: Boolean, isLast: Boolean, movie: String)
    fun hideEmptyState()
    fun showEmptyState()
    fun showTitleRes(titleRes:Int)
    fun showLocation(country: String, city: String)
    fun showProfileSummary(name: String, age: String, gender: String, filterFrom: String, filterTo: String)
    fun showPhotoPicker(type: ShareUrl)
}
