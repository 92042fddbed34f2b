/*
 * Client-side MapViewDelegate that maps a hosting view's setup and lifecycle calls onto binder
 * transactions, one code per call. Creation and save-state send the caller's Bundle, and onCreate
 * is the only lifecycle call that reads its reply, copying state back into that Bundle. The other
 * lifecycle calls send no arguments. The caller decides the order of lifecycle calls, and this
 * class forwards each as it comes.
 */
package maps.dynamic;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.maps.GoogleMapOptions;

import strings.StringDecoder;
import maps.listener.MapReadyCallback;
import maps.marker.ParcelHelper;
import maps.marker.RemoteProxy;
import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.dynamic.ObjectWrapper;

public final class MapViewProxy extends RemoteProxy implements MapViewDelegate {
    public MapViewProxy(IBinder iBinder) {
        super(iBinder, StringDecoder.decode(32807));
    }

    /**
     * Uses code 4 and sends two wrappers and then the bundle. The reply binder is converted with
     * IObjectWrapper.Stub.asInterface.
     */
    @Override
    public final IObjectWrapper getMapViewInitialization(ObjectWrapper objectWrapper, ObjectWrapper objectWrapper2, Bundle bundle) throws RemoteException {
        Parcel newRequestParcel = newRequestParcel();
        ParcelHelper.writeInterface(newRequestParcel, objectWrapper);
        ParcelHelper.writeInterface(newRequestParcel, objectWrapper2);
        ParcelHelper.writeParcelable(newRequestParcel, bundle);
        Parcel transact = transact(newRequestParcel, 4);
        IObjectWrapper asInterface = IObjectWrapper.Stub.asInterface(transact.readStrongBinder());
        transact.recycle();
        return asInterface;
    }

    @Override
    public final void initializeMapView(ObjectWrapper objectWrapper, GoogleMapOptions googleMapOptions, Bundle bundle) throws RemoteException {
        // Wrapper, options and bundle are written in that order for code 2.
        Parcel newRequestParcel = newRequestParcel();
        ParcelHelper.writeInterface(newRequestParcel, objectWrapper);
        ParcelHelper.writeParcelable(newRequestParcel, googleMapOptions);
        ParcelHelper.writeParcelable(newRequestParcel, bundle);
        transactVoid(newRequestParcel, 2);
    }

    @Override
    public final void onResume() throws RemoteException {
        // Argument-less lifecycle calls write nothing beyond the request itself and differ only in
        // code, for example 15 for resume and 16 for stop.
        transactVoid(newRequestParcel(), 15);
    }

    @Override
    public final void onStart() throws RemoteException {
        transactVoid(newRequestParcel(), 8);
    }

    @Override
    public final void onStop() throws RemoteException {
        transactVoid(newRequestParcel(), 16);
    }

    @Override
    public final void onPause() throws RemoteException {
        transactVoid(newRequestParcel(), 5);
    }

    @Override
    public final void onDestroy() throws RemoteException {
        transactVoid(newRequestParcel(), 6);
    }

    @Override
    public final void onCreate(Bundle bundle) throws RemoteException {
        Parcel newRequestParcel = newRequestParcel();
        ParcelHelper.writeParcelable(newRequestParcel, bundle);
        Parcel transact = transact(newRequestParcel, 10);
        // The remote side may write updated state back into the bundle
        if (transact.readInt() != 0) {
            // If the caller passed a null bundle and the reply flag is nonzero, this call throws
            // NullPointerException.
            bundle.readFromParcel(transact);
        }
        transact.recycle();
    }

    @Override
    public final void onSaveInstanceState(Bundle bundle) throws RemoteException {
        Parcel newRequestParcel = newRequestParcel();
        ParcelHelper.writeParcelable(newRequestParcel, bundle);
        // The bundle is only sent; unlike onCreate, no reply is read back into it here.
        transactVoid(newRequestParcel, 3);
    }

    @Override
    public final void getMapAsync(MapReadyCallback mapReadyCallback) throws RemoteException {
        Parcel newRequestParcel = newRequestParcel();
        ParcelHelper.writeInterface(newRequestParcel, mapReadyCallback);
        // The callback goes out as a binder interface under code 12, and no reply value is read
        // here.
        transactVoid(newRequestParcel, 12);
    }

    @Override
    public final void onLowMemory() throws RemoteException {
        transactVoid(newRequestParcel(), 9);
    }

    @Override
    public final void onExitMap() throws RemoteException {
        transactVoid(newRequestParcel(), 7);
    }
}
