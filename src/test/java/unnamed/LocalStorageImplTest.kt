package unnamed

import android.content.Context
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class) // App joins the build with issue 7
class LocalStorageImplTest {

    @Test
    fun tokenIsStoredEncryptedAndReadsBackEqual() {
        val prefs = RuntimeEnvironment.getApplication().getSharedPreferences("test", Context.MODE_PRIVATE)
        val tokens = LocalStorageImpl(SharedPrefsStorage(prefs))

        assertEquals("", tokens.token)
        tokens.token = "jwt-abc.def"

        assertEquals("jwt-abc.def", tokens.token)
        val stored = prefs.all.values.single() as String
        assertFalse(stored.contains("jwt-abc"))
    }
}
