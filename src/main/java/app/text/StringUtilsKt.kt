/*
 * ASCII-only case helpers: only a-z and A-Z are changed, so capitalize turns "abc" into "Abc" but
 * returns "émile" as it is, and toLowerCaseAscii leaves non-ASCII letters alone.
 */
package app.text

fun String.capitalize(): String {
    val firstChar = this.getOrNull(0) ?: return this

    return if (firstChar.code in 97..122/*'a'..'z'*/) {
        firstChar.uppercaseChar().toString() + this.substring(1)
    } else {
        this
    }
}

/**
 * Checks if a character at specific position is upperCase character.
 */
fun String.isUpperCaseAt(position: Int): Boolean {
    // Throws StringIndexOutOfBoundsException when position is outside the string.
    return this[position].code in 65..90/*'A'.code..'Z'.code*/
}

fun String.toLowerCaseAscii(): String {
    return buildString(capacity = length) {
        for (index in 0 until this@toLowerCaseAscii.length) {
            val char = this@toLowerCaseAscii[index]
            if (char.code in 65..90/*'A'.code..'Z'.code*/) {
                append(char.lowercaseChar())
            } else {
                append(char)
            }
        }
    }
}
