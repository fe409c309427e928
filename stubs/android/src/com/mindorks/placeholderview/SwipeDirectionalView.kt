/*
 * Stand-in for PlaceHolderView's SwipeDirectionalView (com.mindorks.android:placeholderview, not
 * served by Maven Central), with the members CardsFragment calls: addView(card) adds a card,
 * doSwipe(isSwipeIn) swipes the top card, addItemRemoveListener(listener) hears the stack change.
 * A card is any object whose class carries the annotations in unnamed/SwipeCardAnnotations.kt.
 */
package com.mindorks.placeholderview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.FrameLayout
import java.lang.reflect.Method
import unnamed.Click
import unnamed.Direction
import unnamed.Layout
import unnamed.Resolve
import unnamed.SwipeCancelState
import unnamed.SwipeConfig
import unnamed.SwipeIn
import unnamed.SwipeInDirectional
import unnamed.SwipeInState
import unnamed.SwipeListener
import unnamed.SwipeOut
import unnamed.SwipeOutDirectional
import unnamed.SwipeOutState
import unnamed.SwipeTouch
import unnamed.SwipingDirection

/**
 * A stack of cards, the first added on top. At most maxViewCount cards are shown, each lower one
 * shifted down by translationDiff dp; the rest wait. A horizontal drag of the top card past a third
 * of the view's width swipes it: to the right "in", to the left "out". A shorter drag springs back.
 * A drag that starts elsewhere is left to the parents.
 */
