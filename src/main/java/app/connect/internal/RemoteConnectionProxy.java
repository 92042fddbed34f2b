/*
 * Binder proxy with one call: it sends a wrapped object and a request to the remote side and
 * returns the object wrapper from the reply.
 */
package app.connect.internal;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.common.internal.zax;

import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.dynamic.ObjectWrapper;
import app.feature.FeatureCodes;
import app.tapandpay.client.RemoteProxy;
import strings.StringDecoder;

public final class RemoteConnectionProxy extends RemoteProxy {
  public RemoteConnectionProxy(IBinder remote) {
    super(remote, StringDecoder.decode(6552));
  }

  public final IObjectWrapper requestConnection(ObjectWrapper wrapper, zax request)
      throws RemoteException {
    Parcel parcel = Parcel.obtain();
    // The interface token must lead the parcel, or the remote stub rejects the call.
    parcel.writeInterfaceToken(descriptor);
    int stubVersion = FeatureCodes.STUB_VERSION;
    parcel.writeStrongBinder(wrapper);
    // The 1 before the request marks it as present, the usual AIDL form for a non-null parcelable.
    parcel.writeInt(1);
    request.writeToParcel(parcel, 0);
    Parcel reply = Parcel.obtain();
    try {
      // Transaction code 2 selects the remote method; readException rethrows any error the remote
      // side reported.
      remote.transact(2, parcel, reply, 0);
      reply.readException();
    } catch (RuntimeException e) {
      // The reply is recycled here only on failure, because on success it is still read below.
      reply.recycle();
      throw e;
    } finally {
      parcel.recycle();
    }
    IObjectWrapper result = IObjectWrapper.Stub.asInterface(reply.readStrongBinder());
    reply.recycle();
    return result;
  }
}
