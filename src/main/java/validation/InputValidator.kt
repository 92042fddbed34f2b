/*
 * Static forwarder returning validator.check for the text, unchanged.
 */
package validation

import app.util.loadstate.LoadState

/** Runs a screen's validator on the typed text. */
object InputValidator {
    @JvmStatic
    fun validate(validator: SepRequisitesState, text: CharSequence?): LoadState = validator.check(text)
}
