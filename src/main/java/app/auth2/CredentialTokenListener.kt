/*
 * Handles the completion of three unrelated Play services tasks, and mode decides how the untyped
 * receiver, argument and parcelable are cast and where the result goes. Mode 0 builds a User from
 * the task's String result, the argument, and the Credential's name and picture, then passes
 * success or failure to an EmailProviderHandler. Mode 1 either finishes sign-in on a
 * SavedCredentialHandler with the AuthCredential or publishes the failure. Any other mode writes a
 * GPayCard for the wallet into the shared mutable map under its hashId, unless a tokenized entry
 * is already there, and only logs when the task fails.
 */
package app.auth2

import android.os.Parcelable

import com.firebase.ui.auth.data.model.User
import com.google.android.gms.auth.api.credentials.Credential
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.tapandpay.issuer.TokenStatus
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.firebase.auth.AuthCredential

import auth.AuthOperationHelper
import handler.SavedCredentialHandler
import resource.Outcome
import strings.StringDecoder

import app.logging.Logger2

import ua.dorraren.mobile.app.data.network.model.product.InstrumentWallet
import ua.dorraren.mobile.app.ui.gpay.model.GPayCard
import ua.dorraren.mobile.app.ui.gpay.model.GPayCardToken

/**
 * The three values must match the casts of the chosen mode, or onComplete throws
 * ClassCastException.
 */
class CredentialTokenListener(
    @JvmField val receiver: Any?,
    @JvmField val argument: Any?,
    @JvmField val parcelable: Parcelable?,
    @JvmField val mode: Int
) : OnCompleteListener<Any?> {

    override fun onComplete(task: Task<Any?>) {
        when (mode) {
            0 -> {
                val outcome = if (task.isSuccessful) {
                    // The parcelable is cast only on success, so a failing task never requires it
                    // to be a Credential.
                    val credential = parcelable as Credential
                    Outcome.success(
                        User(
                            task.result as String?,
                            argument as String?,
                            null,
                            credential.name,
                            credential.profilePictureUri
                        )
                    )
                } else {
                    Outcome.failure(task.exception)
                }
                (receiver as EmailProviderHandler).setResult(outcome)
            }

            1 -> {
                val handler = (receiver as SavedCredentialHandler)
                val credential = parcelable as AuthCredential?
                argument as AuthOperationHelper
                AuthOperationHelper.getInstance(handler.application)
                // The AuthCredential may be null and is passed to completeSignIn as it is. On
                // failure, the task's exception is wrapped and published instead.
                if (task.isSuccessful) {
                    handler.completeSignIn(credential)
                } else {
                    handler.publishResult(Outcome.failure(task.exception))
                }
            }

            else -> {
                val instrumentWallet = receiver as InstrumentWallet
                val gpayCardsMap = argument as MutableMap<String, GPayCard>
                val gPayCardToken = parcelable as GPayCardToken
                if (task.isSuccessful) {
                    Logger2.forest.debug("${StringDecoder.decode(26214)}${instrumentWallet.no}${StringDecoder.decode(26215)}${instrumentWallet.hashId}${StringDecoder.decode(26216)}${(task.result as TokenStatus?)?.tokenState}")
                    // The existing entry is read before the write so that a tokenized card stops
                    // the update. An entry whose isTokenized is false is replaced.
                    val card = gpayCardsMap[instrumentWallet.hashId]
                    // An already tokenized card entry is left as it is
                    if (gpayCardsMap.containsKey(instrumentWallet.hashId) && card?.isTokenized == true) {
                        return
                    }

                    // hashId!! throws if the wallet has no hashId. A tokenState of 5 gives
                    // isTokenized true, isActive true and needsVerification false, while a
                    // tokenState of 1 gives isTokenized false. A null TokenStatus gives
                    // isTokenized true, and isDefault, isActive and needsVerification false.
                    gpayCardsMap[instrumentWallet.hashId!!] = GPayCard(
                        id = instrumentWallet.hashId,
                        isTokenized = (task.result as TokenStatus?)?.tokenState != 1,
                        isDefault = (task.result as TokenStatus?)?.isSelected ?: false == true,
                        isActive = (task.result as TokenStatus?)?.tokenState == 5,
                        tokenId = gPayCardToken.extTokenId ?: StringDecoder.decode(26213),
                        needsVerification = (task.result as TokenStatus?)?.tokenState == 3
                    )
                } else {
                    // Status 15003 logs the card's external token id, or the fallback string when
                    // it is null. Any other status logs the exception message. In both cases the
                    // map is left unchanged.
                    if ((task.exception as ApiException).statusCode == 15003) {
                        Logger2.forest.debug("${StringDecoder.decode(26218)}${gPayCardToken.extTokenId ?: StringDecoder.decode(26213)}")
                    } else {
                        Logger2.forest.debug("${StringDecoder.decode(26219)}${(task.exception as ApiException).localizedMessage}")
                    }
                }
            }
        }
    }
}
