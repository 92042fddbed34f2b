/*
 * Serves the random property by calling randomHolder.get() anew on every read.
 */
package app.random

import java.util.Random

internal class ThreadLocalRandomSource : AbstractRandomSource() {

    @JvmField
    val randomHolder = ThreadLocalRandomHolder()

    override val random: Random
        get() = randomHolder.get()
}
