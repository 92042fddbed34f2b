/*
 * Callback that receives the code input's full current text on every change.
 */
package input

/** Told each time the code input changes, with its current text. */
interface OnInputListener {
    fun onInput(s: String)
}
