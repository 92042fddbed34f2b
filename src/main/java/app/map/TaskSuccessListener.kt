package app.map

import com.google.android.gms.tasks.OnSuccessListener
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.firebase.messaging.FirebaseMessaging
import com.google.firebase.messaging.i0_2

/**
 * kind decides how target is cast: 0 means a function taking the result, 1 a FirebaseMessaging,
 * any other value a TaskCompletionSource; a mismatch throws ClassCastException.
 */
class TaskSuccessListener(val target: Any, val kind: Int) : OnSuccessListener<Any?> {

  override fun onSuccess(result: Any?) {
    when (kind) {
      0 -> (target as (Any?) -> Unit).invoke(result)
      1 -> sub(result as i0_2)
      else -> (target as TaskCompletionSource<Any?>).setResult(result)
    }
  }

  fun sub(subscriber: i0_2) {
    val messaging = target as FirebaseMessaging
    val autoInit = messaging.g

    // Read under the auto-init object's lock; when c is null, messaging.a.j() decides.
    val enabled = synchronized(autoInit) {
      autoInit.a()
      autoInit.c ?: messaging.a.j()
    }

    // Starts a sync when enabled, something is pending and none is scheduled yet.
    if (enabled && subscriber.h.a() != null) {
      val scheduled = synchronized(subscriber) { subscriber.g }
      if (!scheduled) {
        subscriber.f(0L)
      }
    }
  }
}
