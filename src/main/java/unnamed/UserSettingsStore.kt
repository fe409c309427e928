/*
 * Declares settings flags and a last-seen time; SettingRepository aliases this interface.
 */
package unnamed

interface UserSettingsStore {
    var lastSeen: Long
    var isAuthorized: Boolean
    var isSetupComplete: Boolean
    var isPushEnabled: Boolean
    var isBirthDateChanged: Boolean
    fun setIsFirstAppLaunch(isFirstAppLaunch: Boolean)
}

typealias SettingRepository = UserSettingsStore
