/*
 * Converts dp to pixels and reads the screen size in pixels.
 */
package unnamed

import android.content.Context
import android.util.DisplayMetrics
import ru.garmevo.kinodating.App

object ScreenUtils {

    fun dpToPx(dp: Float): Int {
        val resources = App.context.resources
        val metrics = resources.displayMetrics
        // Scales by densityDpi over 160 and truncates, so 10 dp at 480 dpi gives 30 px.
        return (dp * (metrics.densityDpi / DisplayMetrics.DENSITY_DEFAULT.toFloat())).toInt()
    }

    fun getScreenHeight(context: Context) = context.resources.displayMetrics.heightPixels

    fun getScreenWidth(context: Context) =  context.resources.displayMetrics.widthPixels

}
