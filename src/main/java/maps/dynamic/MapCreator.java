package maps.dynamic;

import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.maps.GoogleMapOptions;
import com.google.android.gms.maps.StreetViewPanoramaOptions;

import maps.marker.BitmapDescriptorDelegate;
import maps.wrapper.ValueWrapper;

/**
 * Every method may cross a process boundary, hence RemoteException. Getters may return null when
 * no binder comes back.
 */
public interface MapCreator extends IInterface {
    BitmapDescriptorDelegate getDelegateInterface() throws RemoteException;

    OverlayDelegate getOverlayDelegate() throws RemoteException;

    int getVersion() throws RemoteException;

    void initialize(ValueWrapper objectWrapper) throws RemoteException;

    /**
     * Same argument layout as initialize, but the caller chooses the int.
     */
    void initializeWithLevel(ValueWrapper objectWrapper, int i) throws RemoteException;

    MapViewDelegate newMapDelegate(ValueWrapper objectWrapper) throws RemoteException;

    SepRequisitesState newMapViewDelegate(ValueWrapper objectWrapper, GoogleMapOptions googleMapOptions) throws RemoteException;

    StreetViewDelegate newStreetViewDelegate(ValueWrapper objectWrapper, StreetViewPanoramaOptions streetViewPanoramaOptions) throws RemoteException;
}
