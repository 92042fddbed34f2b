/*
 * Binder interface for one map marker. It sets and reads position, title, snippet, icon and
 * z-index, and also has calls for the info window, for identity, for comparing with another marker
 * and for removal. Every call can throw RemoteException.
 */
package maps.marker;

import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.maps.model.LatLng;

import com.google.android.gms.dynamic.IObjectWrapper;

/**
 * Remote interface for a map marker.
 */
public interface MarkerDelegate extends IInterface {
  void setPosition(LatLng position) throws RemoteException;

  boolean isSameMarker(MarkerDelegate marker) throws RemoteException;

  void setTitle(String title) throws RemoteException;

  void setIcon(IObjectWrapper icon) throws RemoteException;

  boolean isInfoWindowShown() throws RemoteException;

  void showInfoWindow() throws RemoteException;

  void setSnippet(String snippet) throws RemoteException;

  int getZIndex() throws RemoteException;

  LatLng getPosition() throws RemoteException;

  String getId() throws RemoteException;

  String getTitle() throws RemoteException;

  void remove() throws RemoteException;
}
