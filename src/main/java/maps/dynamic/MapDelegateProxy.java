/*
 * Client-side map delegate that forwards camera, listener, marker, style and clearing calls to a
 * remote map over binder, each under its own transaction code. Listener setters and camera updates
 * write one interface and send it with transactVoid. Getters read a reply and recycle it.
 * Parcelable results are preceded by an int presence flag. Interface results go through
 * queryLocalInterface, with a proxy class as fallback.
 */
package maps.dynamic;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.MapStyleOptions;
import com.google.android.gms.maps.model.MarkerOptions;

import strings.StringDecoder;
import maps.listener.CameraMoveListener;
import maps.listener.ImageSize;
import maps.listener.MapClickListener;
import maps.listener.MapLoadedListener;
import maps.listener.MapLongClickListener;
import maps.listener.MarkerClickListener;
import maps.marker.MarkerDelegate;
import maps.marker.MarkerStub;
import maps.marker.ParcelHelper;
import maps.marker.RemoteProxy;
import com.google.android.gms.dynamic.IObjectWrapper;

public final class MapDelegateProxy extends RemoteProxy implements MapDelegate {
    public MapDelegateProxy(IBinder iBinder) {
        super(iBinder, StringDecoder.decode(32694));
    }

    @Override
    public final void moveCamera(IObjectWrapper valueWrapper) throws RemoteException {
        Parcel newRequestParcel = newRequestParcel();
        ParcelHelper.writeInterface(newRequestParcel, valueWrapper);
        transactVoid(newRequestParcel, 4);
    }

    @Override
    public final void animateCamera(IObjectWrapper valueWrapper) throws RemoteException {
        Parcel newRequestParcel = newRequestParcel();
        ParcelHelper.writeInterface(newRequestParcel, valueWrapper);
        transactVoid(newRequestParcel, 5);
    }

    @Override
    public final CameraPosition getCameraPosition() throws RemoteException {
        CameraPosition cameraPosition;
        Parcel transact = transact(newRequestParcel(), 1);
        Parcelable.Creator<CameraPosition> creator = CameraPosition.CREATOR;
        int i = ParcelHelper.FLAGS;
        // A leading 0 means no position was returned. Any other value means a CameraPosition
        // follows and is read with its CREATOR; for example, a reply starting with 1 yields an
        // object.
        if (transact.readInt() == 0) {
            cameraPosition = null;
        } else {
            cameraPosition = creator.createFromParcel(transact);
        }
        transact.recycle();
        return cameraPosition;
    }

    @Override
    public final void setOnCameraMoveListener(CameraMoveListener cameraMoveListener) throws RemoteException {
        Parcel newRequestParcel = newRequestParcel();
        ParcelHelper.writeInterface(newRequestParcel, cameraMoveListener);
        transactVoid(newRequestParcel, 30);
    }

    @Override
    public final void setOnMapClickListener(MapClickListener mapClickListener) throws RemoteException {
        Parcel newRequestParcel = newRequestParcel();
        ParcelHelper.writeInterface(newRequestParcel, mapClickListener);
        transactVoid(newRequestParcel, 31);
    }

    @Override
    public final void setOnMapLongClickListener(MapLongClickListener mapLongClickListener) throws RemoteException {
        Parcel newRequestParcel = newRequestParcel();
        ParcelHelper.writeInterface(newRequestParcel, mapLongClickListener);
        transactVoid(newRequestParcel, 32);
    }

    @Override
    public final void setOnInfoWindowClickListener(ImageSize imageSize) throws RemoteException {
        Parcel newRequestParcel = newRequestParcel();
        ParcelHelper.writeInterface(newRequestParcel, imageSize);
        transactVoid(newRequestParcel, 33);
    }

    @Override
    public final AppConfig getUiSettings() throws RemoteException {
        AppConfig appConfig;
        Parcel transact = transact(newRequestParcel(), 26);
        IBinder readStrongBinder = transact.readStrongBinder();
        if (readStrongBinder == null) {
            appConfig = null;
        } else {
            IInterface queryLocalInterface = readStrongBinder.queryLocalInterface(StringDecoder.decode(32695));
            if (queryLocalInterface instanceof AppConfig) {
                appConfig = (AppConfig) queryLocalInterface;
            } else {
                // A non-local binder is wrapped in PendingRequest, the proxy used for AppConfig
                // here.
                appConfig = new PendingRequest(readStrongBinder);
            }
        }
        transact.recycle();
        return appConfig;
    }

    @Override
    public final ProjectionDelegate getProjection() throws RemoteException {
        ProjectionDelegate projection;
        Parcel transact = transact(newRequestParcel(), 25);
        IBinder readStrongBinder = transact.readStrongBinder();
        if (readStrongBinder == null) {
            projection = null;
        } else {
            IInterface queryLocalInterface = readStrongBinder.queryLocalInterface(StringDecoder.decode(32696));
            if (queryLocalInterface instanceof ProjectionDelegate) {
                projection = (ProjectionDelegate) queryLocalInterface;
            } else {
                projection = new ProjectionProxy(readStrongBinder);
            }
        }
        transact.recycle();
        return projection;
    }

    @Override
    public final void setOnMapLoadedListener(MapLoadedListener mapLoadedListener) throws RemoteException {
        Parcel newRequestParcel = newRequestParcel();
        ParcelHelper.writeInterface(newRequestParcel, mapLoadedListener);
        // Code 84 registers the map-loaded listener, and no reply value is read here.
        transactVoid(newRequestParcel, 84);
    }

    @Override
    public final MarkerDelegate addMarker(MarkerOptions markerOptions) throws RemoteException {
        Parcel newRequestParcel = newRequestParcel();
        ParcelHelper.writeParcelable(newRequestParcel, markerOptions);
        Parcel transact = transact(newRequestParcel, 11);
        // MarkerStub.asInterface does the binder-to-delegate conversion that the other getters
        // here write out inline.
        MarkerDelegate asInterface = MarkerStub.asInterface(transact.readStrongBinder());
        transact.recycle();
        return asInterface;
    }

    @Override
    public final boolean setMapStyle(MapStyleOptions mapStyleOptions) throws RemoteException {
        Parcel newRequestParcel = newRequestParcel();
        ParcelHelper.writeParcelable(newRequestParcel, mapStyleOptions);
        Parcel transact = transact(newRequestParcel, 91);
        // Any nonzero int in the reply counts as true: 1 gives true and 0 gives false.
        boolean z = transact.readInt() != 0;
        transact.recycle();
        return z;
    }

    @Override
    public final void clearMap() throws RemoteException {
        Parcel newRequestParcel = newRequestParcel();
        int i = ParcelHelper.FLAGS;
        // A single fixed int 1 is the only argument of code 22, so callers cannot vary it.
        newRequestParcel.writeInt(1);
        transactVoid(newRequestParcel, 22);
    }

    @Override
    public final void setOnMarkerClickListener(MarkerClickListener markerClickListener) throws RemoteException {
        Parcel newRequestParcel = newRequestParcel();
        ParcelHelper.writeInterface(newRequestParcel, markerClickListener);
        // The marker click listener uses code 99, not a code next to 30 to 33, so listener codes
        // cannot be inferred from their order.
        transactVoid(newRequestParcel, 99);
    }
}
