/*
 * Client-side MapCreator that turns each call into a binder transaction through RemoteProxy. It
 * writes the arguments in order into a request parcel and sends it under a per-method transaction
 * code. Methods that return an interface read a strong binder and map null to null. They use a
 * same-process implementation when queryLocalInterface finds one, and otherwise wrap the binder in
 * the matching proxy class. Replies read here are recycled after use, and void calls go through
 * transactVoid without reading a result.
 */
package maps.dynamic;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.maps.GoogleMapOptions;
import com.google.android.gms.maps.StreetViewPanoramaOptions;

import strings.StringDecoder;
import maps.marker.BitmapDescriptorDelegate;
import maps.marker.BitmapDescriptorProxy;
import maps.marker.BitmapDescriptorStub;
import maps.marker.ParcelHelper;
import maps.marker.RemoteProxy;
import com.google.android.gms.dynamic.ObjectWrapper;

public final class MapCreatorProxy extends RemoteProxy implements MapCreator {
    public MapCreatorProxy(IBinder iBinder) {
        super(iBinder, StringDecoder.decode(32599));
    }

    @Override
    public final SepRequisitesState newMapViewDelegate(ObjectWrapper objectWrapper, GoogleMapOptions googleMapOptions) throws RemoteException {
        SepRequisitesState sepRequisitesState;
        // The order of the writes, wrapper first and then options, fixes the layout of transaction
        // 3 and must match the receiver.
        Parcel newRequestParcel = newRequestParcel();
        ParcelHelper.writeInterface(newRequestParcel, objectWrapper);
        ParcelHelper.writeParcelable(newRequestParcel, googleMapOptions);
        // Code 3 selects this remote method. Each method has its own code, and changing one would
        // route the request to a different remote method.
        Parcel transact = transact(newRequestParcel, 3);
        IBinder readStrongBinder = transact.readStrongBinder();
        // A null binder in the reply becomes a null result rather than a proxy.
        if (readStrongBinder == null) {
            sepRequisitesState = null;
        } else {
            IInterface queryLocalInterface = readStrongBinder.queryLocalInterface(StringDecoder.decode(32600));
            if (queryLocalInterface instanceof SepRequisitesState) {
                sepRequisitesState = (SepRequisitesState) queryLocalInterface;
            } else {
                sepRequisitesState = new SepRequisitesStateProxy(readStrongBinder);
            }
        }
        // The reply is recycled only after the binder has been read from it.
        transact.recycle();
        return sepRequisitesState;
    }

    @Override
    public final void initialize(ObjectWrapper objectWrapper) throws RemoteException {
        Parcel newRequestParcel = newRequestParcel();
        ParcelHelper.writeInterface(newRequestParcel, objectWrapper);
        // A fixed int follows the wrapper. Unlike initializeWithLevel, the caller cannot choose
        // this value.
        newRequestParcel.writeInt(12451000);
        transactVoid(newRequestParcel, 6);
    }

    @Override
    public final void initializeWithLevel(ObjectWrapper objectWrapper, int i) throws RemoteException {
        Parcel newRequestParcel = newRequestParcel();
        ParcelHelper.writeInterface(newRequestParcel, objectWrapper);
        newRequestParcel.writeInt(i);
        transactVoid(newRequestParcel, 10);
    }

    @Override
    public final StreetViewDelegate newStreetViewDelegate(ObjectWrapper objectWrapper, StreetViewPanoramaOptions streetViewPanoramaOptions) throws RemoteException {
        StreetViewDelegate streetViewDelegate;
        Parcel newRequestParcel = newRequestParcel();
        ParcelHelper.writeInterface(newRequestParcel, objectWrapper);
        ParcelHelper.writeParcelable(newRequestParcel, streetViewPanoramaOptions);
        Parcel transact = transact(newRequestParcel, 7);
        IBinder readStrongBinder = transact.readStrongBinder();
        if (readStrongBinder == null) {
            streetViewDelegate = null;
        } else {
            IInterface queryLocalInterface = readStrongBinder.queryLocalInterface(StringDecoder.decode(32601));
            if (queryLocalInterface instanceof StreetViewDelegate) {
                streetViewDelegate = (StreetViewDelegate) queryLocalInterface;
            } else {
                // A non-local binder is wrapped in ItemAdapter, the proxy type used for
                // StreetViewDelegate here.
                streetViewDelegate = new ItemAdapter(readStrongBinder);
            }
        }
        transact.recycle();
        return streetViewDelegate;
    }

    @Override
    public final OverlayDelegate getOverlayDelegate() throws RemoteException {
        OverlayDelegate overlayDelegate;
        // No arguments are written before transaction 4; only the reply is read.
        Parcel transact = transact(newRequestParcel(), 4);
        IBinder readStrongBinder = transact.readStrongBinder();
        if (readStrongBinder == null) {
            overlayDelegate = null;
        } else {
            IInterface queryLocalInterface = readStrongBinder.queryLocalInterface(StringDecoder.decode(32603));
            if (queryLocalInterface instanceof OverlayDelegate) {
                overlayDelegate = (OverlayDelegate) queryLocalInterface;
            } else {
                overlayDelegate = new ConnectionHolder(readStrongBinder);
            }
        }
        transact.recycle();
        return overlayDelegate;
    }

    @Override
    public final BitmapDescriptorDelegate getDelegateInterface() throws RemoteException {
        BitmapDescriptorDelegate bitmapDescriptorDelegate;
        Parcel transact = transact(newRequestParcel(), 5);
        IBinder readStrongBinder = transact.readStrongBinder();
        int i = BitmapDescriptorStub.DEFAULT_VALUE;
        if (readStrongBinder == null) {
            bitmapDescriptorDelegate = null;
        } else {
            IInterface queryLocalInterface = readStrongBinder.queryLocalInterface(StringDecoder.decode(32604));
            if (queryLocalInterface instanceof BitmapDescriptorDelegate) {
                bitmapDescriptorDelegate = (BitmapDescriptorDelegate) queryLocalInterface;
            } else {
                bitmapDescriptorDelegate = new BitmapDescriptorProxy(readStrongBinder);
            }
        }
        transact.recycle();
        return bitmapDescriptorDelegate;
    }

    @Override
    public final MapViewDelegate newMapDelegate(ObjectWrapper objectWrapper) throws RemoteException {
        MapViewDelegate mapViewDelegate;
        Parcel newRequestParcel = newRequestParcel();
        ParcelHelper.writeInterface(newRequestParcel, objectWrapper);
        Parcel transact = transact(newRequestParcel, 2);
        IBinder readStrongBinder = transact.readStrongBinder();
        if (readStrongBinder == null) {
            mapViewDelegate = null;
        } else {
            IInterface queryLocalInterface = readStrongBinder.queryLocalInterface(StringDecoder.decode(32602));
            if (queryLocalInterface instanceof MapViewDelegate) {
                mapViewDelegate = (MapViewDelegate) queryLocalInterface;
            } else {
                mapViewDelegate = new MapViewProxy(readStrongBinder);
            }
        }
        transact.recycle();
        return mapViewDelegate;
    }

    @Override
    public final int getVersion() throws RemoteException {
        // The reply carries a single int, which is read before the reply is recycled and then
        // returned.
        Parcel transact = transact(newRequestParcel(), 9);
        int readInt = transact.readInt();
        transact.recycle();
        return readInt;
    }
}
