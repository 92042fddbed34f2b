/*
 * A task listener that, for kind 2, turns a finished token task into a success holding its result
 * or a failure holding its exception.
 */
package completion

import app.messaging.TokenCallback
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import result.Result

/**
 * Task completion listener (R8 merged several into one class; [kind] picks the one). Kind 2 hands
 * a push token task's outcome to a [TokenCallback].
 */
class OnCompleteDispatcher(val target: Any, val kind: Int) : OnCompleteListener<String> {
    override fun onComplete(task: Task<String>) {
        // Any other kind does nothing, because the when has no other branch.
        when (kind) {
            2 -> (target as TokenCallback).onResult(
                if (task.isSuccessful) Result.Success(task.result) else Result.Failure(task.exception)
            )
        }
    }
}
