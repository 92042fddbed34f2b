/*
 * Turns a submit click on the NG new-password screen into one view-model call. That call receives
 * the footer, the flow, the heading, the typed password and a flag saying whether to offer
 * biometrics.
 */
package app.password.change

import android.view.View
import ua.dorraren.mobile.app.ui.main_screen.more.pass_change.MorePassChangePassNewNGFragment
import app.ui.binding2.MorePassChangePassNewNgBinding

/**
 * Handles click on the new password submit button.
 *
 *  - Does nothing if `args.footer` is null.
 *  - Biometrics are requested when the activity is present, the biometric helper
 *    reports that authentication is possible and the saved preference value is not empty.
 *  - Delegates to `viewModel.changeOrCreateNewPassword(...)`, with [PasswordFlow.PASS_CHANGE]
 *    as the default flow.
 */
class PassNewNGSubmitClickListener(
    private val fragment: MorePassChangePassNewNGFragment,
    private val binding: MorePassChangePassNewNgBinding,
) : (View) -> Unit {

    override fun invoke(v: View) {
        val args = fragment.args
        args.footer?.let { footer ->
            fragment.viewModel.changeOrCreatePasswordComplete(
                footer,
                args.passFlow ?: PasswordFlow.PASS_CHANGE,
                args.heading,
                binding.passEditText.text.toString(),
                fragment.activity?.let {
                    // A missing activity makes the let yield null, and null == true is false.
                    // Because && short-circuits, the preference is read only after canAuthenticate
                    // returns true.
                    fragment.biometricAuthHelper.canAuthenticate(it, false) &&
                        fragment.encryptedPreferences.readFirstValue().isNotEmpty()
                } == true
            )
        }
    }
}
