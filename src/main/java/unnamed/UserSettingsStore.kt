package unnamed

/**
 * Plain mutable properties; implementations decide where values are stored.
 */
interface UserSettingsStore {
    var lastSeen: Long
    var soundEnabled: Boolean
    var vibrationEnabled: Boolean
    var lightEnabled: Boolean
    var pushEnabled: Boolean
}
