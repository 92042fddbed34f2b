/*
 * Two callbacks: one receives an o_2 task, the other an Executor with a CompletionListener.
 */
package app.tasks;

import com.google.firebase.messaging.o_2;

import java.util.concurrent.Executor;

public interface TaskCallbacks {
    void onComplete(o_2 task);

    void addListener(Executor executor, CompletionListener onCompleteListener);
}
