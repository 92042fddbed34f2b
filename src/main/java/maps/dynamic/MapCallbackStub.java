/*
 * Binder stub that answers incoming calls 1 and 2 with the same steps. It reads a marker binder,
 * turns it into a MarkerDelegate, looks up the registry entry keyed by it, and replies with no
 * exception followed by a wrapper around null. Any other code returns false without writing a
 * reply.
 */
package maps.dynamic;

import android.os.Parcel;
import android.os.RemoteException;

import strings.StringDecoder;
import maps.internal.ListenerKey;
import maps.listener.ImageSize;
import maps.marker.MarkerDelegate;
import maps.marker.MarkerStub;
import maps.marker.ParcelHelper;
import maps.marker.RemoteStub;
import maps.registry.CallbackRegistry;
import com.google.android.gms.dynamic.ObjectWrapper;

public abstract class MapCallbackStub extends RemoteStub {
    public MapCallbackStub() {
        super(StringDecoder.decode(32788));
    }

    @Override
    public final boolean onRemoteCall(int i, Parcel parcel, Parcel parcel2) throws RemoteException {
        ObjectWrapper objectWrapper;
        // Codes 1 and 2 run identical branches, so both produce the same reply.
        if (i != 1) {
            if (i != 2) {
                return false;
            }
            MarkerDelegate markerDelegate = MarkerStub.asInterface(parcel.readStrongBinder());
            ParcelHelper.enforceInterface(parcel);
            // Because of this cast, only an ImageSize subclass can answer these calls; any other
            // subclass throws ClassCastException here.
            ImageSize imageSize = (ImageSize) this;
            // The delegate is wrapped in a ListenerKey because that is the key type used by the
            // registry's entries map.
            ListenerKey key = new ListenerKey(markerDelegate);
            // The looked-up entry is not used; the reply carries an empty wrapper
            CallbackRegistry.CallbackEntry entry = (CallbackRegistry.CallbackEntry) ((CallbackRegistry) imageSize.registry).entries.get(key);
            objectWrapper = (ObjectWrapper) ObjectWrapper.wrap(null);
        } else {
            MarkerDelegate markerDelegate = MarkerStub.asInterface(parcel.readStrongBinder());
            ParcelHelper.enforceInterface(parcel);
            ImageSize imageSize = (ImageSize) this;
            ListenerKey key = new ListenerKey(markerDelegate);
            CallbackRegistry.CallbackEntry entry = (CallbackRegistry.CallbackEntry) ((CallbackRegistry) imageSize.registry).entries.get(key);
            objectWrapper = (ObjectWrapper) ObjectWrapper.wrap(null);
        }
        // The reply is written as the no-exception header followed by the wrapper, and it must
        // stay in that order.
        parcel2.writeNoException();
        ParcelHelper.writeInterface(parcel2, objectWrapper);
        return true;
    }
}
