/*
 * Draws an image span centered on the vertical middle of the surrounding text instead of on the
 * baseline. getSize widens the line's font metrics to fit the drawable around that same middle,
 * and draw positions the drawable to match.
 */
package com.caltalio.android.sdk.cointech.features.referral.utils

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.text.style.ImageSpan

class VerticalImageSpan(drawable: Drawable?) :
    ImageSpan(drawable!!) {
    override fun draw(
        canvas: Canvas, text: CharSequence,
        start: Int, end: Int, x: Float,
        top: Int, y: Int, bottom: Int, paint: Paint
    ) {
        val b = drawable
        canvas.save()
        // With y=100, ascent -20, descent 5 and a drawable 30 high: 100 + 5 - 12 - 15 = 78, so the
        // image spans 78 to 108 around a text middle near 93.
        val transY = (y
                + paint.fontMetricsInt.descent
                - (paint.fontMetricsInt.descent - paint.fontMetricsInt.ascent) / 2
                - (b.bounds.bottom - b.bounds.top) / 2)
        canvas.translate(x, transY.toFloat())
        b.draw(canvas)
        canvas.restore()
    }

    override fun getSize(
        paint: Paint, text: CharSequence,
        start: Int, end: Int,
        fm: Paint.FontMetricsInt?
    ): Int {
        val d = drawable
        val rect = d.bounds
        if (fm != null) {
            val pFmInt = paint.fontMetricsInt
            val fmPaintBottom = pFmInt.descent
            val fmPaintAsc = pFmInt.ascent
            val fmPaintHeight = (fmPaintBottom - fmPaintAsc)
            val fontMid = fmPaintAsc + fmPaintHeight / 2
            val rectHeightHalf = (rect.bottom - rect.top) / 2

            // With ascent -20, descent 5 and height 30: fontMid = -20 + 12 = -8, so ascent and top
            // become -23 and bottom and descent become 7, enlarging the line to fit the image.
            fm.ascent = fontMid - rectHeightHalf
            fm.top = fm.ascent
            fm.bottom = fontMid + rectHeightHalf
            fm.descent = fm.bottom
        }
        // The span's width is taken as the right edge of the drawable's bounds.
        return rect.right
    }
}
