package app.android.handler

import android.os.Handler
import android.os.Looper
import java.util.concurrent.CancellationException
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.internal.m_2
import kotlinx.coroutines.internal.MainDispatcherLoader
import strings.StringDecoder
import kotlinx.coroutines.BuildersKt
import zh.f2_2
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.DisposableHandle
import kotlinx.coroutines.MainCoroutineDispatcher
import zh.t1

/**
 * Dispatcher that posts blocks to an Android Handler. Contexts with the same handler instance are
 * equal and hash alike, whatever their name or immediate flag.
 */
class HandlerContext(
    val handler: Handler,
    val name: String? = null,
    val invokeImmediately: Boolean = false
) : HandlerDispatcherBase() {

	@Volatile
	private var _immediate: HandlerContext? =
		if (invokeImmediately) this else null

	/**
	 * Built once per instance. An immediate context returns itself; otherwise one sibling with
	 * invokeImmediately true is created and cached.
	 */
	val immediate: HandlerContext = _immediate ?: HandlerContext(handler, name, true).also {
		_immediate = it
	}

	override fun toString(): String {
		val mainDispatcher = MainDispatcherLoader.a
		// Asking the main dispatcher for its immediate variant may be unsupported.
		val main = (if (this === mainDispatcher) StringDecoder.decode(0x2F96)
		else if (this === (try { mainDispatcher.w0() } catch (e: UnsupportedOperationException) { null })) StringDecoder.decode(0x2F97) else null)
		return main ?: (name ?: handler.toString()).let {
			if (invokeImmediately) m_2.j(it, StringDecoder.decode(0x2F98)) else it
		}
	}

	/**
	 * True means the block must be posted. An immediate context already on the handler's looper
	 * runs the block in place.
	 */
	override fun v0(): Boolean =
		!invokeImmediately || Looper.myLooper() != handler.looper

	override fun u0(context: CoroutineContext, block: Runnable) {
		// post fails when the looper is quitting; the job is then cancelled and the block still
		// goes to Dispatchers.b.
		if (!handler.post(block)) {
			cancelAndDispatch(context, block)
		}
	}

	override fun scheduleDelayed(
		delayMillis: Long,
		block: f2_2,
		context: CoroutineContext
	): DisposableHandle {
		// Caps the delay at Long.MAX_VALUE / 2 (4611686018427387903) so adding it to the handler's
		// uptime clock cannot overflow.
		val positiveDelay = if(delayMillis <= 4611686018427387903L ) delayMillis else 4611686018427387903L
		return if (handler.postDelayed(block, positiveDelay)) HandlerRemoveCallback(
				this,
				block
		)
		else t1.a.also { cancelAndDispatch(context, block) }
	}

	fun cancelAndDispatch(context: CoroutineContext, block: Runnable) {
		BuildersKt.d(context, CancellationException(StringBuilder(StringDecoder.decode(0x2F99)).append(this).append(StringDecoder.decode(0x2F9A)).toString()))
		Dispatchers.b.u0(context, block)
	}

	override fun equals(other: Any?): Boolean = other is HandlerContext && other.handler === handler

	override fun hashCode(): Int = System.identityHashCode(handler)

	override fun w0(): MainCoroutineDispatcher = immediate
}
