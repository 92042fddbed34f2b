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
        // A null instrument ends the call with no callbacks.
        if (instrument == null) return
        // This one-slot array is shared by both continuations. The check step writes slot 0 before
        // the init step reads it.
        val clientTokenRefHolder: Array<String?> = arrayOfNulls(1)

        // Tap and Pay call whose result is handed to the check continuation
        val client = com.google.android.gms.tapandpay.TapAndPayClient(config.context)
        val builder = TaskApiCall.Builder<Any, String>()
        builder.a = com.google.android.gms.internal.firebase_auth_api.q_2(client, 1)
        builder.d = 2103
        val task: Task<String> = client.c(0, builder.a())
        // continueWithTask lets the check step swap in its own follow-up Task. The init step then
        // runs once that task completes.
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
        // A null card map is treated as empty, and an unknown hash counts as not attached.
        val card = storage.gPayCards.value.let {
            (it ?: emptyMap())[hash] ?: return AttachmentState.NOT_ATTACHED
        }
        // Check order matters. isEnabled wins first, blocked is tested before main, and a
        // non-default card is never attached.
        return if (card.isEnabled) AttachmentState.NOT_ATTACHED
        else if (card.isDefault && !card.isActive) AttachmentState.ATTACHED_AS_BLOCKED
        else if (card.isDefault && card.isContactless) AttachmentState.ATTACHED_AS_MAIN
        else if (card.isDefault) AttachmentState.ATTACHED_AS_SIMPLE
        else AttachmentState.NOT_ATTACHED
    }

    fun isAttached(instrument: Instrument?): Boolean {
        instrument ?: return false
        if (instrument.type != InstrumentType.CARD) return false
        // Only SIMPLE and MAIN count, so a blocked card reads as not attached, and non-card
        // instruments are always false.
        return when (getCardStatus(instrument.hashId)) {
            AttachmentState.ATTACHED_AS_SIMPLE, AttachmentState.ATTACHED_AS_MAIN -> true
            else -> false
        }
    }
}
