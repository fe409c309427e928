/*
 * Token repository that keeps the token encrypted in LocalStorage under one key and decrypts it on
 * read.
 */
package unnamed

class LocalStorageImpl(private val localStorage: LocalStorage) : TokenRepository {

    override fun setToken(token: String) {
        val encrypted = AesCipher.encrypt(token, key)
        localStorage.putString(TOKEN, encrypted)
    }

    override fun getToken(): String {
        val encrypted = localStorage.getString(TOKEN)
        // An empty stored value, as SharedPrefsStorage returns for a missing key, is returned as
        // is without decryption.
        if (encrypted.isEmpty()) return encrypted
        return AesCipher.decrypt(encrypted, key)
    }

    companion object {
        private const val TOKEN = "app_token"

        private const val key = "<ENCRYPTION_KEY>"
    }
}
