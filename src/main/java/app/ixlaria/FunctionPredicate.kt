/*
 * Adapts a Kotlin function to java.util.function.Predicate, as removeIf needs, by invoking it.
 */
package app.ixlaria

import java.util.function.Predicate

class FunctionPredicate<T : Any>(
    val function: Function1<T, Boolean>
) : Predicate<T> {

    override fun test(t: T): Boolean {
        return function.invoke(t)
    }
}
