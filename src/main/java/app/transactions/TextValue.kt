/*
 * Wraps a single text, defaulting to a string from StringDecoder.
 */
package app.transactions

import strings.StringDecoder

data class TextValue (
    val text: String =StringDecoder.decode(27753)
)
