/*
 * Two collection helpers: a null-tolerant plus that merges into an insertion-ordered set, and a
 * filter that drops null and empty member scopes.
 */
package collections

import kotlin.reflect.jvm.internal.impl.resolve.scopes.MemberScope
import kotlin.reflect.jvm.internal.impl.utils.SmartList

/**
 * Возвращает набор, содержащий все элементы исходного набора и указанной коллекции.
 */
public operator fun <T> Collection<T>?.plus(elements: Collection<T>): Collection<T>? {
    if (elements.isEmpty()) return this
    if (this == null) return elements
    // A LinkedHashSet receiver is changed in place; any other receiver is copied first. Duplicates
    // collapse, so [1,2] plus [2,3] gives [1,2,3].
    if (this is LinkedHashSet<T>) {
        this.addAll(elements)
        return this
    }
    return LinkedHashSet<T>(this).apply { addAll(elements) }
}

fun ArrayList<MemberScope?>.filterNotSentinel(): SmartList<MemberScope> {
    val result = SmartList<MemberScope>()
    for (item in this) {
        // The empty scope is matched by identity, not by equality.
        if (item != null && item !== MemberScope.Empty.INSTANCE) {
            result.add(item)
        }
    }
    return result
}
