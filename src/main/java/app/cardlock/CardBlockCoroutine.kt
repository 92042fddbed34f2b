/*
 * Sends a block request for one card instrument, then either stores the returned product and opens
 * a success screen, or hides the loader and reports the failure. The extension function holds all
 * the logic and runs against the view model's repository, storage and apiDelegate.
 * CardBlockCoroutine captures the same arguments so the call can be passed around as a suspend
 * function object taking a CoroutineScope.
 */
package app.cardlock

import androidx.annotation.IdRes
import androidx.fragment.app.Fragment
import app.logging.Logger
import app.network.api.NetworkCallHelper
import strings.StringDecoder
import ua.dorraren.mobile.app.data.network.Resource
import ua.dorraren.mobile.app.data.network.model.product.Instrument
import ua.dorraren.mobile.app.data.network.model.product.InstrumentAction
import ua.dorraren.mobile.app.data.network.model.product.InstrumentCardLockUnlockRequest
import kotlinx.coroutines.CoroutineScope
import ua.dorraren.mobile.app.pbu.R
import ua.dorraren.mobile.app.ui.card_lock_unlock.CardLockUnlockViewModel
import ua.dorraren.mobile.app.ui.success.NavigationAction
import ua.dorraren.mobile.app.ui.success.SuccessFragment

suspend fun CardLockUnlockViewModel.cardBlock(
    productData: Instrument,
    currentFragment: Fragment,
    @IdRes currentFragmentNavGraphId: Int,
) {
    // Loading is switched on before the request. Only the Success and Failure branches hide the
    // loader again, both through apiDelegate.
    setLoading(true)

    // A null hashId does not stop the request; a decoded fallback string is sent as the id
    // instead.
    val instrumentHashId = productData.hashId ?: StringDecoder.decode(28595)
    val cardAction = InstrumentAction.BLOCK

    val productApi = repository.walletsSource.source

    // safeApiCall wraps the request and returns a Resource, and the when dispatches on its
    // subtype.
    when (val response = NetworkCallHelper.safeApiCall {
        productApi.lockUnlockCard(instrumentHashId, cardAction.value, InstrumentCardLockUnlockRequest())
    }) {
        is Resource.Success -> with(response) {
            apiDelegate.hideLoader()
            Logger.d(StringDecoder.decode(28596) + data)

            // The returned product is upserted before any navigation, and only when the response
            // carries one.
            data?.product?.let { product -> storage.upsertProduct(product) }

            // Navigation needs an instrument on the product. Without one, the product is still
            // stored but the current screen stays.
            data?.product?.instrument?.let {
                androidx.navigation.fragment.NavHostFragment.findNavController(currentFragment).navigate(
                    R.id.action_cardLockWelcomeFragment_to_successFragment,
                    SuccessFragment.Args(
                        titleRes = R.string.text_card_block_success_toolbar_title,
                        subtitleRes = R.string.text_card_block_success_title,
                        footerRes = R.string.text_card_block_success_button,
                        navigationIconRes = R.drawable.ic_unlock_orange,
                        fallbackAction = NavigationAction.PopBackStack(
                            currentFragmentNavGraphId,
                        ),
                    ).toBundle(),
                    null,
                    null,
                )
            }
        }

        is Resource.Failure -> with(response) {
            apiDelegate.hideLoader()
            // The Failure itself is handed on, so its details reach whatever apiDelegate posts it
            // to.
            apiDelegate.postFailure(this)
        }

        else -> Unit
    }
}

/**
 * The block request as the coroutine block the lock welcome screen launches in the view model's
 * scope (see [cardBlock]).
 */
class CardBlockCoroutine(
    val viewModel: CardLockUnlockViewModel,
    val instrument: Instrument,
    val fragment: Fragment,
    @IdRes val navGraphId: Int,
) : suspend (CoroutineScope) -> Unit {
    /**
     * The scope argument is ignored; invoke just forwards the captured view model, instrument,
     * fragment and graph id to cardBlock.
     */
    override suspend fun invoke(scope: CoroutineScope) = viewModel.cardBlock(instrument, fragment, navGraphId)
}
