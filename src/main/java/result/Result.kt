/*
 * Defines a sealed success-or-failure result: Success wraps a value of any type and Failure wraps
 * an optional exception. Each class compares, hashes and prints by its wrapped content, so two
 * instances with equal contents are equal.
 */
package result

import strings.StringDecoder

sealed class Result<out T> {

    class Success<out T>(val value: T) : Result<T>() {

        override fun equals(other: Any?): Boolean {
            if (this === other) return true

            if (other !is Success<*>) return false

            return value == other.value
        }

        override fun hashCode(): Int {
            // A null value hashes to 0, which stays consistent with equals treating two
            // null-valued Successes as equal.
            return value?.hashCode() ?: 0
        }

        override fun toString(): String {
            return StringDecoder.decode(12441) + value + ')'
        }
    }

    /**
     * The constructor takes Exception? but the property is typed Throwable?, so callers read it
     * back under the wider type.
     */
    class Failure(exception: Exception?) : Result<Nothing>() {
        val exception: Throwable? = exception

        override fun equals(other: Any?): Boolean {
            if (this === other) return true

            if (other !is Failure) return false

            return exception == other.exception
        }

        override fun hashCode(): Int {
            return exception?.hashCode() ?: 0
        }

        override fun toString(): String {
            return StringDecoder.decode(12476) + exception + ')'
        }
    }
}
