package ru.garmevo.kinodating.ui.custom_view

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.ScrollView

/**
 * ScrollView that reports where its content is scrolled to. Touches made while the content is at
 * its top (where a drag down over-scrolls) are handed to the listener, and so is the end of every
 * gesture.
 */
class ScrollDetectSwipeView @JvmOverloads constructor(
        context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ScrollView(context, attrs, defStyleAttr) {

    private var listener: OnOverScrollListener? = null

    fun setOnOverScrollListener(listener: OnOverScrollListener) {
        this.listener = listener
    }

    override fun onTouchEvent(ev: MotionEvent): Boolean {
        val action = ev.actionMasked
        if (scrollY == 0 || action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            listener?.onTouch(ev)
        }
        return super.onTouchEvent(ev)
    }

    override fun onScrollChanged(l: Int, t: Int, oldl: Int, oldt: Int) {
        super.onScrollChanged(l, t, oldl, oldt)
        val child = getChildAt(0)
        when {
            t <= 0 -> listener?.onTop()
            child != null && t + height >= child.height -> listener?.onBottom()
            else -> listener?.onScroll()
        }
    }

    interface OnOverScrollListener {
        fun onTouch(event: MotionEvent?)
        fun onScroll()
        fun onTop()
        fun onBottom()
    }
}
