/*
 * Three validation states. Idle and Loading are singletons compared by identity. Failed carries a
 * string resource code and compares by value, so two Failed(5) instances are equal.
 */
package app.util.loadstate

import strings.StringDecoder

/**
 * A field's validation state: [Idle] (valid or untouched), [Loading] (not complete yet) or
 * [Failed] with the error text's string resource. (Kotlin, so Kotlin callers use the states as
 * objects and Java callers as INSTANCE.)
 */
sealed class LoadState {

    /** Failed values are equal exactly when their codes match. */
    class Failed(@JvmField val code: Int) : LoadState() {
        /**
         * The text is a decoded prefix, then the code, then a closing parenthesis.
         */
        override fun toString(): String = StringDecoder.decode(76) + code + ')'

        override fun equals(other: Any?): Boolean = this === other || (other is Failed && code == other.code)

        /**
         * The hash comes from code alone, which keeps it consistent with equals.
         */
        override fun hashCode(): Int = Integer.hashCode(code)
    }

    object Idle : LoadState()

    object Loading : LoadState()

    /**
     * Failed overrides this method, so this when only ever handles Idle and Loading.
     */
    override fun toString(): String = when (this) {
        is Idle -> StringDecoder.decode(30906)
        is Loading -> StringDecoder.decode(30907)
        else -> super.toString()
    }
}
