package start

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.os.Looper
import android.view.View
import com.vk.sdk.VKAccessToken
import com.vk.sdk.VKSdk
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

/** Runs the main looper (its clock too) until done, while the backend answers on other threads. */
fun await(what: String, done: () -> Boolean) {
    val end = System.currentTimeMillis() + 10_000
    while (!done()) {
        if (System.currentTimeMillis() > end) throw AssertionError("no $what")
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        Thread.sleep(20)
    }
}

/** The dialog on screen with the given view, once it shows (laid out). */
fun dialogWith(id: Int): Dialog {
    await("dialog with its button") {
        ShadowDialog.getLatestDialog()?.takeIf { it.isShowing && it.window!!.decorView.width > 0 }?.findViewById<View>(id) != null
    }
    return ShadowDialog.getLatestDialog()
}

fun tapDialog(id: Int) {
    dialogWith(id).findViewById<View>(id).performClick()
}

/** What VKServiceActivity does when its login page gives a token: wakes the session, keeps the token, returns. */
fun vkLoginGives(token: String, asked: Intent, to: Activity) {
    VKSdk.wakeUpSession(to.applicationContext)
    VKAccessToken.tokenFromParameters(mapOf("access_token" to token, "user_id" to "7", "expires_in" to "0")).save()
    shadowOf(to).receiveResult(asked, Activity.RESULT_OK, Intent())
}
