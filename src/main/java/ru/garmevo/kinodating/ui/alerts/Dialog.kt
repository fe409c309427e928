/*
 * Provides the shared lifecycle for the app's custom alert dialogs: a subclass supplies the
 * content view and wires it into an AlertDialog, and this base places and sizes the window.
 * Callers chain the add* setters, then build(), then show(). build() copies title, text and image
 * into the views, so setter calls made after it do not reach the built dialog. The listener is
 * kept as a bare marker type that each subclass casts to its own sub-interface.
 */
package ru.garmevo.kinodating.ui.alerts

import android.content.Context
import android.graphics.Color
import android.graphics.Point
import android.graphics.drawable.ColorDrawable
import android.support.v7.app.AlertDialog
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.RelativeLayout
import ru.garmevo.kinodating.R
import unnamed.ScreenUtils

abstract class Dialog(val context: Context?,
                      var title: String = "",
                      var text: String = "",
                      var imageResId: Int = 0) {
    abstract fun buildDialog(view: View, builder: AlertDialog.Builder): AlertDialog

    abstract fun createView(): View

    private var dialog: AlertDialog? = null
    internal var listener: OnDialogBtnClickListener? = null

    private val builder by lazy {
        //todo заменить стиль
        AlertDialog.Builder(context as Context, R.style.AlertDialogTheme)
    }
    /**
     * createView() runs inside this base constructor, before any subclass property is initialised,
     * so an override may rely on context but not on its own class's fields.
     */
    private val view = createView()

    fun build(): Dialog {
        dialog = buildDialog(view, builder)
        return this
    }

    fun show() {
        setLayoutParams()
        dialog?.show()
    }

    internal fun addTitle(title: String): Dialog {
        this.title = title
        return this
    }

    internal fun addText(text: String): Dialog {
        this.text = text
        return this
    }

    internal fun addImage(imageResId: Int): Dialog {
        this.imageResId = imageResId
        return this
    }

    internal fun addDialogListener(listener: Dialog.OnDialogBtnClickListener?): Dialog {
        this.listener = listener
        return this
    }

    internal fun cancel() {
        dialog?.cancel()
    }

    private fun setLayoutParams() {
        setMargins(ScreenUtils.dpToPx(10f), 0, ScreenUtils.dpToPx(10f), ScreenUtils.dpToPx(30f))
    }

    /**
     * Gravity TOP|START makes x and y offsets from the top-left corner, so only left and top move
     * the window, while right and bottom are taken out of the width and height; on a 1080 × 1731
     * area with margins 30, 0, 30, 90 px the window is 1020 × 1641 at x=30, y=0.
     */
    private fun setMargins(left: Int, top: Int, right: Int, bottom: Int) {
        val window = dialog?.window
        var params: WindowManager.LayoutParams? = null
        if (window != null) {
            params = window.attributes
        }

        val rl = RelativeLayout(context)
        rl.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        dialog?.setContentView(rl)

        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        window?.setGravity(Gravity.TOP or Gravity.START)
        params?.x = left
        params?.y = top
        window?.setAttributes(params)

        /**
         * только по ширине экрана получаем ширину диалога, а высоте экрана высоту
         */
        val dimension = getDisplayDimensions(context!!)
        val width = dimension.x - left - right
        val height = dimension.y - top - bottom
        window?.setLayout(width, height)
    }

    private fun getDisplayDimensions(context: Context): Point {
        val display = (context.getSystemService(Context.WINDOW_SERVICE) as WindowManager).defaultDisplay
        val outMetrics = DisplayMetrics()
        display.getMetrics(outMetrics)
        var widthPixels = outMetrics.widthPixels
        var heightPixels = outMetrics.heightPixels
        // getRealMetrics overwrites outMetrics, so the usable width and height must be copied out
        // before this call.
        display.getRealMetrics(outMetrics)
        val fullScreenHeight = outMetrics.heightPixels
        val statusBarHeight = getStatusBarHeight(context)
        val navigationBarHeight = getNavigationBarHeight(context)
        // A gap between real and usable height that is zero or equals the navigation bar counts as
        // no keyboard, and the status bar is then subtracted: real 1920, usable 1794, navigation
        // 126 and status 63 give 1731, while any other gap keeps the usable height.
        val keyboardVisible = fullScreenHeight - heightPixels != 0 && fullScreenHeight - heightPixels != navigationBarHeight
        if (!keyboardVisible) {
            heightPixels -= statusBarHeight
        }
        return Point(widthPixels, heightPixels)
    }

    private fun getStatusBarHeight(context: Context): Int {
        val resources = context.resources
        // getIdentifier returns 0 when the platform defines no such dimension, so the height falls
        // back to 0.
        val resourceId = resources.getIdentifier("status_bar_height", "dimen", "android")
        var result = 0
        if (resourceId > 0) {
            result = resources.getDimensionPixelSize(resourceId)
        }
        return result
    }

    private fun getNavigationBarHeight(context: Context): Int {
        val resources = context.resources
        val resourceId = resources.getIdentifier("navigation_bar_height", "dimen", "android")
        var result = 0
        if (resourceId > 0) {
            result = resources.getDimensionPixelSize(resourceId)
        }
        return result
    }

    interface OnDialogBtnClickListener
}
