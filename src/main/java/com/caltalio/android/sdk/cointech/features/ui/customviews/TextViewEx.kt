/*
 * Text view that, when the isHtml attribute is true in XML, reads its android:text attribute again
 * and replaces the displayed text with the HTML-rendered result from ViewUtils.fromHtml.
 */
package com.caltalio.android.sdk.cointech.features.ui.customviews

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import com.caltalio.android.sdk.cointech.R
import com.caltalio.android.sdk.cointech.utils.ViewUtils

class TextViewEx(context: Context, attrs: AttributeSet?) : AppCompatTextView(context, attrs) {
    init {
        val a = context.obtainStyledAttributes(
            attrs,
            R.styleable.TextViewEx, 0, 0
        )
        try {
            val isHtml = a.getBoolean(R.styleable.TextViewEx_isHtml, false)
            if (isHtml) {
                val htmlText = a.getString(R.styleable.TextViewEx_android_text)
                htmlText?.let {
                    text = ViewUtils.fromHtml(resources, htmlText)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            // Recycling in finally returns the typed array even when reading the attributes
            // throws.
            a.recycle()
        }
    }
}
