package app.network

import kotlin.math.abs

/** Decimal degrees in the EXIF GPS form. */
object CoordinateFormatter {
    /** The absolute value as the rational triple "dd/1,mm/1,ssss/1000", e.g. 18.5204 → "18/1,31/1,13440/1000". */
    @JvmStatic
    fun toExifCoordinate(value: Double): String {
        val degrees = abs(value)
        val d = degrees.toInt()
        val minutes = (degrees - d) * 60
        val m = minutes.toInt()
        val s = Math.round((minutes - m) * 60 * 1000)
        return "$d/1,$m/1,$s/1000"
    }
}
