package collect.arrays

import of.Screen
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicInteger

internal abstract class IdAssigner<K, V> {
    val idMap = ConcurrentHashMap<String, Int>()

    /**
     * The first id handed out is 0, and each callback call advances the counter by one.
     */
    val nextId = AtomicInteger(0)

    abstract fun getOrAssign(idMap: ConcurrentHashMap<String, Int>, clazz: String, callback: (String) -> Int): Int

    fun <T : K> assignId(c: Screen<T>): Int {
        // A null route throws here before any id is taken.
        return getOrAssign(idMap, c.route!!) {
            nextId.getAndIncrement()
        }
    }
}
