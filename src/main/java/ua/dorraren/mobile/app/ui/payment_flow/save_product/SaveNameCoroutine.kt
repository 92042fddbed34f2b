/*
 * Renames a payment instrument through the session repository and reacts to the result. On success
 * it stores the returned product and, if the fragment is still attached, opens a success screen
 * built from the navigation arguments. On failure it passes the error to the API delegate.
 */
package ua.dorraren.mobile.app.ui.payment_flow.save_product

import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import app.logging.Logger2
import app.network.api.NetworkCallHelper
import ua.dorraren.mobile.app.data.network.model.product.ProductRequestHolder
import strings.StringDecoder
import ua.dorraren.mobile.app.data.network.Resource
import ua.dorraren.mobile.app.data.network.model.product.Instrument
import ua.dorraren.mobile.app.data.network.model.product.ProductRequest
import ua.dorraren.mobile.app.data.network.model.product.ProductResponse
import ua.dorraren.mobile.app.ui.success.NavigationAction
import ua.dorraren.mobile.app.ui.success.SuccessFragment

internal suspend fun SaveProductViewModel.saveName(
    instrument: Instrument,
    saveName: String,
    fragment: Fragment,
    navArgs: SaveProductFragment.ProductState
) {
    setLoading(true)
    val cardId = instrument.hashId
    val body = ProductRequestHolder(ProductRequest(customName = saveName))
    // A null hashId is sent as an empty string, and the call's outcome comes back wrapped in a
    // Resource.
    val result = NetworkCallHelper.safeApiCall { repository.session.updateInstrumentProduct(cardId.orEmpty(), body) }
    when (result) {
        is Resource.Success -> {
            Logger2.forest.debug("${StringDecoder.decode(25630)}${result.data}")
            apiDelegate.hideLoader()

            val response: ProductResponse? = result.data
            // The elvis branch also runs when the response itself is null, so both cases are
            // logged and nothing is stored.
            response?.data?.also(storage::upsertProduct)
                ?: Logger2.forest.error(StringDecoder.decode(25631))

            // The product is already stored at this point, so a detached fragment skips only the
            // navigation, which would otherwise throw.
            if (fragment.isAdded) fragment.findNavController().navigate(
                navArgs.sourceId,
                SuccessFragment.Args(
                    titleRes = navArgs.titleRes,
                    messageRes = navArgs.flowId,
                    buttonRes = navArgs.stepIndex,
                    navigationAction = NavigationAction.PopBackStack(navArgs.modeId)
                ).toBundle(),
                null,
                null
            )
        }

        is Resource.Failure -> {
            // The loader is hidden before the failure is posted, matching the success branch.
            apiDelegate.hideLoader()
            apiDelegate.postFailure(result)
        }

        // Any other resource state is ignored.
        else -> Unit
    }
}
