/*
 * Sends log calls from many static alias methods to a single forest, which passes each call on to
 * every planted tree. Planting a tree adds it to a locked list and then replaces a volatile array
 * snapshot, so logging threads walk the array without taking a lock. Each tree builds the final
 * text from the format string, its arguments and any exception's stack trace, then gives it to its
 * own write. The Logcat tree finds its tag from the calling stack frame and cuts long messages
 * into pieces that Logcat accepts.
 */
package app.logging

import android.os.Build
import android.util.Log
import strings.StringDecoder
import java.io.PrintWriter
import java.io.StringWriter
import java.util.NoSuchElementException
import java.util.regex.Pattern
import kotlin.math.min

class Logger2 {
	init {
		// Only the static members are meant to be used
		throw AssertionError()
	}

	// region Static Fields
	companion object {
		/**
		 * The single dispatcher; it reads treeArray on every call and never reads the trees list.
		 */
		@JvmField val forest = TreeForest()
		/**
		 * Only plant changes this list, and it does so while synchronized on the list.
		 */
		@JvmField val trees: ArrayList<LogTree> = ArrayList()
		/**
		 * Replaced as a whole on each plant and never changed in place, so a loop already running
		 * over the old array is not disturbed.
		 */
		@JvmField @Volatile var treeArray: Array<LogTree> = emptyArray()

		/** The forest under the names callers use for it. */
		@JvmField val instance = forest
		@JvmField val INSTANCE = forest

		// The static facade: each call goes to every planted tree through the forest.
		@JvmStatic fun plant(tree: LogTree) = forest.plant(tree)
		@JvmStatic fun log(message: String?, vararg args: Any) = forest.debug(message, *args)
		@JvmStatic fun debug(message: String?, vararg args: Any) = forest.debug(message, *args)
		@JvmStatic fun d(message: String?, vararg args: Any) = forest.debug(message, *args)
		@JvmStatic fun logDebug(message: String?, vararg args: Any) = forest.debug(message, *args)
		@JvmStatic fun info(message: String?, vararg args: Any) = forest.debug(message, *args)
		@JvmStatic fun warn(message: String?, vararg args: Any) = forest.warn(message, *args)
		@JvmStatic fun w(message: String?, vararg args: Any) = forest.warn(message, *args)
		@JvmStatic fun h(message: String?, vararg args: Any) = forest.warn(message, *args)
		@JvmStatic fun error(message: String?, vararg args: Any) = forest.error(message, *args)
		@JvmStatic fun e(message: String?, vararg args: Any) = forest.error(message, *args)
		@JvmStatic fun logError(message: String?, vararg args: Any) = forest.error(message, *args)
		@JvmStatic fun report(message: String?, vararg args: Any) = forest.error(message, *args)
	}
	// endregion

	// region Nested Class(es)
	abstract class LogTree() {
		/**
		 * A tag for the current thread that is used once; getTag clears it after reading it.
		 */
		@JvmField val threadTag = ThreadLocal<String>()

		/**
		 * getTag runs first, so the thread's one-time tag is used up even when nothing is written.
		 * Example: message "id=%d" with args (7) and no exception gives "id=7". A null or empty
		 * message with no exception returns early, and one with an exception writes only the stack
		 * trace.
		 */
		fun log(priority: Int, t: Exception?, message: String?, vararg args: Any) {
			val tag = getTag()

			var m: String
			if (message != null && message.isNotEmpty()) {
				m = if (args.isNotEmpty()) String.format(message, *args)
				else message

				if (t != null) m = m.plus("\n${stackTraceString(t)}")
			}
			else {
				if (t == null) return

				m = stackTraceString(t)
			}

			write(priority, tag, m, t)
		}

		open fun warn(message: String?, vararg args: Any) { log(Log.WARN, null, message, *args) }
		open fun debug(message: String?, vararg args: Any) { log(Log.DEBUG, null, message, *args) }
		open fun error(message: String?, vararg args: Any) { log(Log.ERROR, null, message, *args) }

		open fun errorWithException(message: String?, exception: Exception?, vararg args: Any) {
			log(Log.ERROR, exception, message, *args)
		}

		// Returns the tag set for the current thread once, then clears it
		open fun getTag(): String? {
			// Removing the tag makes the next call fall back to the subclass's way of finding a
			// tag.
			val tag = threadTag.get()
			if (tag != null) threadTag.remove()
			return tag
		}

		abstract fun write(priority: Int, tag: String?, message: String, t: Exception?)

