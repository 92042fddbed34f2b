/*
 * Turns an Android Handler into a coroutine dispatcher. dispatch posts blocks to the handler, and
 * scheduleDelayed posts them with a delay and returns a handle that removes the callback. When a
 * post is refused, cancelAndDispatch cancels the job and hands the block to Dispatchers.IO. The
 * immediate variant shares the handler but skips dispatch when already on its looper, and equality
 * follows handler identity.
 */
package app.android.handler

import android.os.Handler
import android.os.Looper
import java.util.concurrent.CancellationException
import kotlin.coroutines.CoroutineContext
import strings.StringDecoder
import kotlinx.coroutines.cancel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.DisposableHandle
import kotlinx.coroutines.MainCoroutineDispatcher
import kotlinx.coroutines.NonDisposableHandle

@OptIn(kotlinx.coroutines.InternalCoroutinesApi::class)
class HandlerContext(
    val handler: Handler,
    val name: String? = null,
    val invokeImmediately: Boolean = false
) : HandlerDispatcherBase() {

	/**
	 * Caches the immediate variant: an immediate context is its own variant, so this starts as
	 * this.
	 */
	@Volatile
	private var _immediate: HandlerContext? =
		if (invokeImmediately) this else null

	/**
	 * A non-immediate context builds one immediate copy with the same handler and name and stores
	 * it; that copy's own immediate is itself.
	 */
	override val immediate: HandlerContext = _immediate ?: HandlerContext(handler, name, true).also {
		_immediate = it
	}

	/**
	 * The main dispatcher and its immediate form get fixed texts from StringDecoder; others show
	 * their name, or the handler's text, plus a suffix when immediate.
	 */
	override fun toString(): String {
		val mainDispatcher = Dispatchers.Main
		// Asking the main dispatcher for its immediate variant may be unsupported.
		val main = (if (this === mainDispatcher) StringDecoder.decode(0x2F96)
		else if (this === (try { mainDispatcher.immediate } catch (e: UnsupportedOperationException) { null })) StringDecoder.decode(0x2F97) else null)
		return main ?: (name ?: handler.toString()).let {
			if (invokeImmediately) it + StringDecoder.decode(0x2F98) else it
		}
	}

	/**
	 * A non-immediate context always dispatches; an immediate one dispatches only when the current
	 * thread's looper is absent or differs from the handler's.
	 */
	override fun isDispatchNeeded(context: CoroutineContext): Boolean =
		!invokeImmediately || Looper.myLooper() != handler.looper

	override fun dispatch(context: CoroutineContext, block: Runnable) {
		// post fails when the looper is quitting; the job is then cancelled and the block still
		// goes to Dispatchers.IO.
		if (!handler.post(block)) {
			cancelAndDispatch(context, block)
		}
	}

	override fun scheduleDelayed(
		delayMillis: Long,
		block: Runnable,
		context: CoroutineContext
	): DisposableHandle {
		// Delays above the cap are clamped, so Long.MAX_VALUE becomes 4611686018427387903 while
		// 500 stays 500.
		val positiveDelay = if(delayMillis <= 4611686018427387903L ) delayMillis else 4611686018427387903L
		// On success the returned handle removes this block; on refusal the caller gets a handle
		// that does nothing.
		return if (handler.postDelayed(block, positiveDelay)) HandlerRemoveCallback(
				this,
				block
		)
		else NonDisposableHandle.also { cancelAndDispatch(context, block) }
	}

	/**
	 * The block still runs on IO, where it sees its job already cancelled.
	 */
	fun cancelAndDispatch(context: CoroutineContext, block: Runnable) {
		context.cancel(CancellationException(StringBuilder(StringDecoder.decode(0x2F99)).append(this).append(StringDecoder.decode(0x2F9A)).toString()))
		Dispatchers.IO.dispatch(context, block)
	}

	/**
	 * Name and invokeImmediately are ignored, so a context and its immediate variant compare
	 * equal, and hashCode agrees.
	 */
	override fun equals(other: Any?): Boolean = other is HandlerContext && other.handler === handler

	override fun hashCode(): Int = System.identityHashCode(handler)

}
