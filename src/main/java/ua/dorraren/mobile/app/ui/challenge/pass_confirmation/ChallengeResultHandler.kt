/*
 * Handles a challenge outcome passed in as a function value. On SUCCESS it publishes the trimmed
 * pass field text under the fragment's result key, if there is one, and then runs the navigation
 * named in the fragment arguments. On any other outcome it waits 250 ms and asks the fragment to
 * clear results and re-enable input.
 */
package ua.dorraren.mobile.app.ui.challenge.pass_confirmation

import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.navigation.fragment.findNavController
import app.ui.binding2.PriteRoDialogBinding
import strings.StringDecoder
import ua.dorraren.mobile.app.data.network.model.ChallengeResultType
import ua.dorraren.mobile.app.ui.success.NavigationAction
import app.pager.nonZeroOrNull as takeIfValid
import app.pager.trimmedText

internal class ChallengeResultHandler(
    private val fragment: PriteRoDialogFragment,
    private val binding: PriteRoDialogBinding
) : (ChallengeResultType) -> Unit {
    override fun invoke(result: ChallengeResultType) {
        when (result) {
            ChallengeResultType.SUCCESS -> {
                val requestKey = fragment.args.resultKey
                // Without a result key nothing is published, but the navigation below still runs.
                if (requestKey != null) {
                    val text = binding.passEditText.text.trimmedText()
                    // ResultBundleListener reads this same decoded key, so both sides must decode
                    // the same id.
                    val resultBundle = bundleOf(Pair(StringDecoder.decode(30257), text))
                    fragment.setFragmentResult(requestKey, resultBundle)
                }

                // With a null navigation action the dialog stays where it is after publishing.
                when (val action = fragment.args.navigationAction) {
                    null -> {}
                    is NavigationAction.Navigate -> {
                        fragment.findNavController().navigate(action.getActionId(), action.successResultArgs, null, null)
                    }
                    is NavigationAction.PopBackStack -> {
                        // Without a usable destination just go back one step
                        if (action.getActionId().takeIfValid() == null) {
                            fragment.findNavController().popBackStack()
                        } else {
                            // With inclusive false, the back stack is popped down to this
                            // destination, which stays on top.
                            fragment.findNavController().popBackStack(action.getActionId(), false)
                        }
                    }
                    else -> throw NoWhenBranchMatchedException()
                }
            }
            else -> {
                // Posting on the edit text runs the reset on the view's message queue 250 ms later
                // instead of at once.
                binding.passEditText.postDelayed({
                    fragment.clearResultsAndReenable()
                }, 250L)
            }
        }
    }
}
