/*
 * Applies a CardFormState to an EnterOtherCardFragment's views and acts as a function reference
 * bound to that fragment. A missing binding produces only a warning. A non-null state updates the
 * error text, the next button, the visibility of the CVV and expiry groups and each field's bound
 * state, then advances focus after an accepted number or expiry. needsRefresh stays true for the
 * length of this update and is cleared at the end.
 */
package lanverio

import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import kotlin.jvm.internal.FunctionReferenceImpl
import app.util.loadstate.LoadState
import app.logging.Logger2
import ua.dorraren.mobile.app.ui.payment_flow.enter_other_card.CardFormState
import ua.dorraren.mobile.app.ui.payment_flow.enter_other_card.EnterOtherCardFragment

class EnterOtherCardStateObserver(receiver: Any) :
    FunctionReferenceImpl(
        1,
        receiver,
        EnterOtherCardFragment::class.java,
        strings.StringDecoder.decode(8811),
        strings.StringDecoder.decode(8812),
        0
    ),
    Function1<CardFormState?, Any?> {

    override fun invoke(model: CardFormState?) {
        val fragment = boundReceiver as EnterOtherCardFragment
        val binding = fragment.binding

        if (binding == null) {
            Logger2.warn(fragment.toString() + strings.StringDecoder.decode(8813))
            return
        }

        // A null state changes nothing on screen.
        model?.let { formState ->
            Logger2.debug(strings.StringDecoder.decode(8814) + formState)
            fragment.needsRefresh = true
            with(binding) {
                val statusError = formState.status as? LoadState.Failed
                // Only a Failed status shows the error, with its code passed to setText.
                errorTextView.isVisible = statusError != null
                statusError?.let { errorTextView.setText(it.code) }
                // Any status other than Idle, including Failed, leaves Next disabled.
                nextButton.isEnabled = formState.status == LoadState.Idle
                cvvGroup.isInvisible = !formState.cvvField.isActive
                expDateGroup.isInvisible = !formState.expDateField.isActive

                fragment.bindField(cvvText, formState.cvvField)
                fragment.bindField(numberText, formState.numberField)
                fragment.bindField(expDateText, formState.expDateField)

                // Move focus on to the next field once the last edited one is accepted
                if (formState.lastField == CardFormState.CardField.NUMBER &&
                    formState.numberField.state == LoadState.Idle
                ) {
                    if (expDateText.isVisible) expDateText.requestFocus()
                }

                if (formState.lastField == CardFormState.CardField.EXP_DATE &&
                    formState.expDateField.state == LoadState.Idle
                ) {
                    if (cvvText.isVisible) cvvText.requestFocus()
                }
                // Resetting lastField stops a repeated delivery of this state from moving focus
                // again.
                formState.lastField = null
                fragment.needsRefresh = false
            }
        }
    }
}
