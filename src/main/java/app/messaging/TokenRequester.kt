/*
 * Gets the FirebaseMessaging singleton while holding its class lock, then routes the asynchronous
 * token result to an OnCompleteDispatcher wrapping the caller's callback.
 */
package app.messaging

import com.google.android.gms.tasks.Task
import com.google.firebase.messaging.FirebaseMessaging
import completion.OnCompleteDispatcher
import push.TokenListener

class TokenRequester : TokenListener {
    override fun requestToken(callback: TokenCallback) {
        val instance = synchronized(FirebaseMessaging::class.java) {
            FirebaseMessaging.getInstance()
        }
        val task: Task<String> = instance.token
        task.addOnCompleteListener(OnCompleteDispatcher(callback, 2))
    }
}
