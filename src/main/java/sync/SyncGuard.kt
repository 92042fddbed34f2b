package sync

import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard

/** The datatransport store's synchronization guard, under the name its critical sections use. */
object SyncGuard {
    /** A critical section the guard runs while holding the store's lock: [drainQueue] is its body. */
    interface Section : SynchronizationGuard.CriticalSection<Any?> {
        fun drainQueue(): Any?

        override fun execute(): Any? = drainQueue()
    }
}
