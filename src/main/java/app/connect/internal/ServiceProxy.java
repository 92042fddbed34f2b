package app.connect.internal;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.common.internal.GetServiceRequest;

import strings.StringDecoder;

/** A proxy implementing {@link IGmsService}. */
public final class ServiceProxy implements IGmsService {

  public final IBinder binder;

  /**
   * Creates a new proxy implementing {@link IGmsService}.
   */
  public ServiceProxy(IBinder binder) {
    this.binder = binder;
  }

  @Override
  public final IBinder asBinder() {
    return binder;
  }

  /**
   * Sends the request to the remote service.
   *
   * @param connectionCallbacks a {@link ServiceCallbacks} instance to receive callbacks.
   * @param getServiceRequest a {@link GetServiceRequest} describing the requested service
   */
  @Override
  public final void getService(
          ServiceCallbacks connectionCallbacks, GetServiceRequest getServiceRequest)
          throws RemoteException {
    Parcel data = Parcel.obtain();
    Parcel reply = Parcel.obtain();

    try {
      // The token must match the remote descriptor, or the remote side rejects the call.
      data.writeInterfaceToken(StringDecoder.decode(9977));
      data.writeStrongBinder(connectionCallbacks);
      // Marks a non-null request before its fields.
      data.writeInt(1);
      GetServiceRequestWriter.write(getServiceRequest, data, 0);
      // Code 46 with flags 0 is a blocking call that waits for the reply.
      binder.transact(46, data, reply, 0);
      // Any exception written by the remote side is rethrown here.
      reply.readException();
    } finally {
      // Both parcels are recycled even if transact throws.
      reply.recycle();
      data.recycle();
    }
  }
}
