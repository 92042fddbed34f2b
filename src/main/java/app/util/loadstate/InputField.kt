/*
 * Models form input fields that each hold a nullable value, an active flag, a locked flag and a
 * LoadState. In each field, setValue takes the stored value from prevValue and then passes the new
 * value to the optional callback. The text, long and boolean fields accept only null or their own
 * type; any other type logs a warning and leaves the value unchanged. updateActive(false) also
 * clears the value, so an inactive field holds null. BooleanField computes its state from whether
 * a value is present instead of storing it.
 */
package app.util.loadstate

import app.logging.Logger2
import app.util.loadstate.LoadState.Idle
import app.util.loadstate.LoadState.Loading
import strings.StringDecoder

/**
 * Representation of an input field state.
 */
sealed class InputField<T> {

    abstract var state: LoadState
    abstract var isActive: Boolean

    /**
     * Implementations store prevValue, and value appears only in warning text. The callback
     * defaults to a no-op, so callers that do not care about the change can omit it.
     */
    abstract fun setValue(value: Any, prevValue: Any?, onValueChanged: (T?) -> Unit = {})

    abstract fun clearValue()

    companion object {
        /** [setValue] with no change callback, as Java and older callers write it. */
        @JvmStatic
        fun <T> setValueDefault(field: InputField<T>, value: Any, prevValue: Any?) = field.setValue(value, prevValue)
    }

    /**
     * The value is cleared only when deactivating. Reactivating leaves it null until setValue runs
     * again.
     */
    fun updateActive(active: Boolean) {
        println("$this" + StringDecoder.decode(30683) + active + StringDecoder.decode(30684))
        isActive = active

        if (!active) {
            clearValue()
        }
    }

    data class TextField(
        var value: CharSequence? = null,
        override var isActive: Boolean = true,
        val locked: Boolean = false,
        override var state: LoadState = Loading
    ) : InputField<CharSequence>() {

        override fun setValue(value: Any, prevValue: Any?, onValueChanged: (CharSequence?) -> Unit) {
            // A null prevValue clears the value and still calls onValueChanged with null. A
            // prevValue that is not a CharSequence returns early, so neither the value nor the
            // callback is touched.
            this.value = when (prevValue) {
                null -> null
                !is CharSequence -> {
                    Logger2.warn("$value${StringDecoder.decode(31552)}$prevValue")
                    return
                }
                else -> prevValue
            }
            onValueChanged(prevValue as CharSequence?)
        }

        /**
         * An empty field gives null rather than an empty string.
         */
        fun getText() = value?.toString()

        override fun clearValue() {
            this.value = null
        }
    }

    data class LongField(
        var value: Long? = null,
        override var isActive: Boolean = true,
        val locked: Boolean = false,
        override var state: LoadState = Loading
    ) : InputField<Long>() {

        override fun setValue(value: Any, prevValue: Any?, onValueChanged: (Long?) -> Unit) {
            // An unexpected type falls to the else branch without a return, with the same outcome
            // as the other fields: no assignment and no callback.
            when (prevValue) {
                null -> {
                    this.value = null
                    onValueChanged(null)
                }
                is Long -> {
                    this.value = prevValue
                    onValueChanged(prevValue)
                }
                else -> Logger2.warn("$value${StringDecoder.decode(31405)}$prevValue")
            }
        }

        fun getValueText() = value?.toString()

        override fun clearValue() {
            this.value = null
        }
    }

    data class BooleanField(
        var value: Boolean? = null,
        override var isActive: Boolean = true,
        val locked: Boolean = false
    ) : InputField<Boolean>() {

        /**
         * Example: a null value gives Loading, and true or false gives Idle. Writes are ignored,
         * so after updateActive(false) clears the value, the state reads Loading again.
         */
        override var state: LoadState
            get() = if (value == null) Loading else Idle
            set(newState) {
                // The state is derived from the value, so it cannot be set
            }

        override fun setValue(value: Any, prevValue: Any?, onValueChanged: (Boolean?) -> Unit) {
            this.value = when (prevValue) {
                null -> null
                !is Boolean -> {
                    Logger2.warn("$value${StringDecoder.decode(31839)}$prevValue")
                    return
                }
                else -> prevValue
            }
            onValueChanged(prevValue as Boolean?)
        }

        override fun clearValue() {
            this.value = null
        }
    }

    /**
     * Holds any value type. setValue stores prevValue without the type check and warning the other
     * fields make.
     */
    data class GenericField<T>(
        var value: T? = null,
        override var isActive: Boolean = true,
        val locked: Boolean = false,
        override var state: LoadState = Loading
    ) : InputField<T>() {

        override fun setValue(value: Any, prevValue: Any?, onValueChanged: (T?) -> Unit) {
            this.value = prevValue as? T
            onValueChanged(prevValue as T)
        }

        override fun clearValue() {
            this.value = null
        }
    }
}
