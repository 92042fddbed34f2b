/*
 * Base for proxies that build request parcels and send them through a stored IBinder. Subclasses
 * get a request from newRequestParcel, fill it and pass it to transact or transactVoid, which both
 * run synchronously.
 */
package maps.marker;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Base class for proxies that send parcels through an {@link IBinder}.
 */
public class RemoteProxy implements IInterface {
  public final IBinder binder;
  public final String descriptor;

  public RemoteProxy(IBinder binder, String descriptor) {
    this.binder = binder;
    this.descriptor = descriptor;
  }

  @Override
  public final IBinder asBinder() {
    return binder;
  }

  public final Parcel newRequestParcel() {
    Parcel parcel = Parcel.obtain();
    // The token lets the receiving stub check the descriptor with enforceInterface.
    parcel.writeInterfaceToken(descriptor);
    return parcel;
  }

  public final Parcel transact(Parcel parcel, int opCode) throws RemoteException {
    Parcel reply = Parcel.obtain();
    try {
      // The reply is returned unrecycled and the caller must recycle it. If a RuntimeException
      // occurs, including one rethrown by readException, the reply is recycled here first.
      binder.transact(opCode, parcel, reply, 0);
      reply.readException();
    } catch (RuntimeException e) {
      reply.recycle();
      throw e;
    } finally {
      // The request is recycled in every case, so callers must not use it after this call.
      parcel.recycle();
    }
    return reply;
  }

  public final void transactVoid(Parcel parcel, int opCode) throws RemoteException {
    Parcel reply = Parcel.obtain();
    try {
      binder.transact(opCode, parcel, reply, 0);
      reply.readException();
    } finally {
      parcel.recycle();
      reply.recycle();
    }
  }
}
