/*
 * An ImageSpan that centres its drawable on the text line. getSize reshapes the line's font
 * metrics around the drawable's height, and draw then moves the canvas to the same centre.
 */
package com.caltalio.android.sdk.cointech.utils

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.text.style.ImageSpan

/**
 * A null drawable throws at construction.
 */
class VerticalImageSpan(drawable: Drawable?) : ImageSpan(drawable!!) {
    override fun draw(
        canvas: Canvas, text: CharSequence, start: Int, end: Int,
        x: Float, top: Int, y: Int, bottom: Int, paint: Paint
    ) {
        val b: Drawable = drawable
        canvas.save()
        val fmPaint: Paint.FontMetricsInt = paint.fontMetricsInt
        val fontHeight: Int = fmPaint.descent - fmPaint.ascent
        // Center the drawable vertically on the text line
        val dy: Int = y + fmPaint.descent - fontHeight / 2
        // Example: ascent -40 and descent 10 give a font height of 50; at baseline y=100, dy =
        // 100+10-25 = 85, so a 30px drawable is drawn from 70.
        canvas.translate(x, (dy - (b.bounds.bottom - b.bounds.top) / 2).toFloat())
        b.draw(canvas)
        canvas.restore()
    }

    override fun getSize(
        paint: Paint, text: CharSequence, start: Int, end: Int,

        fontMetricsInt: Paint.FontMetricsInt?
    ): Int {
        val rect: Rect = drawable.bounds
        if (fontMetricsInt != null) {
            val fmPaint: Paint.FontMetricsInt = paint.fontMetricsInt
            val fontHeight: Int = fmPaint.descent - fmPaint.ascent
            val drHeight: Int = rect.bottom - rect.top
            // Example: ascent -40 and descent 10 give centerY = -40+25 = -15; a 30px drawable sets
            // ascent/top to -30 and bottom/descent to 0, and the span's width is bounds.right.
            val centerY: Int = fmPaint.ascent + fontHeight / 2
            fontMetricsInt.ascent = centerY - drHeight / 2
            fontMetricsInt.top = fontMetricsInt.ascent
            fontMetricsInt.bottom = centerY + drHeight / 2
            fontMetricsInt.descent = fontMetricsInt.bottom
        }
        return rect.right
    }
}