class SwipeDirectionalView @JvmOverloads constructor(
        context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    val builder = Builder()
    private val cards = ArrayList<Pair<View, Any>>()
    private val waiting = ArrayList<Any>()
    private val listeners = ArrayList<SwipeListener>()
    private val touchSlop = ViewConfiguration.get(context).scaledTouchSlop
    private var xStart = 0f
    private var yStart = 0f
    private var dragging = false
    private var onTop = false
    private var lastDirection: Direction? = null
    private var lastState = 0

    inner class Builder {
        internal var maxViewCount = 3
        internal var config = SwipeConfig()
        internal var translationDiff = 0f
        internal var rotationDegrees = 0f

        fun setMaxViewCount(count: Int): Builder { maxViewCount = count; return this }
        fun setSwipeConfig(config: SwipeConfig): Builder { this.config = config; return this }
        fun setTranslationDiff(diff: Float): Builder { translationDiff = diff; return this }
        fun setRotationDegrees(degrees: Float): Builder { rotationDegrees = degrees; return this }
    }

    /** Adds a card under the ones already in the stack. */
    fun addView(card: Any) {
        if (cards.size < builder.maxViewCount) show(card) else waiting.add(card)
    }

    /** Swipes the top card in (true) or out (false), as a drag to the right or left would. */
    fun doSwipe(isSwipeIn: Boolean) {
        val top = cards.firstOrNull() ?: return
        swipe(top, if (isSwipeIn) Direction.RIGHT else Direction.LEFT)
    }

    fun addItemRemoveListener(listener: SwipeListener) {
        listeners.add(listener)
    }

    override fun removeAllViews() {
        cards.clear()
        waiting.clear()
        super.removeAllViews()
    }

    private fun show(card: Any) {
        val layout = card.javaClass.getAnnotation(Layout::class.java)
                ?: throw IllegalArgumentException("${card.javaClass.name} has no @Layout")
        val view = LayoutInflater.from(context).inflate(layout.value, this, false)
        val params = view.layoutParams as LayoutParams
        params.gravity = builder.config.viewGravity
        for (field in card.javaClass.declaredFields) {
            val id = field.getAnnotation(unnamed.View::class.java)?.value ?: continue
            field.isAccessible = true
            field.set(card, view.findViewById(id))
        }
        for (method in card.javaClass.declaredMethods) {
            val id = method.getAnnotation(Click::class.java)?.value ?: continue
            method.isAccessible = true
            view.findViewById<View>(id)?.setOnClickListener { method.invoke(card) }
        }
        // Lower cards are drawn first: the new card goes under the others.
        addView(view, 0, params)
        cards.add(Pair(view, card))
        call(card, Resolve::class.java)
        layoutStack()
    }

    private fun layoutStack() {
        val density = resources.displayMetrics.density
        cards.forEachIndexed { depth, (view, _) -> view.translationY = depth * builder.translationDiff * density }
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        when (ev.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                xStart = ev.rawX
                yStart = ev.rawY
                dragging = false
                // A drag that starts on the top card is the stack's: the parents (the pager) must not take it.
                val top = cards.firstOrNull()?.first
                onTop = top != null && ev.x >= top.left + top.translationX && ev.x < top.right + top.translationX &&
                        ev.y >= top.top + top.translationY && ev.y < top.bottom + top.translationY
                if (onTop) parent?.requestDisallowInterceptTouchEvent(true)
            }
            MotionEvent.ACTION_MOVE -> if (!dragging && onTop &&
                    Math.hypot((ev.rawX - xStart).toDouble(), (ev.rawY - yStart).toDouble()) > touchSlop) {
                dragging = true
                lastDirection = null
                lastState = 0
            }
        }
        return dragging
    }

    override fun onTouchEvent(ev: MotionEvent): Boolean {
        val top = cards.firstOrNull()?.takeIf { onTop } ?: return false
        val (view, card) = top
        val dx = ev.rawX - xStart
        val dy = ev.rawY - yStart
        when (ev.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                xStart = ev.rawX
                yStart = ev.rawY
            }
            MotionEvent.ACTION_MOVE -> {
                dragging = true
                view.translationX = dx
                view.translationY = dy
                view.rotation = if (width > 0) builder.rotationDegrees * dx / width else 0f
                call(card, SwipeTouch::class.java, xStart, yStart, ev.rawX, ev.rawY)
                val direction = directionOf(dx, dy)
                if (direction != null && direction != lastDirection) {
                    lastDirection = direction
                    call(card, SwipingDirection::class.java, direction)
                }
                val state = if (Math.abs(dx) > width / 3f) (if (dx > 0) 1 else -1) else 0
                if (state != lastState) {
                    lastState = state
                    if (state > 0) call(card, SwipeInState::class.java)
                    if (state < 0) call(card, SwipeOutState::class.java)
                }
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                dragging = false
                val direction = directionOf(dx, dy)
                if (ev.actionMasked == MotionEvent.ACTION_UP && Math.abs(dx) > width / 3f && direction != null) {
                    swipe(top, direction)
                } else {
                    call(card, SwipeCancelState::class.java)
                    view.animate().translationX(0f).translationY(0f).rotation(0f).withEndAction { layoutStack() }.start()
                }
            }
        }
        return true
    }

    private fun swipe(top: Pair<View, Any>, direction: Direction) {
        val (view, card) = top
        val isIn = direction == Direction.RIGHT || direction == Direction.RIGHT_TOP ||
                direction == Direction.RIGHT_BOTTOM || direction == Direction.BOTTOM
        cards.remove(top)
        if (isIn) {
            call(card, SwipeIn::class.java)
            call(card, SwipeInDirectional::class.java, direction)
        } else {
            call(card, SwipeOut::class.java)
            call(card, SwipeOutDirectional::class.java, direction)
        }
        val distance = (if (width > 0) width else resources.displayMetrics.widthPixels) * 1.5f
        view.animate().translationX(if (isIn) distance else -distance).setDuration(SWIPE_MILLIS).withEndAction {
            removeView(view)
            if (waiting.isNotEmpty()) show(waiting.removeAt(0)) else layoutStack()
            listeners.forEach { it.onStackChanged(childCount) }
        }.start()
    }

    /** The drag's direction; a component counts when it is at least half the other one. */
    private fun directionOf(dx: Float, dy: Float): Direction? {
        val h = if (Math.abs(dx) >= Math.abs(dy) / 2 && dx != 0f) (if (dx > 0) 1 else -1) else 0
        val v = if (Math.abs(dy) >= Math.abs(dx) / 2 && dy != 0f) (if (dy > 0) 1 else -1) else 0
        return when {
            h > 0 && v < 0 -> Direction.RIGHT_TOP
            h > 0 && v > 0 -> Direction.RIGHT_BOTTOM
            h < 0 && v < 0 -> Direction.LEFT_TOP
            h < 0 && v > 0 -> Direction.LEFT_BOTTOM
            h > 0 -> Direction.RIGHT
            h < 0 -> Direction.LEFT
            v < 0 -> Direction.TOP
            v > 0 -> Direction.BOTTOM
            else -> null
        }
    }

    private fun call(card: Any, annotation: Class<out Annotation>, vararg args: Any) {
        for (method: Method in card.javaClass.declaredMethods) {
            if (method.isAnnotationPresent(annotation)) {
                method.isAccessible = true
                method.invoke(card, *args)
            }
        }
    }

    companion object {
        private const val SWIPE_MILLIS = 200L
    }
}
