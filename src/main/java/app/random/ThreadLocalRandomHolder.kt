/*
 * Each thread gets its own Random, so threads never share generator state.
 */
package app.random

import java.util.Random

/**
 * One java.util.Random per thread, made on the thread's first access.
 */
internal class ThreadLocalRandomHolder : ThreadLocal<Random>() {
    override fun initialValue(): Random = Random()
}