		// region Static Methods
		companion object {
			@JvmStatic
			fun stackTraceString(e: Exception): String {
				val sw = StringWriter(256)
				PrintWriter(sw, false).apply {
					e.printStackTrace(this)
					flush()
				}

				return sw.toString()
			}
		}
		// endregion
	}
	// endregion

	// region Class(es)
	class TreeForest: LogTree() {
		/**
		 * Each level loops over the array snapshot. If the inherited log(priority, …) is called on
		 * the forest itself, it reaches write, which throws.
		 */
		override fun warn(message: String?, vararg args: Any) {
			for (tree in Logger2.treeArray) tree.warn(message, *args)
		}

		override fun debug(message: String?, vararg args: Any) {
			for (tree in Logger2.treeArray) tree.debug(message, *args)
		}

		override fun error(message: String?, vararg args: Any) {
			for (tree in Logger2.treeArray) tree.error(message, *args)
		}

		override fun errorWithException(message: String?, exception: Exception?, vararg args: Any) {
			for (tree in Logger2.treeArray) tree.errorWithException(message, exception, *args)
		}

		override fun write(priority: Int, tag: String?, message: String, t: Exception?) {
			throw AssertionError()
		}

		// The same levels under the other names callers use.
		fun log(message: String?, vararg args: Any) = debug(message, *args)
		fun logDebug(message: String?, vararg args: Any) = debug(message, *args)
		fun debugFormat(message: String?, vararg args: Any) = debug(message, *args)
		fun w(message: String?, vararg args: Any) = warn(message, *args)
		fun warning(message: String?, vararg args: Any) = warn(message, *args)
		fun logWarning(message: String?, vararg args: Any) = warn(message, *args)
		fun e(message: String?, vararg args: Any) = error(message, *args)

		// Plants a new tree that receives every call forwarded by the forest
		fun plant(tree: LogTree) {
			// Planting the forest into itself would make every forest call loop back into itself
			// without end.
			require(tree !== this) { StringDecoder.decode(10402) }

			synchronized(Logger2.trees) {
				Logger2.trees.add(tree)
				Logger2.treeArray = Logger2.trees.toTypedArray()
			}
		}
	}

	class LogcatTree: LogTree() {
		/**
		 * Stack frames from these classes are skipped when getTag looks for the caller.
		 */
		@JvmField val ignoredClassNames: List<String> = listOf(
			*arrayOf(
				Logger2::class.java.name,
				Logger2.Companion::class.java.name,
				TreeForest::class.java.name,
				LogTree::class.java.name,
				LogcatTree::class.java.name
			)
		)

		/**
		 * An explicit thread tag wins. Otherwise the first frame outside the ignored classes gives
		 * the text after its last '.', rewritten by anonymousClassPattern. Before Android O the
		 * tag is cut to 23 characters, so a 30-character name keeps its first 23. The return
		 * statements inside the lambdas return from getTag itself.
		 */
		override fun getTag(): String? {
			super.getTag()?.let { return it }

			Throwable().stackTrace
				.firstOrNull { !ignoredClassNames.contains(it.className) }
				?.apply {
					className
						.split('.')
						.last()
						.let {
							anonymousClassPattern.matcher(it).run {
								if (find()) replaceAll(StringDecoder.decode(10351))
								else it
							}
						}
						.run {
							if (length <= 23 || Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) return this
							else return substring(0, 23) // Turns previous version tag length to max 23
						}
				}

			// Reached only when every stack frame belongs to an ignored class.
			throw NoSuchElementException(StringDecoder.decode(10354))
		}

		override fun write(priority: Int, tag: String?, message: String, t: Exception?) {
			when {
				// Text under 4000 characters goes out in one call; ASSERT priority uses Log.wtf
				// instead of println.
				message.length < 4000 -> {
					if (priority == Log.ASSERT) Log.wtf(tag, message)
					else Log.println(priority, tag, message)
				}
				else -> {
					// Splits at each newline and cuts each line into pieces of at most 4000
					// characters. Example: a 6000-character message with a newline at 5000 gives
					// [0,4000), [4000,5000) and [5001,6000).
					val length = message.length
					var i = 0

					while (i < length) {
						var newline = message.indexOf('\n', i)
						newline = if (newline != -1) newline else length

						do {
							val end = min(newline, i + 4000)
							val part = message.substring(i, end)

							if (priority == Log.ASSERT) Log.wtf(tag, part)
							else Log.println(priority, tag, part)

							i = end
						} while (i < newline)

						// Steps past the newline character so that it is never sent.
						i++
					}
				}
			}
		}

		companion object {
			@JvmField val anonymousClassPattern: Pattern = Pattern.compile(StringDecoder.decode(10347))
		}
	}
	// endregion
}
