/*
 * Requests the contract PDF URL for the shown deposit. It sets loading and asks openViewModel for
 * the URL.
 */
package ua.dorraren.mobile.app.ui.deposit_details

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import ua.dorraren.mobile.app.data.network.model.ResourceUrlType

class ContractPdfOpener(private val fragment: DepositDetailsFragment) : () -> Unit {
    override fun invoke() {
        val miviRixViewModel = fragment.openViewModel

        val args = fragment.args
        // With null depositData or a null hash id, nothing is requested and no loader is shown.
        val productHashId = args.depositData?.productHashId
        val type = ResourceUrlType.CONTRACT_PDF

        if (productHashId != null && type != null) {
            miviRixViewModel.setLoading(true)
            miviRixViewModel.getResourceURL(productHashId, type)
        }
    }
}
