/*
 * A callback that ignores the text it is given, shared through one instance.
 */
package app.text.watcher

class EmptyDecimalCallback : (CharSequence) -> Unit {
    override fun invoke(text: CharSequence) {}
    companion object { val instance = EmptyDecimalCallback() }
}
