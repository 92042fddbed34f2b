/*
 * Final step of the attachment chain. On success it pairs the wallet id held in the shared array
 * with the hardware id from this task, then registers the card with the backend inside a
 * coroutine. After a successful registration it does one of two things: it resumes tokenization of
 * a stored card that still needs verification, or it pushes a new card to Google Pay built from
 * the returned opaque body. The onStart, onDone and onError callbacks report progress. Nothing
 * happens when the task failed or the instrument has no hashId.
 */
package app.payments.attachment

import androidx.fragment.app.FragmentActivity
import app.logging.Logger
import app.network.api.NetworkCallHelper.callNetwork
import com.google.android.gms.common.api.internal.TaskApiCall
import com.google.android.gms.tapandpay.issuer.PushTokenizeRequest
import com.google.android.gms.tapandpay.issuer.UserAddress
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.Task
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import ua.dorraren.mobile.app.data.network.Resource
import ua.dorraren.mobile.app.data.network.model.CardBrandType
import ua.dorraren.mobile.app.data.network.model.product.Instrument
import ua.dorraren.mobile.app.ui.gpay.model.GPayInitRequest
import ua.dorraren.mobile.app.ui.gpay.model.GPayInitResponse

/**
 * [GPayInitContinuation] continuation for Google Pay attachment
 *
 * @param tokens Array of tokens
 * @param instrument Current instrument (card, account, etc.)
 * @param onStart Callback on start
 * @param scope Current coroutine scope
 * @param manager GooglePayManager
 * @param onDone Callback on done
 * @param activity Current activity
 * @param onError Callback on error
 *
 * @see Continuation
 */
class GPayInitContinuation(
    private val tokens: Array<String?>,
    private val instrument: Instrument,
    private val onStart: (() -> Unit)?,
    private val scope: CoroutineScope,
    private val manager: GooglePayManager,
    private val onDone: (() -> Unit)?,
    private val activity: FragmentActivity,
    private val onError: ((Resource.Failure) -> Unit)?
) : Continuation<String, String> {
    /**
     * The return value passes the hardware id on as the chain's final result; the backend work
     * continues after this returns.
     */
    override fun then(task: Task<String>): String {
        if (task.isSuccessful) {
            // The request is built from the wallet id that GPayCheckContinuation put in slot 0 and
            // the hardware id carried by this task.
            val initRequest = GPayInitRequest(tokens[0], task.result)
            Logger.debug(
                strings.StringDecoder.decode(6138) + initRequest.clientWalletAccountId + strings.StringDecoder.decode(6139) + initRequest.clientDeviceId
            )
            // Without a hashId there is nothing to register, so no callback fires and no coroutine
            // starts.
            instrument.hashId?.let { hash ->
                onStart?.invoke()

                // The network call suspends, so it runs in the caller's scope rather than inside
                // then().
                scope.launch {
                    val walletsSource = manager.tapClient.walletsSource
                    val resource = callNetwork { walletsSource.source.initGPayCard(hash, initRequest) }
                    when (resource) {
                        is Resource.Success -> {
                            // onDone fires on backend success, before any Google Pay screen opens,
                            // so it does not wait for tokenization.
                            onDone?.invoke()
                            // A stored card flagged needsVerification is resumed by its tokenId;
                            // any other case pushes a new card from the response body.
                            val stored = manager.storage.gPayCards.value ?: emptyMap()
                            val card = stored[instrument.hashId]
                            if (card != null && card.needsVerification) {
                                val brand = instrument.brand
                                // With no brand there is no code to pass, so the known card is
                                // left untouched.
                                if (brand != null) {
                                    // Resume tokenization of the card already known to Google Pay
                                    val client = com.google.android.gms.tapandpay.TapAndPay.getClient(activity)
                                    // Network and token service provider get the same code: 3 for
                                    // MASTERCARD, 4 for any other brand.
                                    val firstCode = GPayConfig.brandCode(brand)
                                    val name = instrument.name ?: strings.StringDecoder.decode(6063)
                                    val secondCode = GPayConfig.brandCode(brand)
                                    client.tokenize(activity, card.tokenId, firstCode, name, secondCode, GooglePayManager.REQUEST_CODE_TOKENIZE)
                                }
                            } else {
                                (resource.data as GPayInitResponse?)?.data?.let { responseData ->
                                    val brand = instrument.brand ?: CardBrandType.VISA
                                    // The display name falls back from customName to name to the
                                    // recipient's name, and finally to a fixed string.
                                    val name = instrument.customName ?: instrument.name
                                        ?: instrument.recipient?.name ?: strings.StringDecoder.decode(6068)
                                    // For example, the number "4111111111111111" gives "1111"; a
                                    // number shorter than four characters is passed whole.
                                    val last4 = instrument.no?.takeLast(4) ?: strings.StringDecoder.decode(6063)
                                    // No address fields are set, so an empty address is sent.
                                    val address = UserAddress.newBuilder().build()
                                    // The opaque body is not read here; it is passed on to Google
                                    // Pay as its UTF-8 bytes.
                                    val opaqueCard = responseData.opaqueBody.toByteArray(Charsets.UTF_8)
                                    // The brand defaulted to VISA above, so an unknown brand
                                    // yields code 4 for both fields.
                                    val network = GPayConfig.brandCode(brand)
                                    val tokenServiceProvider = GPayConfig.brandCode(brand)
                                    val request = PushTokenizeRequest.Builder().setNetwork(network)
                                        .setTokenServiceProvider(tokenServiceProvider).setOpaquePaymentCard(opaqueCard)
                                        .setLastDigits(last4).setDisplayName(name).setUserAddress(address).build()
                                    // Push the card to Google Pay
                                    val client = com.google.android.gms.tapandpay.TapAndPay.getClient(activity)
                                    // The result comes back to the activity with
                                    // REQUEST_CODE_PUSH_TOKENIZE.
                                    client.pushTokenize(activity, request, GooglePayManager.REQUEST_CODE_PUSH_TOKENIZE)
                                }
                            }
                        }

                        is Resource.Failure -> {
                            // On failure only onError runs; onDone is not called.
                            onError?.invoke(resource)
                        }

                        else -> {}
                    }
                }
            }
        }
        return task.result
    }
}
