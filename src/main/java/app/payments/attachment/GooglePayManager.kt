/*
 * Entry point for attaching a card to Google Pay and for reporting whether a stored card counts as
 * attached. addCard chains three steps: the active wallet id task, then GPayCheckContinuation,
 * then GPayInitContinuation. A one-slot array carries the wallet id from the second step to the
 * third. getCardStatus maps a stored card's flags to an AttachmentState, and isAttached reduces
 * that state to a yes or no for card instruments.
 */
package app.payments.attachment

import androidx.fragment.app.FragmentActivity
import app.products.CustomerProductsRepository
import com.google.android.gms.common.api.internal.TaskApiCall
import com.google.android.gms.tasks.Task
import kotlinx.coroutines.CoroutineScope
import ua.dorraren.mobile.app.data.network.Resource
import ua.dorraren.mobile.app.data.network.model.product.Instrument
import ua.dorraren.mobile.app.data.network.model.product.InstrumentType
import ua.dorraren.mobile.app.data.storage.ProductStorage

/**
 * GooglePayManager class for work with Google Pay
 *
 * @param storage ProductStorage
 * @param tapClient CustomerProductsRepository
 * @param config GPayConfig Google Pay configuration
 *
 * @see AttachmentState
 * @see GPayConfig
 *
 */
class GooglePayManager(
    val storage: ProductStorage,
    val tapClient: CustomerProductsRepository,
    val config: GPayConfig
) {
    fun addCard(
        activity: FragmentActivity,
        instrument: Instrument?,
        scope: CoroutineScope,
        onStart: (() -> Unit)?,
        onDone: (() -> Unit)?,
        onError: ((Resource.Failure) -> Unit)?
    ) {
        // A null instrument does nothing, so no callback fires.
        if (instrument == null) return
        // The holder is created fresh on each call, so concurrent attachments don't share a wallet
        // id.
        val clientTokenRefHolder: Array<String?> = arrayOfNulls(1)

        // Tap and Pay call whose result is handed to the check continuation
        val client = com.google.android.gms.tapandpay.TapAndPay.getClient(config.context)
        val task: Task<String> = client.activeWalletId
        // continueWithTask lets the check step swap in the hardware id task; continueWith then
        // runs the init step on that task's result.
        task.continueWithTask(
            GPayCheckContinuation(
                clientTokenRefHolder, this@GooglePayManager, activity
            )
        ).continueWith(
            GPayInitContinuation(
                clientTokenRefHolder,
                instrument,
                onStart,
                scope,
                this@GooglePayManager,
                onDone,
                activity,
                onError
            )
        )
    }

    fun getCardStatus(hash: String?): AttachmentState {
        hash ?: return AttachmentState.NOT_ATTACHED
        // A missing hash, a missing map or a missing card all give NOT_ATTACHED.
        val card = storage.gPayCards.value.let {
            (it ?: emptyMap())[hash] ?: return AttachmentState.NOT_ATTACHED
        }
        // Order matters. needsVerification wins first, and an inactive default card is BLOCKED
        // even when it is tokenized. For example, a default, active, untokenized card gives
        // ATTACHED_AS_SIMPLE, while a non-default card gives NOT_ATTACHED.
        return if (card.needsVerification) AttachmentState.NOT_ATTACHED
        else if (card.isDefault && !card.isActive) AttachmentState.ATTACHED_AS_BLOCKED
        else if (card.isDefault && card.isTokenized) AttachmentState.ATTACHED_AS_MAIN
        else if (card.isDefault) AttachmentState.ATTACHED_AS_SIMPLE
        else AttachmentState.NOT_ATTACHED
    }

    fun isAttached(instrument: Instrument?): Boolean {
        instrument ?: return false
        if (instrument.type != InstrumentType.CARD) return false
        return when (getCardStatus(instrument.hashId)) {
            // Blocked and unverified cards count as not attached.
            AttachmentState.ATTACHED_AS_SIMPLE, AttachmentState.ATTACHED_AS_MAIN -> true
            else -> false
        }
    }

    companion object {
        /** The request codes Google Pay's own screens report back with (wallet setup, adding a known card, adding a new card). */
        const val REQUEST_CODE_CREATE_WALLET = 1
        const val REQUEST_CODE_TOKENIZE = 2
        const val REQUEST_CODE_PUSH_TOKENIZE = 3
    }
}
