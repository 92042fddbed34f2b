/*
 * Reacts to a completed NG password change by navigating to the success screen. When the back
 * action leads to the executor screen, it first writes the typed password and the heading into the
 * executor arg of the success args.
 */
package app.password.change

import androidx.navigation.fragment.findNavController
import ua.dorraren.mobile.app.pbu.R
import ua.dorraren.mobile.app.ui.main_screen.more.pass_change.MorePassChangePassNewNGFragment
import app.ui.binding2.MorePassChangePassNewNgBinding

/**
 * Observes the success event for NG password change and navigates to the success screen.
 *
 *  - Acts only when `success` is true.
 *  - Uses the args' success args if present, else null.
 *  - Sets the executor arg's subtitle and title ONLY if the back action id is the executor screen action.
 *  - Navigates with `action_morePassChangePassNewNGFragment_to_successFragment2`.
 */
class PassNewNGSuccessObserver(
    private val fragment: MorePassChangePassNewNGFragment,
    private val binding: MorePassChangePassNewNgBinding
) : (Boolean) -> Unit {
    override fun invoke(success: Boolean) {
        if (success) {
            val navController = fragment.findNavController()
            val args = fragment.args
            // apply edits and returns the same success args object held by the fragment's args, so
            // each repeated success event writes these fields again.
            val successArgs = args.successArgs?.apply {
                backAction?.let {
                    if (it.getActionId() == R.id.action_successFragment_to_ExecutorFragment) {
                        executorArg?.apply {
                            navArguments = binding.passEditText.text.toString()
                            screenTitle = args.heading
                        }
                    }
                }
            }
            // A null success args gives a null bundle, and no nav options or extras are passed.
            navController.navigate(
                R.id.action_morePassChangePassNewNGFragment_to_successFragment2,
                successArgs?.toBundle(),
                null,
                null
            )
        }
    }
}
