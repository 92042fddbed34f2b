/*
 * Callbacks a signature pad fires as the user draws and clears.
 */
package app.ui.animation

/** What a signature pad reports: a stroke started, a signature long enough was drawn, it was cleared. */
interface SignaturePadCallback {
    fun onDraw()
    fun onSign()
    fun onClear()
}
