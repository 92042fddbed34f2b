package app.input

/** A text watcher for screens that act only after the text changed; they override [afterTextChanged]. */
open class AfterTextChangedWatcher : SimpleTextWatcher()
