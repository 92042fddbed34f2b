/*
 * Text helpers for numeric checks, password pattern checks and masking of card-like numbers for
 * display. The patterns are compiled from StringDecoder constants when the object is first
 * accessed, and every call shares those compiled values. maskMiddle and maskSensitiveNumber send
 * inputs of ten characters or fewer to maskPrefix, which keeps only the tail. Longer inputs show
 * their first six and last four characters around decoded separators. maskPartial instead keeps
 * two leading and six trailing characters.
 */
package app.pager

import strings.StringDecoder
import java.util.Locale
import java.util.regex.Pattern

object StringUtils {
    val PRIMARY_PASSWORD_PATTERN: Pattern =
        Pattern.compile(StringDecoder.decode(29410))
    val PASSWORD_FORMAT_PATTERN: Pattern =
        Pattern.compile(StringDecoder.decode(29412))
    private val UPPERCASE_REGEX: Pattern = Pattern.compile(StringDecoder.decode(29414))
    private val DIGIT_REGEX: Pattern = Pattern.compile(StringDecoder.decode(29416))
    val SPECIAL_CHAR_REGEX: Pattern = Pattern.compile(StringDecoder.decode(29418))
    val DIGIT_RANGE: CharRange = '0'..'9'

    @JvmStatic
    fun isNumeric(text: String?): Boolean {
        if (text == null) return false
        // Only ASCII '0' to '9' count, unlike containsDigit, which accepts any Unicode digit. An
        // empty string has no failing character and returns true.
        for (c in text) {
            if (c !in DIGIT_RANGE) {
                return false
            }
        }
        return true
    }

    @JvmStatic
    fun orDefault(value: String?, default: String): String {
        // A whitespace-only value is not empty, so it is returned unchanged.
        return if (value.isNullOrEmpty()) default else value
    }

    @JvmStatic
    fun maskMiddle(cardNumber: String?): String {
        if (cardNumber == null || cardNumber.length == 0) return StringDecoder.decode(
            29424
        )
        // Showing six leading and four trailing characters of a string of ten or fewer would
        // reveal every character, so short inputs fall back to the tail-only mask.
        if (cardNumber.length <= 10) return maskPrefix(cardNumber)
        val firstFour = cardNumber.substring(0, 4)
        val secondTwo = cardNumber.substring(4, 6)
        // Example: 1234567890123456 gives 1234, separator, 56, separator, 3456. Characters at
        // indices 6 through 11 are never shown.
        val lastFour: String = cardNumber.substring(cardNumber.length - 4, cardNumber.length)
        return firstFour + StringDecoder.decode(29426) + secondTwo + StringDecoder.decode(
            29427
        ) + lastFour
    }

    @JvmStatic
    fun maskPrefix(value: String?): String {
        if (value == null) return StringDecoder.decode(29432)
        val prefix = StringDecoder.decode(29433)
        // Example: 123456789 becomes the prefix followed by 6789. A value of four characters or
        // fewer is appended whole after the prefix.
        if (value.length <= 4) return prefix + value
        val last4 = value.takeLast(4)
        return prefix + last4
    }

    @JvmStatic
    fun maskSensitiveNumber(value: String): String {
        // Uses the same split as maskMiddle, but takes a non-null value and its own decoded
        // constants for the empty result and the separators.
        if (value.length == 0) return StringDecoder.decode(29428)
        if (value.length <= 10) return maskPrefix(value)
        val first4 = value.substring(0, 4)
        val middle2 = value.substring(4, 6)
        val last4: String = value.substring(value.length - 4, value.length)
        return first4 + StringDecoder.decode(29430) + middle2 + StringDecoder.decode(
            29431
        ) + last4
    }

    @JvmStatic
    fun maskPartial(value: String?): String {
        if (value == null) return StringDecoder.decode(29434)
        // Example: ABCDEFGHIJ (10 characters) becomes AB, the decoded separator, then EFGHIJ,
        // hiding CD. A value of eight characters or fewer is returned whole after the decoded
        // lead-in.
        if (value.length <= 8) {
            return StringDecoder.decode(29435) + value
        } else {
            val prefix = value.take(2)
            val suffix = value.takeLast(6)
            return prefix + StringDecoder.decode(29436) + suffix
        }
    }

    @JvmStatic
    fun capitalize(value: String?): String? {
        if (value == null ||
            value.length == 0
        ) return value
        // Locale.ROOT keeps the result the same whatever the device language is. Only the first
        // UTF-16 unit is uppercased, and the rest is kept as is.
        val firstChar = value.substring(0, 1).uppercase(Locale.ROOT)
        val remainder = value.substring(1)
        return firstChar + remainder
    }

    @JvmStatic
    fun containsDigit(text: String?): Boolean {
        return text?.any { char: Char -> char.isDigit() } ?: false
    }

    @JvmStatic
    fun containsSpecialChar(text: String?): Boolean {
        // Whitespace and punctuation both count, since any character that is neither a letter nor
        // a digit matches. Null yields false.
        return text?.any { char: Char -> !char.isLetter() && !char.isDigit() } ?: false
    }

    @JvmStatic
    fun containsUppercase(text: String?): Boolean {
        return text?.any { char: Char -> char.isUpperCase() } ?: false
    }

    @JvmStatic
    fun matchesPrimaryPassword(text: String): Boolean {
        // matches() requires the whole string to fit the pattern, not just a substring of it.
        return PRIMARY_PASSWORD_PATTERN.matcher(text).matches()
    }

    @JvmStatic
    fun matchesSecondaryPattern(text: String?): Boolean {
        if (text == null) return false
        return PASSWORD_FORMAT_PATTERN.matcher(text).matches()
    }
}
