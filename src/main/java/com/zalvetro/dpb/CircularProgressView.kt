/*
 * Custom view that draws a ring: a full grey circle, then a rounded arc from twelve o'clock whose
 * length is progress over maxProgress. Setting either property triggers a redraw. Progress is
 * clamped against maxProgress as it stands when progress is assigned.
 */
package com.zalvetro.dpb

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View

/**
 * Determinate circular progress: a grey track with an arc swept from the top for [progress]
 * out of [maxProgress].
 */
class CircularProgressView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    var maxProgress: Float = 100f
        set(value) {
            field = value
            invalidate()
        }

    var progress: Float = 0f
        set(value) {
            // With maxProgress 100, setting 150 stores 100 and setting -5 stores 0.
            field = value.coerceIn(0f, maxProgress)
            invalidate()
        }

    private val strokeWidthPx = 6f * resources.displayMetrics.density
    private val oval = RectF()

    private val trackPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeWidth = strokeWidthPx
        color = Color.LTGRAY
    }

    private val progressPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeWidth = strokeWidthPx
        strokeCap = Paint.Cap.ROUND
        color = Color.rgb(0x21, 0x96, 0xF3)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // Insetting by half the stroke width keeps the whole stroke inside the padded bounds, so
        // it is not clipped at the edges.
        val half = strokeWidthPx / 2
        oval.set(
            paddingLeft + half,
            paddingTop + half,
            width - paddingRight - half,
            height - paddingBottom - half
        )
        canvas.drawArc(oval, 0f, 360f, false, trackPaint)
        // A zero or negative max draws no arc. Otherwise, for example, progress 25 of 100 sweeps
        // 360 * 25 / 100 = 90 degrees.
        val sweep = if (maxProgress > 0f) 360f * progress / maxProgress else 0f
        // -90 degrees is the top of the oval, so the arc grows clockwise from twelve o'clock.
        canvas.drawArc(oval, -90f, sweep, false, progressPaint)
    }
}
