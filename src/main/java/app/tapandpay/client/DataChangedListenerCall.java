/*
 * One RemoteCall class serves both register and unregister, chosen by kind. accept never touches
 * the client and completes the task at once: with null for registering, and with TRUE after
 * clearing the holder for unregistering.
 */
package app.tapandpay.client;

import com.google.android.gms.common.api.internal.ListenerHolder;
import com.google.android.gms.common.api.internal.RemoteCall;
import com.google.android.gms.tasks.TaskCompletionSource;

import callbacks.ActionCallback;

/**
 * The register (kind 0) and unregister (kind 1) calls of the wallet's data-changed listener
 * (TaskApiClient.runTask). Google Pay's service interface for this listener is neither served
 * (play-services-tapandpay) nor in the tree, so the registration stays on this side: registering
 * succeeds and keeps the holder, unregistering clears it, and no data change is ever reported, as on
 * a device whose Google Pay data does not change.
 */
public final class DataChangedListenerCall implements RemoteCall<TapAndPayGmsClient, TaskCompletionSource<Object>> {
    public final ListenerHolder<ActionCallback> holder;
    public final int kind;

    public DataChangedListenerCall(ListenerHolder<ActionCallback> holder, int kind) {
        this.holder = holder;
        this.kind = kind;
    }

    @Override
    public void accept(TapAndPayGmsClient client, TaskCompletionSource<Object> completion) {
        // Any kind other than 0 takes the unregister branch; kind 2, for example, also clears the
        // holder.
        if (kind == 0) {
            completion.setResult(null);
        } else {
            // The listener is dropped before the task completes, so the caller sees TRUE only
            // after it is cleared.
            holder.clear();
            completion.setResult(Boolean.TRUE);
        }
    }
}
