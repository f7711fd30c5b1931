package com.caltalio.android.sdk.cointech.utils

import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone

object TimeUtils {
    /**
     * Rewrites a date from one pattern to another; each side is read as UTC or local time. A date
     * that does not parse is returned as it was.
     */
    @JvmStatic
    fun changeDatePatternWithTz(
        date: String,
        inPattern: String,
        inUtc: Boolean,
        outPattern: String,
        outUtc: Boolean
    ): String {
        val input = SimpleDateFormat(inPattern, Locale.getDefault())
        if (inUtc) input.timeZone = TimeZone.getTimeZone("UTC")
        val output = SimpleDateFormat(outPattern, Locale.getDefault())
        if (outUtc) output.timeZone = TimeZone.getTimeZone("UTC")
        return try {
            input.parse(date)?.let { output.format(it) } ?: date
        } catch (e: java.text.ParseException) {
            date
        }
    }
}
