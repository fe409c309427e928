/*
 * Location setup contract: location, calendar, welcome and save dialogs, city status, and
 * navigation to the main activity.
 */
package unnamed

interface LocationSetupView : LoadingView {
    fun openLocationDialog()
    fun openCalendarDialog()
    fun showLocationIsDefined()
    fun showNoLocation()
    fun startMainActivity()
    fun showLocationCity(cityName: String)
    fun openWelcomeDialog()
    fun openSaveDialog()
    fun showCityIsNotDefined()
}
