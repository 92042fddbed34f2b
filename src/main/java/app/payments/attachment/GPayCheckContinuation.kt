/*
 * Second step of the card-attachment chain. On success it stores the active wallet id in the
 * shared one-slot array and moves on to the stable hardware id task. On failure it may start
 * wallet creation, then returns the failed task unchanged.
 */
package app.payments.attachment

import androidx.fragment.app.FragmentActivity
import app.logging.Logger
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.common.api.internal.TaskApiCall
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.Task

/**
 * [GPayCheckContinuation] class for check payment method
 *
 * @param tokens array of strings
 * @param manager GooglePayManager
 * @param activity FragmentActivity
 *
 */
class GPayCheckContinuation(
    private val tokens: Array<String?>, private val manager: GooglePayManager, private val activity: FragmentActivity
) : Continuation<String, Task<String>> {
    override fun then(task: Task<String>): Task<String> {
        if (task.isSuccessful) {
            // Slot 0 is read later by GPayInitContinuation to build the init request.
            tokens[0] = task.result
            Logger.debug(strings.StringDecoder.decode(6089))
            val client = com.google.android.gms.tapandpay.TapAndPay.getClient(manager.config.context)
            return client.stableHardwareId
        } else {
            val e = task.exception as ApiException
            if (e.statusCode == 15002) {
                Logger.debug(strings.StringDecoder.decode(6093))
                val client = com.google.android.gms.tapandpay.TapAndPay.getClient(activity)
                // The result comes back to the activity with REQUEST_CODE_CREATE_WALLET.
                client.createWallet(activity, GooglePayManager.REQUEST_CODE_CREATE_WALLET)
            } else {
                Logger.debug(strings.StringDecoder.decode(6096) + e.statusCode)
            }
            // Returning the failed task makes the next step see isSuccessful false, so it
            // registers nothing.
            return task
        }
    }
}
