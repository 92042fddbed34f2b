/*
 * Turns a FormValidation value into the email checkout screen's state. It copies the field text
 * once when touched, enables the next button and shows the email error code. If the fragment has
 * no binding, it logs a warning and changes nothing.
 */
package app.mivirix

import app.util.loadstate.LoadState
import app.logging.Logger2
import app.pager.setTextResOrHide
import strings.StringDecoder
import ua.dorraren.mobile.app.ui.deposit_open.checkout.MiviRixCheckoutEmailFragment
import app.deposit.validation.FormValidation

class CheckoutStateRenderer(
	private val f: MiviRixCheckoutEmailFragment
) : Function1<Any?, Unit> {
	override fun invoke(value: Any?) {
		// Any other value type throws ClassCastException.
		val validation = value as FormValidation
		val b = f.binding
			?: run {
				Logger2.forest.warn("$f${StringDecoder.decode(9099)}")
				return
			}

		if (validation.touched) {
			// The flag is true only while the text is written into the input.
			f.hasPendingNavigation = true
			b.emailInput.setText(validation.emailField.getText())
			f.hasPendingNavigation = false

			// Clearing touched means the text is copied only once for each change.
			validation.touched = false
		}

		// A null agreement value counts as not agreed, and an empty results map keeps the button
		// disabled.
		b.nextButton.isEnabled =
			validation.results.isNotEmpty()
					&& validation.results.values.all { it == LoadState.Idle }
					&& validation.agreeField.value == true

		b.errorMessage.setTextResOrHide((validation.emailField.state as? LoadState.Failed)?.code)
	}
}
