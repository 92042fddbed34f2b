/*
 * Holds only the Producer callback type that one database step implements.
 */
package tasks

/** Runs database steps of the event store, retrying while the database is locked. */
object TaskRunner {
    /** One database step; [beginDbTransaction] produces its result. */
    interface Producer {
        fun beginDbTransaction(): Any?
    }
}
