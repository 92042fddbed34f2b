/*
 * Wraps the binder of a remote SepRequisitesState, giving RemoteProxy both that binder and the
 * descriptor StringDecoder returns for a fixed code.
 */
package maps.dynamic;

import android.os.IBinder;

import strings.StringDecoder;
import maps.marker.RemoteProxy;

/**
 * Proxy for the remote {@link SepRequisitesState}, under the descriptor its callers query.
 */
public final class SepRequisitesStateProxy extends RemoteProxy implements SepRequisitesState {
    public SepRequisitesStateProxy(IBinder iBinder) {
        super(iBinder, StringDecoder.decode(32600));
    }
}
