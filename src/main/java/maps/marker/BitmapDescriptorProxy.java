/*
 * Sends fromBitmap calls across a binder. The Bitmap is parceled under op code 6, and the strong
 * binder in the reply is turned back into an IObjectWrapper.
 */
package maps.marker;

import android.graphics.Bitmap;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import strings.StringDecoder;
import com.google.android.gms.dynamic.IObjectWrapper;

/**
 * Proxy for the remote bitmap descriptor interface.
 */
public final class BitmapDescriptorProxy extends RemoteProxy implements BitmapDescriptorDelegate {
  public BitmapDescriptorProxy(IBinder binder) {
    super(binder, StringDecoder.decode(3343));
  }

  @Override
  public final IObjectWrapper fromBitmap(Bitmap bitmap) throws RemoteException {
    Parcel request = newRequestParcel();
    // A null bitmap is allowed and goes through the nullable writer.
    ParcelHelper.writeNullableParcelable(request, bitmap);
    Parcel reply = transact(request, 6);
    // The binder is unwrapped before the reply is recycled, because the reply cannot be read after
    // recycle.
    IObjectWrapper wrapper = IObjectWrapper.Stub.asInterface(reply.readStrongBinder());
    reply.recycle();
    return wrapper;
  }
}
