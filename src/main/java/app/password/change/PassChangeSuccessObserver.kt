/*
 * Reacts to a completed password change by navigating from the new-password screen to the success
 * screen. It reads the fragment's screen args and, when the success args' back action leads to the
 * executor screen, fills their executor arg with the typed text and the heading. It then packs the
 * success args into the navigation bundle.
 */
package app.password.change

import androidx.navigation.fragment.findNavController
import ua.dorraren.mobile.app.pbu.R
import ua.dorraren.mobile.app.ui.main_screen.more.pass_change.MorePassChangePassNewFragment
import app.ui.binding2.MorePassChangePassNewBinding

/**
 * Navigates to the success screen when password change completes ([success] == true).
 *
 *  - Takes the success args (if any) from `args.successArgs`.
 *  - If the back action targets the executor screen, sets the executor arg's
 *    subtitle to the entered password text and its title to the args' headline.
 *  - Navigates with `action_ReenterPassNewFragment_to_successFragment`.
 */
class PassChangeSuccessObserver(
    private val fragment: MorePassChangePassNewFragment,
    private val binding: MorePassChangePassNewBinding,
) : Function1<Boolean, Unit> {

    override fun invoke(success: Boolean) {
        if (success) {
            val navController = fragment.findNavController()
            val args = fragment.screenArgs
            // apply returns the same success args object that the screen args hold, so these edits
            // change that object in place and stay on it after navigation.
            val successArgs = args.successArgs?.apply {
                backAction?.let { backAction ->
                    if (backAction.getActionId() == R.id.action_successFragment_to_ExecutorFragment) {
                        executorArg?.apply {
                            navArguments = binding.editTextPass.text.toString()
                            screenTitle = args.heading
                        }
                    }
                }
            }
            // With no success args the bundle is null and the destination gets no arguments. No
            // nav options or extras are passed.
            navController.navigate(
                R.id.action_ReenterPassNewFragment_to_successFragment,
                successArgs?.toBundle(),
                null,
                null
            )
        }
    }
}
