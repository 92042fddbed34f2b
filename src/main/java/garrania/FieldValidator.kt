/*
 * Maps a form or input state to one field's LoadState for display.
 */
package garrania

import app.util.loadstate.LoadState

/** One validation rule: the state of a form (or one input) gives the field's [LoadState]. */
interface FieldValidator<in T> {
    fun validate(state: T): LoadState
}
