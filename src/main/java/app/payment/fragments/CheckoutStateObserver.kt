/*
 * Reacts to each checkout LoadState by updating the checkout screen, which it reads through the
 * fragment passed as b. The next button is enabled only while the state is Idle. A Failed state
 * shows its error code as text and turns both amount views red. If the fragment has no binding,
 * the emission is logged as a warning and ignored; a null state changes nothing.
 */
package app.payment.fragments

import android.view.View
import app.ui.binding2.FragmentPaymentFlowCheckoutBinding
import kotlin.jvm.internal.FunctionReferenceImpl
import app.logging.Logger2
import app.util.loadstate.LoadState
import ua.dorraren.mobile.app.pbu.R
import ua.dorraren.mobile.app.ui.payment_flow.checkout.PaymentCheckoutFragment

class CheckoutStateObserver(private val b: Any) : Function1<LoadState?, Unit> {

    override fun invoke(state: LoadState?) {
        // b is cast without a check, so any other type throws ClassCastException.
        val fragment = b as PaymentCheckoutFragment
        val binding: FragmentPaymentFlowCheckoutBinding? = fragment.binding

        if (binding == null) {
            Logger2.w(fragment.toString() + strings.StringDecoder.decode(18991))
            return
        }

        if (state == null) {
            return
        }

        Logger2.d(StringBuilder(strings.StringDecoder.decode(18992)).append(state).toString())

        val isIdle = state == LoadState.Idle
        binding.nextButton.isEnabled = isIdle

        val isFailed = state is LoadState.Failed
        val errorMessage = binding.errorMessage

        // Both amount views return to this color whenever the state is not Failed.
        var textColor = R.color.color_191818

        if (isFailed) {
            errorMessage.visibility = View.VISIBLE
            errorMessage.setText((state as LoadState.Failed).code)

            textColor = R.color.colorRed_DC1853
        } else {
            errorMessage.visibility = View.GONE
        }

        binding.totalAmountView.setTextColorRes(textColor)
        binding.sourceCardView.setAmountTextColorRes(textColor)
    }
}
