package logging

import com.google.android.datatransport.runtime.logging.Logging

/** The transport runtime's log calls: each goes to the datatransport [Logging] facade. */
object Logs {
    /** The log tag for [name]. */
    @JvmStatic
    fun tag(name: String): String = name

    @JvmStatic
    fun error(name: String, message: String, e: Throwable) = Logging.e(name, message, e)

    /** Logs [message] with [value] as its argument. */
    @JvmStatic
    fun debug(value: Any?, name: String, message: String) = Logging.d(name, message, value)
}
