/*
 * Keys markers by asking the remote side: equals calls isSameMarker and hashCode calls getZIndex,
 * so every comparison or hash costs a binder call.
 */
package maps.internal;

import android.os.RemoteException;

import com.google.android.gms.maps.model.RuntimeRemoteException;

import maps.marker.MarkerDelegate;

/**
 * A marker as a map key: two keys are equal when the remote side says their markers are the same.
 */
public final class ListenerKey {
    public final MarkerDelegate delegate;

    public ListenerKey(MarkerDelegate delegate) {
        this.delegate = delegate;
    }

    @Override
    public boolean equals(Object other) {
        // Anything that is not a ListenerKey, null included, is unequal without any remote call.
        if (!(other instanceof ListenerKey)) {
            return false;
        }
        try {
            return delegate.isSameMarker(((ListenerKey) other).delegate);
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    /** Code 17 of the remote marker, its hash. */
    @Override
    public int hashCode() {
        // A RemoteException in either method surfaces as the unchecked RuntimeRemoteException, so
        // a plain HashMap get or put can throw it.
        try {
            return delegate.getZIndex();
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }
}
