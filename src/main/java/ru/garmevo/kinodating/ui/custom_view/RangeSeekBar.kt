/*
 * Draws a grey track, a coloured segment between the two selected values and a circle thumb at
 * each, mapping values to x across the width less one thumb radius at each end. A down picks one
 * thumb and later moves drag only it. Both touch and the setters clamp against the other thumb, so
 * selectedMin <= selectedMax always holds within 18..55.
 */
package ru.garmevo.kinodating.ui.custom_view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View

/**
 * Seek bar with two thumbs that selects an age range between DEFAULT_MINIMUM and DEFAULT_MAXIMUM.
 * The listener hears every change of the selected values, also one made in code, so a label bound
 * to it always shows the bar's range; while dragging only if notifyWhileDragging is set, else on
 * release.
 */
class RangeSeekBar @JvmOverloads constructor(
        context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private val absoluteMin = DEFAULT_MINIMUM
    private val absoluteMax = DEFAULT_MAXIMUM
    private var selectedMin = absoluteMin
    private var selectedMax = absoluteMax
    private var notifyWhileDragging = false
    private var listener: OnRangeSeekBarChangeListener<Int>? = null
    /** The thumb being dragged: MIN_THUMB, MAX_THUMB or none (0). */
    private var pressedThumb = 0

    private val density = context.resources.displayMetrics.density
    /**
     * Thumb radius of 10 dp, also the margin at each end of the track, so a thumb at either
     * extreme fits inside the view.
     */
    private val thumbRadius = 10 * density
    private val linePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { strokeWidth = 2 * density; color = Color.LTGRAY }
    private val rangePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { strokeWidth = 2 * density; color = Color.rgb(0x3F, 0x51, 0xB5) }
    private val thumbPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.rgb(0x3F, 0x51, 0xB5) }

    fun setSelectedMinValue(value: Int) {
        // The upper clamp is the other thumb: with max 30, setting 40 gives 30. The listener is
        // called even when the value is unchanged.
        selectedMin = value.coerceIn(absoluteMin, selectedMax)
        invalidate()
        notifyListener()
    }

    fun setSelectedMaxValue(value: Int) {
        selectedMax = value.coerceIn(selectedMin, absoluteMax)
        invalidate()
        notifyListener()
    }

    fun setNotifyWhileDragging(flag: Boolean) {
        notifyWhileDragging = flag
    }

    fun setOnRangeSeekBarChangeListener(listener: OnRangeSeekBarChangeListener<Int>) {
        this.listener = listener
    }

    private fun notifyListener() {
        listener?.onRangeSeekBarValuesChanged(this, selectedMin, selectedMax)
    }

    private fun valueToX(value: Int): Float {
        val usable = width - 2 * thumbRadius
        // At density 2 the radius is 20 px, so on a 400 px view 18 maps to 20 and 55 to 380.
        return thumbRadius + usable * (value - absoluteMin) / (absoluteMax - absoluteMin).toFloat()
    }

    private fun xToValue(x: Float): Int {
        val usable = width - 2 * thumbRadius
        // A view not laid out yet, or no wider than two radii, has no track, so any touch reads as
        // the minimum.
        if (usable <= 0) return absoluteMin
        // Touches beyond either end clamp to it; the result is rounded, e.g. fraction 0.5 gives
        // 36.5, which becomes 37.
        val fraction = ((x - thumbRadius) / usable).coerceIn(0f, 1f)
        return Math.round(absoluteMin + fraction * (absoluteMax - absoluteMin))
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Height asks for four radii (40 dp) within the parent's spec; width takes the spec's
        // size.
        val height = resolveSize((4 * thumbRadius).toInt(), heightMeasureSpec)
        setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), height)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val y = height / 2f
        canvas.drawLine(thumbRadius, y, width - thumbRadius, y, linePaint)
        canvas.drawLine(valueToX(selectedMin), y, valueToX(selectedMax), y, rangePaint)
        canvas.drawCircle(valueToX(selectedMin), y, thumbRadius, thumbPaint)
        canvas.drawCircle(valueToX(selectedMax), y, thumbRadius, thumbPaint)
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (!isEnabled) return false
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                // The nearer thumb is taken; on a tie the one the finger is to the side of.
                val toMin = Math.abs(event.x - valueToX(selectedMin))
                val toMax = Math.abs(event.x - valueToX(selectedMax))
                // With both thumbs on one value, a touch left of them takes the min thumb and any
                // other the max, so the pair can be pulled apart either way.
                pressedThumb = if (toMin < toMax || (toMin == toMax && event.x < valueToX(selectedMin))) MIN_THUMB else MAX_THUMB
                // Keeps a scrolling parent from taking over the drag once a thumb is held.
                parent?.requestDisallowInterceptTouchEvent(true)
                trackTouch(event.x)
            }
            // Moves while no thumb is held (pressedThumb 0) are ignored.
            MotionEvent.ACTION_MOVE -> if (pressedThumb != 0) trackTouch(event.x)
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                if (pressedThumb != 0) {
                    trackTouch(event.x)
                    pressedThumb = 0
                    // Release always notifies, so without notifyWhileDragging the listener hears
                    // of a drag only here.
                    notifyListener()
                }
            }
        }
        return true
    }

    private fun trackTouch(x: Float) {
        val value = xToValue(x)
        // A thumb can be pushed onto its partner but not past it.
        if (pressedThumb == MIN_THUMB) selectedMin = Math.min(value, selectedMax)
        else selectedMax = Math.max(value, selectedMin)
        invalidate()
        if (notifyWhileDragging) notifyListener()
    }

    interface OnRangeSeekBarChangeListener<in T> {
        fun onRangeSeekBarValuesChanged(bar: RangeSeekBar?, minValue: T, maxValue: T)
    }

    companion object {
        const val DEFAULT_MINIMUM = 18
        const val DEFAULT_MAXIMUM = 55
        private const val MIN_THUMB = 1
        private const val MAX_THUMB = 2
    }
}
