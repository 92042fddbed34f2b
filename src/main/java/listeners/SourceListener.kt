/*
 * Callback without arguments, run once a source has been created.
 */
package listeners

/**
 * Told once a source has been created and holds its values.
 */
interface SourceListener {
    fun onCreated()
}
