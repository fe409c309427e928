/*
 * Uses raw screen y, so moving the view itself does not skew the drag. On release beyond a quarter
 * of its height it reports the swipe, slides down by its full height and then reports viewClosed.
 */
package ru.garmevo.kinodating.ui.custom_view

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.FrameLayout

/**
 * Container that follows a downward drag and, when released far enough down, reports a swipe down
 * and slides away; a shorter drag springs back. A non-scrollable one ignores drags.
 */
class SimpleScrollableView @JvmOverloads constructor(
        context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private var mNonScrollable = false
    private var mScrollStateListener: OnScrollStateListener? = null
    private var downY = 0f
    private var dragging = false

    fun setMNonScrollable(nonScrollable: Boolean) {
        mNonScrollable = nonScrollable
    }

    fun setMScrollStateListener(listener: OnScrollStateListener) {
        mScrollStateListener = listener
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        // Returning false lets touches go to the views behind.
        if (mNonScrollable) return false
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> startDrag(event.rawY)
            MotionEvent.ACTION_MOVE -> {
                // If no down started this drag, the first move becomes the start point, so the
                // view does not jump.
                if (!dragging) startDrag(event.rawY)
                // Upward drags clamp to 0, so the view never rises above its place.
                translationY = Math.max(0f, event.rawY - downY)
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                if (dragging) release()
            }
        }
        return true
    }

    private fun startDrag(y: Float) {
        downY = y
        dragging = true
    }

    private fun release() {
        dragging = false
        // e.g. an 800 px view closes once dragged more than 200 px.
        if (translationY > height * CLOSE_FRACTION) {
            mScrollStateListener?.onSwipeDown()
            // onSwipeDown comes at once; viewClosed only after the slide ends.
            animate().translationY(height.toFloat()).withEndAction { mScrollStateListener?.viewClosed() }.start()
        } else {
            animate().translationY(0f).start()
        }
    }

    interface OnScrollStateListener {
        fun onSwipeDown()
        fun viewClosed()
    }

    companion object {
        private const val CLOSE_FRACTION = 0.25f
    }
}
