package start

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Rect
import android.location.Location
import android.location.LocationManager
import android.os.Looper
import android.provider.Settings
import android.support.v4.app.Fragment
import android.support.v4.app.FragmentActivity
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.DatePicker
import android.widget.EditText
import android.widget.TextView
import backend.Backend
import org.junit.AfterClass
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowLooper
import ru.garmevo.kinodating.R
import unnamed.ViewIds
import java.io.File
import java.time.Duration

/**
 * The start command (tools/start.sh): starts the stubs/ backend, then the app as a device would —
 * App from the manifest, then the launcher activity the manifest names — and shows what is on
 * screen: the activity and fragments shown, the texts a person reads, and a PNG of the window.
 * With -Dstart.vk=TOKEN it then signs in with VK and goes through first setup, showing each screen reached.
 * Not a test: its name keeps it out of the test run; the start command runs it with -Dtest=StartApp.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [SignedPackageManager::class], qualifiers = "w360dp-h640dp-xhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp {

    private var screens = 0

    private val app get() = RuntimeEnvironment.getApplication()

    @Test
    fun start() {
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "5ca1ab1e5ca1ab1e") // as a device has
        val activity = launch(app.packageManager.getLaunchIntentForPackage(app.packageName)!!)
        println("==== On screen (backend at ${System.getProperty(BACKEND)})")
        println("Application: ${app.javaClass.name}")
        show(activity, null)
        System.getProperty(VK)?.let { signInWithVk(activity, it) }
    }

    /**
     * Signs in as a person would with VK (the VK login screen gives back [token]), then goes through first setup
     * until the main screen shows, showing each screen reached.
     */
    private fun signInWithVk(login: Activity, token: String) {
        login.findViewById<View>(ViewIds.Id.signInWkB).performClick()
        vkLoginGives(token, shadowOf(login).nextStartedActivityForResult.intent, login)
        show(login, dialogWith(ViewIds.Id.dialogWelcomeContinueBtn))
        tapDialog(ViewIds.Id.dialogWelcomeContinueBtn)
        val calendar = dialogWith(ViewIds.Id.dialogCalendarDatePicker)
        calendar.findViewById<DatePicker>(ViewIds.Id.dialogCalendarDatePicker).updateDate(1990, 4, 12)
        show(login, calendar)
        tapDialog(ViewIds.Id.dialogDoneBtn)
        show(login, dialogWith(ViewIds.Id.dialogLocationAccessBtn))
        tapDialog(ViewIds.Id.dialogLocationAccessBtn)

        // The host's part: the person allows the location, and the device's GPS has one.
        val asked = shadowOf(login).lastRequestedPermission
        shadowOf(app).grantPermissions(*asked.requestedPermissions)
        (app.getSystemService(Context.LOCATION_SERVICE) as LocationManager).let {
            shadowOf(it).setLastKnownLocation(LocationManager.GPS_PROVIDER,
                    Location(LocationManager.GPS_PROVIDER).apply { latitude = 55.75; longitude = 37.62 })
        }
        login.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions,
                IntArray(asked.requestedPermissions.size) { PackageManager.PERMISSION_GRANTED })
        show(login, dialogWith(ViewIds.Id.dialogSaveSettingBtn))
        tapDialog(ViewIds.Id.dialogSaveSettingBtn)
        await("location") { app.getString(R.string.location_only_for_profile) in texts(login.window.decorView) }
        show(login, null)
        await("next screen") { login.isFinishing }
        show(launch(shadowOf(login).nextStartedActivity), null)
    }

    private fun launch(intent: Intent): Activity {
        @Suppress("UNCHECKED_CAST")
        val activity = Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<Activity>, intent)
                .setup().get()
        settle(activity)
        return activity
    }

    /** Prints the activity, fragments and texts shown (the dialog's last) and draws them to the screen's PNG. */
    private fun show(activity: Activity, dialog: Dialog?) {
        val png = File(if (screens == 0) "target/start-screen.png" else "target/start-$screens.png")
        if (screens > 0) println("==== Screen $screens")
        screens++
        val window = activity.window.decorView
        val bitmap = draw(window)
        dialog?.let { drawOver(bitmap, it.window!!) }
        png.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }

        println("Activity:    ${activity.javaClass.name}")
        if (activity is FragmentActivity) shown(activity.supportFragmentManager.fragments, "  ")
        dialog?.let { println("Dialog:      ${it.javaClass.name}") }
        println("Texts:")
        (texts(window) + (dialog?.window?.decorView?.let { texts(it) } ?: emptyList())).forEach { println("  $it") }
        println("Window:      ${png.absolutePath} (${window.width}x${window.height})")
    }

    /**
     * Lets the main thread run what the screen posted (its clock too), while the backend answers the app's calls,
     * and draws the window each step as the display's frames do, so its animations (the pager's page turn) move on.
     */
    private fun settle(activity: Activity) {
        repeat(SETTLE_STEPS) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(SETTLE_STEP_MS))
            draw(activity.window.decorView)
            Thread.sleep(SETTLE_STEP_MS)
        }
        ShadowLooper.idleMainLooper()
    }

    private fun shown(fragments: List<Fragment>, indent: String) {
        for (fragment in fragments.filter { it.isVisible }) {
            println("${indent}Fragment: ${fragment.javaClass.name}")
            shown(fragment.childFragmentManager.fragments, "$indent  ")
        }
    }

    /** The texts shown, in reading order: top to bottom, then left to right. */
    private fun texts(window: View): List<String> =
            shownTexts(window).sortedWith(compareBy({ it.first[1] }, { it.first[0] })).map { it.second }

    private fun shownTexts(view: View): List<Pair<IntArray, String>> {
        if (!view.isShown) return emptyList()
        val text = when {
            view is EditText -> "[field] " + (if (view.text.isNullOrEmpty()) view.hint ?: "" else view.text)
            view is TextView -> view.text?.toString()?.takeIf { it.isNotBlank() }
            else -> null
        }
        if (text != null) return listOf(IntArray(2).also { view.getLocationInWindow(it) } to text)
        return if (view is ViewGroup) (0 until view.childCount).flatMap { shownTexts(view.getChildAt(it)) } else emptyList()
    }

    /** Draws a dialog's window over the activity's where the window manager places it, dimming behind it. */
    private fun drawOver(bitmap: Bitmap, dialog: Window) {
        val canvas = Canvas(bitmap)
        val at = dialog.attributes
        if (at.flags and WindowManager.LayoutParams.FLAG_DIM_BEHIND != 0) canvas.drawColor(Color.argb((at.dimAmount * 255).toInt(), 0, 0, 0))
        val frame = Rect()
        Gravity.apply(at.gravity, dialog.decorView.width, dialog.decorView.height, Rect(0, 0, bitmap.width, bitmap.height), at.x, at.y, frame)
        canvas.translate(frame.left.toFloat(), frame.top.toFloat())
        dialog.decorView.draw(canvas)
    }

    private fun draw(view: View): Bitmap {
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        return bitmap
    }

    companion object {
        private const val BACKEND = "kinodating.backend"
        /** The option that signs in with VK, its value the token the VK login screen gives back. */
        private const val VK = "start.vk"
        private const val SETTLE_STEPS = 30
        private const val SETTLE_STEP_MS = 100L

        private lateinit var backend: Backend

        @BeforeClass
        @JvmStatic
        fun startBackend() {
            backend = Backend.start(0)
            System.setProperty(BACKEND, backend.url())
        }

        @AfterClass
        @JvmStatic
        fun stopBackend() {
            backend.stop()
        }
    }
}
