/*
 * Holds three strings in atomic references that all start at one shared default. setValues
 * replaces firstValue and secondValue under the instance lock, getDeviceId reads value, and
 * storedValue reads secondValue.
 */
package app.security

import app.logging.Logger2
import java.util.concurrent.atomic.AtomicReference
import strings.StringDecoder

class AuthValueHolder {
    val value = AtomicReference(DEFAULT_STRING)
    val firstValue = AtomicReference(DEFAULT_STRING)
    val secondValue = AtomicReference(DEFAULT_STRING)

    val storedValue: String get() = secondValue.get()

    /** The device id sent with every token request. */
    fun getDeviceId(): String = value.get()

    /**
     * Each argument is handled on its own: a null or empty one is logged and leaves its field
     * unchanged, so setValues("a", null) updates only firstValue.
     */
    fun setValues(firstValue: String?, secondValue: String?) {
        synchronized(this) {
            if (firstValue.isNullOrEmpty()) {
                Logger2.logError(StringDecoder.decode(6755))
            } else {
                this.firstValue.set(firstValue)
            }

            if (secondValue.isNullOrEmpty()) {
                Logger2.logError(StringDecoder.decode(6756))
            } else {
                this.secondValue.set(secondValue)
            }
        }
    }

    private companion object {
        private val DEFAULT_STRING = StringDecoder.decode(6753)
    }
}
