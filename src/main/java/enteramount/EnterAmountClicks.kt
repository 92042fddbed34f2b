/*
 * Supplies the enter-amount screen's click handlers and its form-state renderer as function
 * objects. The click handlers either forward to the fragment's view model or close the keyboard.
 * The renderer writes a PaymentFormState into the fragment's current binding, so it touches views
 * and must run on the main thread.
 */
package enteramount

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import app.ui.binding2.EnterAmountBinding
import app.util.loadstate.LoadState
import ua.dorraren.mobile.app.data.network.model.payment.PaymentSide
import ua.dorraren.mobile.app.pbu.R
import ua.dorraren.mobile.app.ui.payment_flow.enter_amount.EnterAmountFragment
import ua.dorraren.mobile.app.ui.payment_flow.enter_amount.PaymentFormState

/** Target card of a withdrawal: opens the product picker for the target side. */
class WithdrawalTargetClick(private val fragment: EnterAmountFragment) : (View) -> Unit {
    override fun invoke(view: View) {
        fragment.viewModel.openProductChoice(PaymentSide.TARGET, fragment)
    }
}

/** Target card of a free top-up: opens the phone picker (position 0 means the home tab). */
class TopUpTargetClick(private val fragment: EnterAmountFragment) : (View) -> Unit {
    override fun invoke(view: View) {
        val position = fragment.args.position
        // Any non-zero position is passed on unchanged; only 0 is replaced by the home tab id.
        fragment.viewModel.openPhoneChoice(if (position == 0) R.id.tab_home else position, fragment)
    }
}

/** A tap outside the amount field: the field loses focus and the keyboard closes. */
class RootLayoutClick(private val binding: EnterAmountBinding) : (View) -> Unit {
    override fun invoke(view: View) {
        // Focus is cleared first so the field no longer holds input, then the keyboard is hidden
        // for the tapped view's window with no flags.
        binding.amountEditText.clearFocus()
        val imm = view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(view.windowToken, 0)
    }
}

/**
 * Shows the form state: the chosen products on their cards, the amount field's error and the next
 * button, enabled only when every field is idle.
 */
class EnterAmountStateCallback(private val fragment: EnterAmountFragment) : (PaymentFormState) -> Unit {
    override fun invoke(state: PaymentFormState) {
        // A null binding means the fragment has no view at the moment, so the state is dropped.
        val binding = fragment.binding ?: return
        fragment.converter.bindProduct(binding.sourceCardView, state.sourceProduct.value,
            fallbackStringResource = R.string.payment_enter_amount_empty_source_header)
        fragment.converter.bindProduct(binding.targetCardView, state.targetProduct.value,
            fallbackStringResource = R.string.payment_enter_amount_empty_target_header)
        val amountState = state.limits.state
        if (amountState is LoadState.Failed) {
            // The failure's code is passed to setText as a string resource id; every limit state
            // other than Failed hides the message.
            binding.errorMessageTextView.setText(amountState.code)
            binding.errorMessageTextView.visibility = View.VISIBLE
        } else {
            binding.errorMessageTextView.visibility = View.GONE
        }
        // Any inputMode state other than Idle disables the button.
        binding.nextButton.isEnabled = state.inputMode is LoadState.Idle
    }
}
