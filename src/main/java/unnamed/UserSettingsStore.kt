package unnamed

/**
 * Plain mutable properties; implementations decide where values are stored.
 */
interface UserSettingsStore {
    var lastSeen: Long
    var isSoundEnabled: Boolean
    var isVibrationEnabled: Boolean
    var isLightEnabled: Boolean
    var isPushEnabled: Boolean
    fun setIsFirstAppLaunch(isFirstAppLaunch: Boolean)
}

typealias SettingRepository = UserSettingsStore
