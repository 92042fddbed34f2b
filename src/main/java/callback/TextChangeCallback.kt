package callback

/** A text-change callback of a TextWatcher: (text, start, before/count, count/after) to a result. */
typealias TextChangeCallback<A, B, C, D, R> = (A, B, C, D) -> R
