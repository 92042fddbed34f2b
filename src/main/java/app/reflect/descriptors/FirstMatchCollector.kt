/*
 * A depth-first traversal handler that keeps the first descriptor passing the predicate. Each node
 * is tested after its children, so a matching child is found before its parent. Descent stops once
 * a match is held, and result returns that match or null.
 */
package app.reflect.descriptors

import kotlin.jvm.internal.Ref
import kotlin.reflect.jvm.internal.impl.descriptors.CallableMemberDescriptor
import kotlin.reflect.jvm.internal.impl.utils.DFS

class FirstMatchCollector(
    val resultHolder: Ref.ObjectRef<CallableMemberDescriptor>,
    val predicate: (CallableMemberDescriptor) -> Boolean,
) : DFS.AbstractNodeHandler<Any?, Any?>() {

    override fun afterChildren(current: Any?) {
        val descriptor = current as CallableMemberDescriptor
        // The holder must still be empty, so only the first match is kept.
        if (resultHolder.element == null && predicate.invoke(descriptor)) {
            resultHolder.element = descriptor
        }
    }

    override fun beforeChildren(current: Any?): Boolean {
        current as CallableMemberDescriptor
        // Returning false skips a node's children once a match exists.
        return resultHolder.element == null
    }

    override fun result(): Any? = resultHolder.element as CallableMemberDescriptor?
}
