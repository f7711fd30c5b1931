/*
 * Parses backend timestamps as UTC and formats dates into day-of-month and short month-name
 * strings.
 */
package com.caltalio.android.sdk.cointech.features.referral.utils

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import timber.log.Timber

object TimeAndDateUtils {

    const val BACKEND_DATE_TIME_FORMAT = "yyyy-MM-dd HH:mm:ss"


    fun convertToDate(
        dateTime: String,
        dateTimePattern: String = BACKEND_DATE_TIME_FORMAT
    ): Date? {
        return try {
            val sdf = SimpleDateFormat(dateTimePattern, Locale.ENGLISH)
            sdf.timeZone = TimeZone.getTimeZone("UTC")
            // Any parse failure is logged and yields null, so callers must handle a missing date.
            sdf.parse(dateTime)
        } catch (e: Exception) {
            Timber.e(e)
            null
        }
    }

    fun getDateMonth(date: Date): String {
        // Unlike convertToDate, these formatters use the device's default locale and time zone, so
        // "dd" gives e.g. "07" and "MMM" a localized month abbreviation.
        return SimpleDateFormat("dd").format(date)
    }

    fun getDayMonth(date: Date): String {
        return SimpleDateFormat("MMM").format(date)
    }
}
