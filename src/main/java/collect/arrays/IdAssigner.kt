package collect.arrays

import kotlin.reflect.KClass
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicInteger

/**
 * Hands out integer ids keyed by class name, with the lookup policy left to getOrAssign.
 */
internal abstract class IdAssigner<K : Any, V : Any> {
    val idMap = ConcurrentHashMap<String, Int>()

    val nextId = AtomicInteger(0)

    abstract fun getOrAssign(idMap: ConcurrentHashMap<String, Int>, clazz: String, callback: (String) -> Int): Int

    fun <T : K> assignId(c: KClass<T>): Int {
        // qualifiedName is null for local and anonymous classes, so those throw here.
        return getOrAssign(idMap, c.qualifiedName!!) {
            // Each call of the callback returns the next counter value, starting at 0.
            nextId.getAndIncrement()
        }
    }
}
