/*
 * Saves a new custom name for a deposit when the save view is clicked. It reads the entered name
 * from the view model, checks it, and takes the deposit from the fragment args; if any check fails
 * it shows an error through ErrorHandler and stops. If all checks pass, it sends an edit request
 * holding only the name in the view model's coroutine scope. On success it tells the product
 * storage and opens the success screen. On failure it hides the loader and posts the failure.
 */
package ua.dorraren.mobile.app.ui.deposit_details.deposit_rename

import android.view.View
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import kotlinx.coroutines.launch
import app.util.loadstate.LoadState
import logging.Logger
import strings.StringDecoder
import ua.dorraren.mobile.app.data.network.Resource
import ua.dorraren.mobile.app.data.network.model.deposit.DepositEditRequest
import ua.dorraren.mobile.app.pbu.R
import ua.dorraren.mobile.app.ui.base.ErrorHandler
import app.network.api.NetworkCallHelper
import ua.dorraren.mobile.app.ui.success.NavigationAction
import ua.dorraren.mobile.app.ui.success.SuccessFragment

class SaveClickAction(private val fragment: LanbeVoFragment) : (View) -> Unit {
    override fun invoke(view: View): Unit = with(fragment) {
        val viewModel = fragment.viewModel
        val args = fragment.args
        val editText = viewModel.nameLiveData.value
        // A missing value or any state other than LoadState.Idle blocks the save.
        if (editText == null || editText.state != LoadState.Idle) {
            ErrorHandler.ErrorHandlerDefaults.showError(viewModel, 976, "", null, null, 14)
            return@with
        }
        val newName = editText.getText()
        if (newName.isNullOrEmpty()) {
            ErrorHandler.ErrorHandlerDefaults.showError(viewModel, 963, "", null, null, 14)
            return@with
        }
        // The return inside run leaves invoke, so no request is sent without deposit data.
        val op = args.depositData ?: run {
            ErrorHandler.ErrorHandlerDefaults.showError(viewModel, 897, "", null, null, 14)
            return@with
        }
        viewModel.viewModelScope.launch {
            viewModel.setLoading(true)
            // If productHashId is null, a decoded fallback string is sent as the id.
            when (val response = NetworkCallHelper.callNetwork { viewModel.repository.cache.depositApi.updateDeposit(
                op.productHashId ?: StringDecoder.decode(8479),
                DepositEditRequest(
                    data = DepositEditRequest.Data(
                        customName = newName,
                    ),
                ),
            ) }) {
                is Resource.Failure -> {
                    viewModel.apiDelegate.hideLoader()
                    viewModel.apiDelegate.postFailure(response)
                }
                is Resource.Success<*> -> {
                    Logger.d("${StringDecoder.decode(8481)}${response.data}")
                    viewModel.apiDelegate.hideLoader()
                    // As in the auto-prolongation flow, this signals that the deposit changed.
                    viewModel.storage.emitCompletion()
                    // The coroutine can finish after the fragment is detached, and
                    // findNavController needs an attached fragment.
                    if (!isAdded) return@launch

                    findNavController().navigate(
                        R.id.action_lanbeVo_to_lanbeVoSuccess,
                        args = run {
                            // The fragment's hintRes becomes the subtitle and errorRes the
                            // message. Going back pops the stack with requestCode.
                            SuccessFragment.Args(
                                titleRes = args.titleRes,
                                subtitleRes = args.hintRes,
                                messageRes = args.errorRes,
                                fallbackAction = NavigationAction.PopBackStack(
                                    action = args.requestCode,
                                ),
                            ).toBundle()
                        },
                    )
                }
                else -> {}
            }
        }
    }
}
