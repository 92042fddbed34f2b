/*
 * Dispatches a delivered value to one of several receivers, chosen by an int kind fixed at
 * construction. Receiver and value are both held as Object and cast per kind, so a receiver or
 * value of the wrong type for its kind fails with ClassCastException only when accept runs. Kinds
 * 0 and 1 take a CaptureSurface and check the main thread, and kind 2 completes a
 * SurfaceRequest.Result future.
 */
package camera.session;

import android.content.Intent;

import androidx.camera.core.SurfaceRequest;
import androidx.fragment.app.FragmentActivity;

import androidx.core.util.Consumer;

import androidx.concurrent.futures.CallbackToFutureAdapter;

import androidx.camera.core.impl.utils.Threads;

import java.util.Objects;

public final class ResultConsumer implements Consumer<Object>
{
    public final Object receiver;
    public final int kind;

    public ResultConsumer(final Object receiver, final int kind) {
        this.kind = kind;
        this.receiver = receiver;
    }

    @Override
    public final void accept(final Object o) {
        // kind selects the receiver's type and the action taken
        switch (this.kind) {
            case 0: {
                final CameraInfoProxy proxy = (CameraInfoProxy)this.receiver;
                final CaptureSurface surface = (CaptureSurface)o;
                Objects.requireNonNull(proxy);
                // Threads.checkMainThread throws when accept is called off the main thread.
                Threads.checkMainThread();
                proxy.getState();
                throw null;
            }
            case 1: {
                final SurfaceRequestHolder holder = (SurfaceRequestHolder)this.receiver;
                final CaptureSurface surface = (CaptureSurface)o;
                Objects.requireNonNull(holder);
                Threads.checkMainThread();
                Objects.requireNonNull(surface);
                throw null;
            }
            case 2: {
                ((CallbackToFutureAdapter.Completer)this.receiver).set((SurfaceRequest.Result)o);
                return;
            }
            // Every kind other than 0 to 2 lands here. For these kinds the receiver must be a FragmentActivity
            // and the value an Intent.
            default: {
                final FragmentActivity owner = (FragmentActivity)this.receiver;
                final Intent intent = (Intent)o;
                owner.onStateNotSaved();
                return;
            }
        }
    }
}
