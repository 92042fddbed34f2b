package app.transactions

/**
 * With any mode other than 0, a null action throws NullPointerException when run.
 */
class FunctionRunnable(@JvmField val action: (() -> Unit)?, @JvmField val mode: Int): Runnable {
    override fun run() {
        // Mode 0 skips a missing action; every other mode requires one.
        when(mode) {
            0 -> action?.invoke()
            else -> action!!.invoke()
        }
    }
}
