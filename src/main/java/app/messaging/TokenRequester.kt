package app.messaging

import app.dispatch.DispatchRunnable
import appcore.AppProvider
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.firebase.messaging.FirebaseMessaging
import completion.OnCompleteDispatcher
import push.TokenListener

class TokenRequester : TokenListener {
    override fun requestToken(callback: TokenCallback) {
        // Getting the instance is serialized on the FirebaseMessaging class lock, so concurrent
        // requests obtain it one at a time.
        val instance = synchronized(FirebaseMessaging::class.java) {
            FirebaseMessaging.getInstance(AppProvider.getDefaultApp())
        }
        val instanceId = instance.b
        val task: Task<String>
        // When instance.b is null, the token is resolved through executor h instead, completing
        // the same kind of task.
        if (instanceId != null) {
            task = instanceId.tokenTask()
        } else {
            // Kind 4 resolves the token on the messaging executor.
            val source = TaskCompletionSource<String>()
            instance.h.execute(DispatchRunnable(4, instance, source))
            task = source.task
        }
        task.addOnCompleteListener(OnCompleteDispatcher(callback, 2))
    }
}
