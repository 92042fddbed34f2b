/*
 * Null, empty and whitespace-only text give Loading; text with any non-space character, such as "
 * a ", gives Idle.
 */
package validation

import app.util.loadstate.LoadState

/**
 * The rename screen's check of a typed name: a blank name is not ready to save (Loading, so no
 * error is shown and Save stays off); any other name is Idle.
 */
class SepRequisitesState {
    fun check(text: CharSequence?): LoadState = if (text.isNullOrBlank()) LoadState.Loading else LoadState.Idle
}
