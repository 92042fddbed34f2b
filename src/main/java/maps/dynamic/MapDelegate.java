/*
 * Declares the calls made on a remote map, and each one is a binder transaction that can throw
 * RemoteException. Markers come back as MarkerDelegate, the type ListenerKey wraps to key
 * CallbackRegistry. The UI settings come back as an AppConfig, whose proxy here is PendingRequest.
 * The projection comes back as a ProjectionDelegate, whose proxy here is ProjectionProxy.
 */
package maps.dynamic;

import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.MapStyleOptions;
import com.google.android.gms.maps.model.MarkerOptions;

import maps.listener.CameraMoveListener;
import maps.listener.ImageSize;
import maps.listener.MapClickListener;
import maps.listener.MapLoadedListener;
import maps.listener.MapLongClickListener;
import maps.listener.MarkerClickListener;
import maps.marker.MarkerDelegate;

/**
 * Remote interface of a map: camera, markers, style, UI settings, projection and listeners.
 */
public interface MapDelegate extends IInterface {
    /**
     * Both camera calls take the camera update wrapped in an IObjectWrapper rather than as a
     * parcelable.
     */
    void moveCamera(IObjectWrapper valueWrapper) throws RemoteException;

    void animateCamera(IObjectWrapper valueWrapper) throws RemoteException;

    CameraPosition getCameraPosition() throws RemoteException;

    void setOnCameraMoveListener(CameraMoveListener cameraMoveListener) throws RemoteException;

    void setOnMapClickListener(MapClickListener mapClickListener) throws RemoteException;

    void setOnMapLongClickListener(MapLongClickListener mapLongClickListener) throws RemoteException;

    /**
     * Unlike the other listener setters, this one takes the concrete ImageSize stub, which carries
     * the marker callback registry, and not an interface.
     */
    void setOnInfoWindowClickListener(ImageSize imageSize) throws RemoteException;

    AppConfig getUiSettings() throws RemoteException;

    ProjectionDelegate getProjection() throws RemoteException;

    void setOnMapLoadedListener(MapLoadedListener mapLoadedListener) throws RemoteException;

    MarkerDelegate addMarker(MarkerOptions markerOptions) throws RemoteException;

    boolean setMapStyle(MapStyleOptions mapStyleOptions) throws RemoteException;

    void clearMap() throws RemoteException;

    /**
     * Marker taps reach this listener, while info window taps reach the ImageSize set above.
     */
    void setOnMarkerClickListener(MarkerClickListener markerClickListener) throws RemoteException;
}
