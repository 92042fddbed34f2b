/*
 * Handles a MessageDialog button. It dismisses the dialog, then starts
 * setAutoProlongationCoroutine for the deposit's product hash id, passing fromDialog through.
 */
package ua.dorraren.mobile.app.ui.deposit_details

import androidx.lifecycle.viewModelScope
import app.dialog.MessageDialog
import kotlinx.coroutines.launch

class DepositContractLoader(
    private val fragment: DepositDetailsFragment,
    private val fromDialog: Boolean
) : (MessageDialog) -> Unit {
    override fun invoke(dialog: MessageDialog) {
        // dismissAllowingStateLoss still dismisses after the fragment state has been saved.
        dialog.dismissAllowingStateLoss()
        val args = fragment.args

        val loadContract = { hash: String ->
            val viewModel = fragment.detailsViewModel
            viewModel.viewModelScope.launch {
                // The coroutine runs in the view model's scope, so it outlives the dismissed
                // dialog.
                viewModel.setAutoProlongationCoroutine(hash, fromDialog)
            }
        }

        val productHashId = args.depositData?.productHashId
        // With no hash id, the dialog is dismissed and nothing else happens.
        if (productHashId != null) {
            loadContract(productHashId)
        }
    }
}
