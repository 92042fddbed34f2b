/*
 * Runs the decline request through NetworkCallHelper, hides the loader once it finishes, and then
 * routes the Resource. On success its data goes to action; on failure the result goes to the
 * delegate.
 */
package app.onboarding.flow

import app.network.api.NetworkCallHelper
import kotlinx.coroutines.CoroutineScope
import ua.dorraren.mobile.app.data.network.Resource
import ua.dorraren.mobile.app.ui.onboarding_new_gen.viewmodels.OnboardingNGQues2ConditionsViewModel
import app.repository.decline

/**
 * The coroutine run when the user declines the regulatory conditions: the process [processId] is
 * declined at the bank, then [action] goes on with the answer (to the branch screen); a failure is
 * shown instead.
 */
internal class DeclineCoroutine(
    private val viewModel: OnboardingNGQues2ConditionsViewModel,
    private val processId: String,
    private val action: Function1<Any?, *>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // callNetwork runs the repository call on Dispatchers.IO and returns it wrapped as a
        // Resource.
        val result = NetworkCallHelper.callNetwork { viewModel.repository.decline(processId) }
        // Hidden before the branch, so the loader goes away on success and failure alike.
        viewModel.delegate.hideLoader()
        when (result) {
            is Resource.Success -> action(result.data)
            is Resource.Failure -> viewModel.delegate.postFailure(result)
        }
    }
}
