/*
 * LocalStorage over SharedPreferences. Each put opens its own editor and applies it, and each get
 * falls back to "", 0 or false.
 */
package unnamed

import android.content.SharedPreferences

class SharedPrefsStorage(private val sharedPreferences: SharedPreferences) : LocalStorage {

    override fun putString(key: String, data: String) {
        // apply updates memory at once and writes to disk in the background, so a process killed
        // right after may lose the write.
        sharedPreferences.edit().putString(key, data).apply()
    }

    override fun getString(key: String): String {
        return sharedPreferences.getString(key, "") ?: ""
    }

    override fun putLong(key: String, value: Long) {
        sharedPreferences.edit().putLong(key, value).apply()
    }

    override fun getLong(key: String): Long {
        return sharedPreferences.getLong(key, 0)
    }

    override fun putBoolean(key: String, value: Boolean) {
        sharedPreferences.edit().putBoolean(key, value).apply()
    }

    override fun getBoolean(key: String): Boolean {
        return sharedPreferences.getBoolean(key, false)
    }
}
