/*
 * Keeps listeners in an insertion-ordered set, so duplicate additions are ignored.
 */
package app.util.listeners

abstract class ListenerRegistry : ListenerHost {

    val listeners = linkedSetOf<ListenerHost.Listener>()

    final override fun addListener(listener: ListenerHost.Listener) {
        listeners.add(listener)
    }
}
