/*
 * Base for binder stubs. onTransact checks the interface token of each incoming call and then
 * routes the call to onRemoteCall, which subclasses override.
 */
package maps.marker;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Base class for binder stubs that receive parcels through an {@link IBinder}.
 */
public class RemoteStub extends Binder implements IInterface {
  public RemoteStub(String description) {
    this.attachInterface(this, description);
  }

  @Override
  public final IBinder asBinder() {
    return this;
  }

  public boolean onRemoteCall(int code, Parcel data, Parcel reply) throws RemoteException {
    throw new NullPointerException();
  }

  @Override
  public final boolean onTransact(int code, Parcel data, Parcel reply, int flags)
      throws RemoteException {
    // 16777215 is Binder's last user transaction code. Higher codes are system transactions and go
    // to Binder.onTransact first, while user codes must carry a matching interface token.
    if (code > 16777215) {
      if (super.onTransact(code, data, reply, flags)) {
        return true;
      }
    } else {
      data.enforceInterface(getInterfaceDescriptor());
    }
    // A system code that Binder.onTransact did not handle also reaches onRemoteCall.
    return onRemoteCall(code, data, reply);
  }
}
