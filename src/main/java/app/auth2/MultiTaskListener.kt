/*
 * Routes the completion of several Play services tasks by mode, casting the untyped receiver and
 * argument to whatever that mode needs. Mode 0 wraps the task's String result in a User for an
 * EmailProviderHandler. Mode 1 passes the AuthCredential to an AccountLinkHandler or posts the
 * failure. Mode 2 looks for an ApiException with status 6 and starts its resolution from the given
 * Activity with request code 101. Mode 3 passes receiver, intent and task to i_2.a unchanged. Any
 * other mode publishes the receiver map as the storage's GPay cards and then emits an update
 * event.
 */
package app.auth2

import android.app.Activity
import android.content.Intent
import android.content.IntentSender

import com.google.android.gms.common.internal.Preconditions as Checks
import app.logging.Logger2
import app.map.MapController
import app.payments.attachment.GPayConfig
import app.arch.event.Event

import com.firebase.ui.auth.data.model.User
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.firebase.auth.AuthCredential
import com.google.firebase.messaging.i_2

import handler.AccountLinkHandler
import resource.Outcome
import strings.StringDecoder

import ua.dorraren.mobile.app.data.storage.ProductStorage

class MultiTaskListener(
    @JvmField val mode: Int,
    @JvmField val receiver: Any?,
    @JvmField val argument: Any?,
) : OnCompleteListener<Any?> {

    override fun onComplete(task: Task<Any?>) {
        when (mode) {
            0 -> {
                receiver as EmailProviderHandler
                val outcome = if (task.isSuccessful) {
                    val result = task.result as String?
                    Outcome.success(
                        User(result, argument as String?, null, null, null)
                    )
                } else {
                    Outcome.failure(task.exception)
                }
                receiver.setResult(outcome)
            }

            1 -> {
                receiver as AccountLinkHandler
                val credential = argument as AuthCredential?
                if (task.isSuccessful) {
                    receiver.handleCredential(credential)
                } else {
                    receiver.postResult(Outcome.failure(task.exception))
                }
            }

            2 -> {
                receiver as MapController
                val activity = argument as Activity
                try {
                    // getResult rethrows the task's failure as ApiException, so a successful task
                    // ends here with nothing else done. Status codes other than 6 fall through the
                    // when without any action.
                    task.getResult(ApiException::class.java)
                } catch (exception: ApiException) {
                    // 6: the problem can be resolved by the user
                    when (exception.statusCode) {
                        // Only a ResolvableApiException carries a resolution. A failed cast or a
                        // failed send is caught and dropped, and the listener ends without
                        // starting anything.
                        6 -> try {
                            val status = (exception as ResolvableApiException).status
                            val pendingIntent = status.resolution
                            if (pendingIntent != null) {
                                Checks.checkNotNull(pendingIntent)
                                // Request code 101 comes back to the activity's onActivityResult,
                                // so it can tell this resolution's result apart from others.
                                activity.startIntentSenderForResult(
                                    pendingIntent.intentSender,
                                    101, null, 0, 0, 0
                                )
                            }
                        } catch (ignored: IntentSender.SendIntentException) {
                        } catch (ignored: ClassCastException) {
                        }
                    }
                }
            }

            3 -> {
                receiver as i_2?
                val intent = argument as Intent?
                i_2.a(receiver, intent, task)
            }


            else -> {
                receiver as Map<String, Object>
                val config = argument as GPayConfig
                Logger2.forest.debug("${StringDecoder.decode(26239)}$receiver")
                // The cards are assigned before the UPDATE event is emitted, so anything reacting
                // to that event can already read the new map.
                with(config.storage) {
                    gPayCards.value = receiver as Map<String, ua.dorraren.mobile.app.ui.gpay.model.GPayCard>
                    resetEvent.value = Event(ProductStorage.UpdateType.UPDATE)
                }
            }
        }
    }
}
