/*
 * Zeroes the stored last-seen time on attach, which makes checkSessionExpired skip its timeout
 * check.
 */
package unnamed

class SettingsResetPresenter(
    private val settingRepositoryI: SettingRepository
) : MvpPresenter<LoginViewMarker>() {

    override fun attachView(view: LoginViewMarker) {
        super.attachView(view)
        settingRepositoryI.lastSeen = 0
    }

}
