/*
 * Declares the calls made on a remote map view. Set-up goes through getMapViewInitialization and
 * initializeMapView, and the host's lifecycle callbacks are passed on under the same names.
 * getMapAsync hands the map to a MapReadyCallback. Each method is one binder transaction and may
 * throw RemoteException.
 */
package maps.dynamic;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.dynamic.ObjectWrapper;
import com.google.android.gms.maps.GoogleMapOptions;

import maps.listener.MapReadyCallback;

/**
 * Remote interface of a map's view: its creation and lifecycle, and the map itself when ready.
 */
public interface MapViewDelegate extends IInterface {
    IObjectWrapper getMapViewInitialization(ObjectWrapper objectWrapper, ObjectWrapper objectWrapper2, Bundle bundle) throws RemoteException;

    void initializeMapView(ObjectWrapper objectWrapper, GoogleMapOptions googleMapOptions, Bundle bundle) throws RemoteException;

    void onResume() throws RemoteException;

    void onStart() throws RemoteException;

    void onStop() throws RemoteException;

    void onPause() throws RemoteException;

    void onDestroy() throws RemoteException;

    /**
     * The host's saved-state Bundle travels here and through onSaveInstanceState, so the remote
     * view can keep its state across re-creation.
     */
    void onCreate(Bundle bundle) throws RemoteException;

    void onSaveInstanceState(Bundle bundle) throws RemoteException;

    void getMapAsync(MapReadyCallback mapReadyCallback) throws RemoteException;

    void onLowMemory() throws RemoteException;

    void onExitMap() throws RemoteException;
}
