/*
 * Loads the customer's products and, when the session allows the wallet, goes on to fetch card
 * instruments and start one wallet-client read for each card token. Each read's completion
 * listener shares one tokenStatuses map. A final listener receives that map, together with
 * brandMapper, once every read has finished. When the wallet is not allowed, the stored wallet
 * cards are cleared and an update event is posted instead. Deposits and PIN setup are plain
 * network calls.
 */
package app.products

import androidx.fragment.app.s_2
import app.deposit.ModelFragment
import app.network.api.NetworkCallHelper
import app.payments.attachment.GPayConfig
import app.tapandpay.client.TaskApiClient
import app.ui.util.SessionManager
import app.arch.event.Event
import app.auth2.CredentialTokenListener
import app.auth2.MultiTaskListener
import ua.dorraren.mobile.app.data.network.Resource
import ua.dorraren.mobile.app.data.storage.ProductStorage
import com.google.android.gms.common.api.internal.TaskApiCall
import com.google.android.gms.internal.mlkit_vision_face_bundled.v9_2
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks

class CustomerProductsRepository(
    val productsSource: ProductsApiHolder,
    val cardsSource: CardsRemoteHolder,
    val productsRemote: ProductsRemoteHolder,
    val cache: ModelFragment,
    val walletsSource: WalletsApiHolder,
    val brandMapper: GPayConfig,
    val storage: ProductStorage,
    val networkMonitor: SessionManager
) : s_2() {
	/**
	 * The products Resource is returned unchanged. The wallet step runs only on Success and is
	 * awaited, though the token reads it starts finish later.
	 */
	suspend fun getProductsList(updateCardsJob: Boolean) = NetworkCallHelper.callNetwork(
		GetProductsListFunction(productsSource, null) as suspend () -> ua.dorraren.mobile.app.data.network.model.product.ProductsResponse
	).also { responseResult ->

		if (responseResult is Resource.Success<*>) {
			if (networkMonitor.canUseWallet()) {
				getGPayCards(updateCardsJob)
			} else {
				// The map is cleared before the UPDATE event is posted, so observers reacting to
				// the event read the emptied cards.
				storage.gPayCards.value = emptyMap()
				storage.resetEvent.value = Event(ProductStorage.UpdateType.UPDATE)
			}
		}
	}

	/** DepositDataSource.getDeposits: the customer's deposits, which the Deposits tab reads through the home view model. */
	suspend fun getDeposits() = NetworkCallHelper.callNetwork { cache.model.getDeposits() }

	/** Sets a card's PIN (CardInstrumentApi.setupInstrumentPin); the PIN screen's change-PIN request. */
	suspend fun setInstrumentPin(instrumentId: String, request: ua.dorraren.mobile.app.data.network.model.product.InstrumentPinSetupRequest) =
		NetworkCallHelper.callNetwork { walletsSource.source.setupInstrumentPin(instrumentId, request) }

	/**
	 * Null wallet data becomes an empty list. whenAllComplete over no tasks completes at once, so
	 * MultiTaskListener still runs, with an empty map.
	 */
	suspend fun getGPayCards(updateCardsJob: Boolean) =
		NetworkCallHelper.callNetwork(
			GetGPayCardsFunction(walletsSource, null) as suspend () -> ua.dorraren.mobile.app.data.network.model.product.InstrumentsWalletResponse
		).also { result ->
			if (result is Resource.Success) {
				(result.data)?.data.orEmpty().let { wallets ->
					val tokenStatuses = LinkedHashMap<String, Any>()
					val client = TaskApiClient(brandMapper.context)
					val tasks = ArrayList<Task<*>>()
					for (wallet in wallets) {
						// Only wallets with both a hashId and a brand start reads. For example,
						// two such wallets holding 3 and 2 tokens give 5 tasks.
						if (wallet.hashId != null) {
							wallet.cardTokens?.forEach { token ->
								if (wallet.brand != null) {
									val network = GPayConfig.brandCode(wallet.brand)
									// A missing tokenId falls back to a fixed decoded string, so
									// the token is still read.
									val tokenId = token.tokenId ?: strings.StringDecoder.decode(18571)
									// build and run the wallet client call for this token
									val call = TaskApiCall.builder<com.google.android.gms.common.api.Api.AnyClient, Any?>()
									call.run(v9_2(client, network, tokenId))
									call.setMethodKey(2102)
									val task = client.doRead<Any?, com.google.android.gms.common.api.Api.AnyClient>(call.build())
										.addOnCompleteListener(CredentialTokenListener(wallet, tokenStatuses, token, 2))
									tasks.add(task)
								}
							}
						}
					}
					(Tasks.whenAllComplete(tasks) as Task<Any?>).addOnCompleteListener(MultiTaskListener(4, tokenStatuses, brandMapper))
				}
			}
		}


}
