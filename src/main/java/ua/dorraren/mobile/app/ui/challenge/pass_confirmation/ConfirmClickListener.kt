/*
 * Turns a click into a biometric prompt, with UnknownResultAction for success and a RetryAction
 * that carries the mode and request key for failure.
 */
package ua.dorraren.mobile.app.ui.challenge.pass_confirmation

import android.view.View
import pritero.RetryAction
import pritero.UnknownResultAction

class ConfirmClickListener(private val fragment: PriteRoDialogFragment) : (View) -> Unit {
    override fun invoke(v: View) {
        // A fragment without an activity ignores the click.
        val ctx = fragment.activity ?: return
        val viewModel = fragment.viewModel
        val args = fragment.args
        val onSuccess = UnknownResultAction(viewModel)
        val failureAction = RetryAction(viewModel, ctx, args.mode, args.requestKey)
        viewModel.bioAuthHelper.showBiometricPrompt(
            ctx,
            args.iconRes,
            args.hintRes,
            onSuccess,
            failureAction
        )
    }
}
