/*
 * An abstract EnhancedIntentService subclass. Its static a is the completion step that runs for a
 * started intent's finished task.
 */
package com.google.firebase.messaging

import android.content.Intent
import com.google.android.gms.tasks.Task

/**
 * R8-made form of EnhancedIntentService (the base of FirebaseMessagingService) holding, as [a], the body of
 * the callback that runs when a started intent's task is done. The service's count of running tasks and its
 * last start id are private to the library, which stops the service itself; [a] releases the intent's wake
 * lock.
 */
abstract class i_2 : EnhancedIntentService() {
    companion object {
        @JvmStatic
        fun a(service: i_2?, intent: Intent?, task: Task<*>) {
            // A null intent has no wake lock to release, so in that case the call does nothing.
            if (intent != null) {
                WakeLockHolder.completeWakefulIntent(intent)
            }
        }
    }
}
