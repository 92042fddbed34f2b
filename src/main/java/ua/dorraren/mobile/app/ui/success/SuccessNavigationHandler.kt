/*
 * A click listener for the success screen's back action. If that action's id is the executor
 * route, the action runs only when it is a Navigate, after its arguments are filled from the
 * executor argument. Any other action, or a null one, goes straight to NavigationHelper.
 */
package ua.dorraren.mobile.app.ui.success

import android.view.View
import androidx.core.os.bundleOf
import ua.dorraren.mobile.app.pbu.R

class SuccessNavigationHandler(private val fragment: SuccessFragment) : (View) -> Unit {
    override fun invoke(v: View) {
        val backAction = fragment.args // Navigation Arguments
            .backAction

        // Only the id is compared here, and the action's type is checked below, so a PopBackStack
        // with this id is skipped.
        if (backAction != null && backAction.getActionId() == R.id.action_successFragment_to_ExecutorFragment) {
            val primaryAction = fragment.args.backAction
            // Only a navigate action to the executor screen gets the executor arguments and is performed
            if (primaryAction is NavigationAction.Navigate) {
                val executorArg = fragment.args.executorArg
                // When executorArg is null, destination, navArguments and screenTitle are all
                // null, and the bundle gets three null entries.
                val destination = executorArg?.destination
                val executorArgs =
                    SuccessExecutorFragmentArg(destination, executorArg?.navArguments, executorArg?.screenTitle)

                // This sets the bundle on the action object itself, and NavigationHelper sends
                // that bundle as the navigation arguments.
                primaryAction.successResultArgs = bundleOf(strings.StringDecoder.decode(17207) to destination,
                    strings.StringDecoder.decode(17208) to executorArgs.screenTitle,
                    strings.StringDecoder.decode(17209) to executorArgs.navArguments)

                NavigationHelper.navigate(fragment, fragment.args.backAction)
            }
        } else {
            NavigationHelper.navigate(fragment, fragment.args.backAction)
        }
    }

}
