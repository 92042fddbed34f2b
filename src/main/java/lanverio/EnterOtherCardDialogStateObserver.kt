/*
 * Draws a CardFormState onto an EnterOtherCardDialogFragment's views through a bound function
 * reference that can be passed as an observer. For each non-null state it sets the error text, the
 * next button, field-group visibility and each field's state, then moves focus forward when the
 * last edited field was accepted. isPaymentAttempted holds true while the views are updated and is
 * reset to false afterwards.
 */
package lanverio

import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import kotlin.jvm.internal.FunctionReferenceImpl
import app.util.loadstate.LoadState
import app.logging.Logger2
import ua.dorraren.mobile.app.ui.payment_flow.enter_other_card.CardFormState
import ua.dorraren.mobile.app.ui.payment_flow.enter_other_card.EnterOtherCardDialogFragment

class EnterOtherCardDialogStateObserver(receiver: Any) :
    FunctionReferenceImpl(1, receiver, EnterOtherCardDialogFragment::class.java, strings.StringDecoder.decode(9273), strings.StringDecoder.decode(9274), 0),
    Function1<CardFormState?, Any?> {


    override fun invoke(model: CardFormState?) {
        val fragment = boundReceiver as EnterOtherCardDialogFragment
        val binding = fragment.binding
        if (binding == null) {
            Logger2.warn(fragment.toString() + strings.StringDecoder.decode(9275))
            return
        }

        // A null state is ignored and the views keep their previous content.
        model?.let { formState ->
            Logger2.debug(strings.StringDecoder.decode(9276) + formState)

            with(binding) {
                fragment.isPaymentAttempted = true
                val statusError =
                    (formState.status as? LoadState.Failed)
                // The error text appears only for a Failed status, and it is filled from that
                // status's code.
                errorTextView.isVisible = statusError != null
                statusError?.let { errorTextView.setText(it.code) }
                // Next is enabled only for Idle, so Failed or any other status disables it.
                nextButton.isEnabled = formState.status == LoadState.Idle
                // isInvisible keeps an inactive group's layout space instead of removing it.
                cvvGroup.isInvisible = !formState.cvvField.isActive
                expDateGroup.isInvisible = !formState.expDateField.isActive

                fragment.applyFieldState(cvvText, formState.cvvField)
                fragment.applyFieldState(numberText, formState.numberField)
                fragment.applyFieldState(expDateText, formState.expDateField)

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
                // Clearing lastField on the state object means the same state delivered again does
                // not move focus a second time.
                formState.lastField = null
                fragment.isPaymentAttempted = false
            }
        }
    }
}
