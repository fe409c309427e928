package start

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.support.v4.app.Fragment
import android.support.v4.app.FragmentActivity
import android.view.View
import android.view.ViewGroup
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
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowLooper
import java.io.File

/**
 * The start command (tools/start.sh): starts the stubs/ backend, then the app as a device would —
 * App from the manifest, then the launcher activity the manifest names — and shows what is on
 * screen: the activity and fragments shown, the texts a person reads, and a PNG of the window.
 * Not a test: its name keeps it out of the test run; the start command runs it with -Dtest=StartApp.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [SignedPackageManager::class], qualifiers = "w360dp-h640dp-xhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp {

    @Test
    fun start() {
        val app = RuntimeEnvironment.getApplication()
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        @Suppress("UNCHECKED_CAST")
        val launcher = Class.forName(launch.component!!.className) as Class<Activity>
        val activity = Robolectric.buildActivity(launcher, launch).setup().get()
        settle()

        val window = activity.window.decorView
        val png = File("target/start-screen.png")
        png.outputStream().use { draw(window).compress(Bitmap.CompressFormat.PNG, 100, it) }

        println("==== On screen (backend at ${System.getProperty(BACKEND)})")
        println("Application: ${app.javaClass.name}")
        println("Activity:    ${activity.javaClass.name}")
        if (activity is FragmentActivity) shown(activity.supportFragmentManager.fragments, "  ")
        println("Texts:")
        texts(window).forEach { println("  $it") }
        println("Window:      ${png.absolutePath} (${window.width}x${window.height})")
    }

    /** Lets the main thread run what the screen posted, while the backend answers the app's calls. */
    private fun settle() {
        repeat(SETTLE_STEPS) {
            ShadowLooper.idleMainLooper()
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

    private fun draw(view: View): Bitmap {
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        return bitmap
    }

    companion object {
        private const val BACKEND = "kinodating.backend"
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
