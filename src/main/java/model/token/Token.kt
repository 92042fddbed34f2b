/*
 * Models tokens as a sealed hierarchy of quoted and bare phrases, identifiers and symbols. Each
 * keeps its text both in the base class and in its own data-class field. Each toString wraps the
 * text in a decoded prefix and a closing parenthesis.
 */
package model.token

import strings.StringDecoder

/**
 * Single token holding its text value.
 */
public sealed class Token(private val value: String) {

    sealed class Phrase(
        value: String
    ) : Token(value) {

        data class QuotedPhrase(val text: String) : Phrase(text) {
            override fun toString(): String = StringDecoder.decode(22728) + text + ')'
            override fun getValue(): String = text
        }

        data class BarePhrase(val text: String) : Phrase(text) {
            override fun toString(): String = StringDecoder.decode(22744) + text + ')'
            override fun getValue(): String = text
        }
    }

    data class Identifier(
        val text: String
    ) : Token(text) {

        override fun toString(): String = StringDecoder.decode(8516) + text + ')'
        override fun getValue(): String = text
    }

    data class Symbol(
        val text: String
    ) : Token(text) {

        override fun toString(): String = StringDecoder.decode(8531) + text + ')'
        override fun getValue(): String = text
    }

    /**
     * Every subclass overrides this to return its own text field, which is the same string it
     * passed up, so both paths give one result.
     */
    open fun getValue(): String {
        return value
    }
}
