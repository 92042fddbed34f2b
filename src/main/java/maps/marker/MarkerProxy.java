/*
 * Sends MarkerDelegate calls across a binder. Each method starts a request parcel with the
 * interface token and writes any argument. It then calls transact when it needs a reply or
 * transactVoid when it does not. The op code chosen picks the remote method.
 */
package maps.marker;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.maps.model.LatLng;

import strings.StringDecoder;
import com.google.android.gms.dynamic.IObjectWrapper;

/**
 * Proxy for the remote marker interface.
 */
public final class MarkerProxy extends RemoteProxy implements MarkerDelegate {

  public MarkerProxy(IBinder binder) {
    super(binder, StringDecoder.decode(2907));
  }

  /**
   * Op codes must match the remote side's numbering: 1 remove, 3 setPosition, 4 getPosition, 5
   * setSnippet, 6 getTitle, 7 setTitle, 8 getId, 11 showInfoWindow, 13 isInfoWindowShown, 16
   * isSameMarker, 17 getZIndex, 18 setIcon.
   */
  @Override
  public final int getZIndex() throws RemoteException {
    Parcel request = newRequestParcel();
    Parcel reply = transact(request, 17);
    int readInt = reply.readInt();
    // transact gives ownership of the reply to the caller, so each reading method recycles it
    // after the value has been read.
    reply.recycle();
    return readInt;
  }

  @Override
  public final void setTitle(String title) throws RemoteException {
    Parcel request = newRequestParcel();
    request.writeString(title);
    transactVoid(request, 7);
  }

  @Override
  public final boolean isSameMarker(MarkerDelegate marker) throws RemoteException {
    Parcel request = newRequestParcel();
    ParcelHelper.writeInterface(request, marker);
    Parcel reply = transact(request, 16);
    // A boolean comes back as an int, and any nonzero value means true.
    boolean z = reply.readInt() != 0;
    reply.recycle();
    return z;
  }

  @Override
  public final void setPosition(LatLng position) throws RemoteException {
    Parcel request = newRequestParcel();
    // A null position is allowed and goes through the nullable writer.
    ParcelHelper.writeNullableParcelable(request, position);
    transactVoid(request, 3);
  }

  @Override
  public final void setSnippet(String snippet) throws RemoteException {
    Parcel request = newRequestParcel();
    request.writeString(snippet);
    transactVoid(request, 5);
  }

  @Override
  public final String getId() throws RemoteException {
    Parcel request = newRequestParcel();
    Parcel reply = transact(request, 8);
    String readString = reply.readString();
    reply.recycle();
    return readString;
  }

  @Override
  public final void setIcon(IObjectWrapper icon) throws RemoteException {
    Parcel request = newRequestParcel();
    ParcelHelper.writeInterface(request, icon);
    transactVoid(request, 18);
  }

  @Override
  public final void showInfoWindow() throws RemoteException {
    transactVoid(newRequestParcel(), 11);
  }

  @Override
  public final boolean isInfoWindowShown() throws RemoteException {
    Parcel reply = transact(newRequestParcel(), 13);
    int sentinel = ParcelHelper.sentinel;
    boolean z = reply.readInt() != 0;
    reply.recycle();
    return z;
  }

  @Override
  public final void remove() throws RemoteException {
    transactVoid(newRequestParcel(), 1);
  }

  @Override
  public final LatLng getPosition() throws RemoteException {
    Parcel reply = transact(newRequestParcel(), 4);
    int sentinel = ParcelHelper.sentinel;
    // A leading int of 0 means the remote side returned null; otherwise a LatLng follows and its
    // CREATOR reads it.
    LatLng createFromParcel =
        reply.readInt() == 0 ? null : (LatLng) LatLng.CREATOR.createFromParcel(reply);
    reply.recycle();
    return createFromParcel;
  }

  @Override
  public final String getTitle() throws RemoteException {
    Parcel reply = transact(newRequestParcel(), 6);
    String readString = reply.readString();
    reply.recycle();
    return readString;
  }
}
