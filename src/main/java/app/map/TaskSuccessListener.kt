package app.map

import com.google.android.gms.tasks.OnSuccessListener
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.firebase.messaging.FirebaseMessaging
import com.google.firebase.messaging.TopicsSync

/**
 * kind decides how target is cast: 0 means a function taking the result, 1 a FirebaseMessaging,
 * any other value a TaskCompletionSource; a mismatch throws ClassCastException.
 */
class TaskSuccessListener(val target: Any, val kind: Int) : OnSuccessListener<Any?> {

  override fun onSuccess(result: Any?) {
    when (kind) {
      0 -> (target as (Any?) -> Unit).invoke(result)
      1 -> sub(result!!)
      else -> (target as TaskCompletionSource<Any?>).setResult(result)
    }
  }

  fun sub(subscriber: Any) {
    val messaging = target as FirebaseMessaging
    // The explicit auto-init setting, or else the app's data-collection default.
    val enabled = messaging.isAutoInitEnabled

    // Starts a sync when enabled, something is pending and none is scheduled yet.
    if (enabled) {
      TopicsSync.startTopicsSyncIfNecessary(subscriber)
    }
  }
}
