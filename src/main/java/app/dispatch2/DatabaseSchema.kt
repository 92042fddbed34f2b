/*
 * Nests the state class: its dispatcher is fixed at construction, while the flag starts true and
 * can be flipped from any thread.
 */
package app.dispatch2

import java.util.concurrent.atomic.AtomicBoolean

/**
 * Holder of [TaskState]: a listener registration whose events are posted to an executor. [active] is
 * cleared when the registration is removed, so events still queued then are dropped.
 */
class DatabaseSchema {
    class TaskState(@JvmField val dispatcher: Any) {
        @JvmField
        val active = AtomicBoolean(true)
    }
}
