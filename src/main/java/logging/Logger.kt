/*
 * Forwards logging calls made under many names to Logger2.forest at three levels: debug, warn and
 * error.
 */
package logging

import app.logging.Logger2

/** The app's logging facade under the name most callers import; every call goes to [Logger2]. */
object Logger {
    /**
     * The three fields read Logger2.forest once, when Logger is first loaded, and all hold that
     * one object; the methods read it again on every call.
     */
    @JvmField val forest = Logger2.forest
    @JvmField val instance = Logger2.forest
    @JvmField val log = Logger2.forest

    /**
     * log, debug, d and info all log at debug level, and the spread operator passes args on as
     * separate format arguments, not as one array.
     */
    @JvmStatic fun log(message: String?, vararg args: Any) = Logger2.forest.debug(message, *args)
    @JvmStatic fun debug(message: String?, vararg args: Any) = Logger2.forest.debug(message, *args)
    @JvmStatic fun d(message: String?, vararg args: Any) = Logger2.forest.debug(message, *args)
    @JvmStatic fun info(message: String?, vararg args: Any) = Logger2.forest.debug(message, *args)
    /**
     * warn, w and warning share the warn level.
     */
    @JvmStatic fun warn(message: String?, vararg args: Any) = Logger2.forest.warn(message, *args)
    @JvmStatic fun w(message: String?, vararg args: Any) = Logger2.forest.warn(message, *args)
    @JvmStatic fun warning(message: String?, vararg args: Any) = Logger2.forest.warn(message, *args)
    /**
     * The remaining six names all log at error level.
     */
    @JvmStatic fun error(message: String?, vararg args: Any) = Logger2.forest.error(message, *args)
    @JvmStatic fun e(message: String?, vararg args: Any) = Logger2.forest.error(message, *args)
    @JvmStatic fun logError(message: String?, vararg args: Any) = Logger2.forest.error(message, *args)
    @JvmStatic fun report(message: String?, vararg args: Any) = Logger2.forest.error(message, *args)
    @JvmStatic fun bug(message: String?, vararg args: Any) = Logger2.forest.error(message, *args)
}
