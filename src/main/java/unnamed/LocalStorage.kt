package unnamed

/**
 * Key-value storage of strings, longs and booleans whose getters return non-null values.
 */
interface LocalStorage {
    fun putString(key: String, data: String)
    fun getString(key: String): String
    fun putLong(key: String, value: Long)
    fun putBoolean(key: String, value: Boolean)
    fun getLong(key: String): Long
    fun getBoolean(key: String): Boolean
}
