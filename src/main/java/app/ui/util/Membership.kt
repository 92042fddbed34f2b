package app.ui.util

/** True when this value equals one of [values] (a null receiver matches only a null entry). */
fun <T> T.isOneOf(values: Collection<T>): Boolean = this in values

/** True when this value equals one of [values] (a null receiver matches only a null entry). */
fun <T> T.isOneOf(vararg values: T): Boolean = this in values
