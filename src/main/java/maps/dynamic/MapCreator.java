/*
 * Binder interface for the remote map factory. It creates map, map view and street view delegates,
 * exposes overlay and bitmap descriptor delegates, reports a version and accepts initialization
 * wrappers. MapCreatorProxy implements it over a binder, and DynamicMapLoader calls initialize
 * with wrapped module Resources before returning a new creator.
 */
package maps.dynamic;

import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.maps.GoogleMapOptions;
import com.google.android.gms.maps.StreetViewPanoramaOptions;

import maps.marker.BitmapDescriptorDelegate;
import com.google.android.gms.dynamic.ObjectWrapper;

public interface MapCreator extends IInterface {
    BitmapDescriptorDelegate getDelegateInterface() throws RemoteException;

    OverlayDelegate getOverlayDelegate() throws RemoteException;

    int getVersion() throws RemoteException;

    void initialize(ObjectWrapper objectWrapper) throws RemoteException;

    void initializeWithLevel(ObjectWrapper objectWrapper, int i) throws RemoteException;

    MapViewDelegate newMapDelegate(ObjectWrapper objectWrapper) throws RemoteException;

    SepRequisitesState newMapViewDelegate(ObjectWrapper objectWrapper, GoogleMapOptions googleMapOptions) throws RemoteException;

    StreetViewDelegate newStreetViewDelegate(ObjectWrapper objectWrapper, StreetViewPanoramaOptions streetViewPanoramaOptions) throws RemoteException;
}
