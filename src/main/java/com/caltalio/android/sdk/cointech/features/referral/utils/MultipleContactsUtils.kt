/*
 * Contact helpers: normalise phone numbers, detect digits or punctuation in a string, and build up
 * to two initials from a name.
 */
package com.caltalio.android.sdk.cointech.features.referral.utils

object MultipleContactsUtils {
    fun cleanContactNumber(phoneNumber: String?): String {
        if (!phoneNumber.isNullOrEmpty()) {
            val regex = "[^\\d.]".toRegex()
            val redact = phoneNumber.replace(regex, "")
            // For lengths 11 to 13, only the last ten characters are kept. For example, "+91
            // 98765-43210" strips to "919876543210" (12) and becomes "9876543210". Other lengths
            // return as stripped, and the dots the regex keeps count toward length.
            return when (redact.length) {
                13 -> redact.substring(3)
                12 -> redact.substring(2)
                11 -> redact.substring(1)
                else -> redact
            }
        }
        return ""
    }
    fun containsAnySpecialChars(str: String): Boolean {
        // Digits also count as special.
        for (ch in str) if (ch.isDigit() || "!@#$%&*()'+,-./:;<=>?[]^_`{|}".indexOf(ch) != -1) return true
        return false
    }

    fun generateTwoChars(input: String): String {
        val firstAndLastCharRemoveSpace = input.trim { it <= ' ' }
        val splitNames = firstAndLastCharRemoveSpace.split(Regex("\\s+"))
        return buildString {
            if (splitNames.isNotEmpty()) {
                // For "  Ann   Lee Roy", this gives "AL"; empty or blank input gives "".
                if (splitNames[0].trim { it <= ' ' }.isNotEmpty()) append(splitNames[0].trim { it <= ' ' }, 0, 1)
                if (splitNames.size > 1) {
                    if (splitNames[1].trim { it <= ' ' }.isNotEmpty()) append(splitNames[1].trim { it <= ' ' }, 0, 1)
                }
            }
        }
    }

}
