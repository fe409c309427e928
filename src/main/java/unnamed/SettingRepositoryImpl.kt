/*
 * Settings kept in LocalStorage. Each property read or write goes straight to storage under its
 * own key, and nothing is cached here.
 */
package unnamed

class SettingRepositoryImpl(private val localStorage: LocalStorage) : SettingRepository {

    /**
     * With SharedPrefsStorage an unset value reads as 0, and each unset boolean below reads as
     * false.
     */
    override var lastSeen: Long
        get() = localStorage.getLong(LAST_VISIT)
        set(value) = localStorage.putLong(LAST_VISIT, value)

    override var isAuthorized: Boolean
        get() = localStorage.getBoolean(AUTHORIZED)
        set(value) = localStorage.putBoolean(AUTHORIZED, value)

    override var isPushEnabled: Boolean
        get() = localStorage.getBoolean(PUSH)
        set(value) = localStorage.putBoolean(PUSH, value)

    /**
     * Backed by the first_visit key, so if that constant is renamed, values already stored are no
     * longer read.
     */
    override var isSetupComplete: Boolean
        get() = localStorage.getBoolean(FIRST_VISIT)
        set(value) = localStorage.putBoolean(FIRST_VISIT, value)

    override var isBirthDateChanged : Boolean
        get() = localStorage.getBoolean(BIRTH_DAY)
        set(value) = localStorage.putBoolean(BIRTH_DAY, value)

    /**
     * Write-only here, since nothing in this class reads first_app_launch.
     */
    override fun setIsFirstAppLaunch(isFirstAppLaunch: Boolean) = localStorage.putBoolean(FIRST_APP_LAUNCH, isFirstAppLaunch)

    companion object {
        private const val PUSH = "push"
        private const val BIRTH_DAY = "birth_day"
        private const val LAST_VISIT = "last_visit"
        private const val AUTHORIZED = "authorized"
        private const val FIRST_VISIT = "first_visit"
        private const val FIRST_APP_LAUNCH = "first_app_launch"
    }
}
