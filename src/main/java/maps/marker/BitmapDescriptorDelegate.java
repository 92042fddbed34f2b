/*
 * Binder interface with a single call that sends a Bitmap and returns an IObjectWrapper. The call
 * may throw RemoteException.
 */
package maps.marker;

import android.graphics.Bitmap;
import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.dynamic.IObjectWrapper;

/**
 * Remote interface that creates bitmap descriptors.
 */
public interface BitmapDescriptorDelegate extends IInterface {
  IObjectWrapper fromBitmap(Bitmap bitmap) throws RemoteException;
}
