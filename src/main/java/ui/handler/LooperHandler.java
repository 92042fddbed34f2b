/*
 * A Handler bound to a given Looper, optionally created with a ResponseCallback that is passed to
 * Handler as its callback.
 */
package ui.handler;

import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;

import app.messaging.ipc.ResponseCallback;

public class LooperHandler extends Handler {

    public LooperHandler(@NonNull final Looper looper) {
        super(looper);
    }

    public LooperHandler(@NonNull final Looper looper, @NonNull final ResponseCallback responseCallback) {
        super(looper, responseCallback);
    }
}
