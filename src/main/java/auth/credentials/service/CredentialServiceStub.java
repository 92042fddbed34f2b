/*
 * Local binder base that registers itself under a descriptor and routes incoming transactions to
 * dispatchRequest.
 */
package auth.credentials.service;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public class CredentialServiceStub extends Binder implements IInterface {

  public CredentialServiceStub(String s) {
    // After this registration, queryLocalInterface with the same descriptor returns this object
    // directly within the process.
    this.attachInterface(this, s);
  }

  @Override
  public final IBinder asBinder() {
    return this;
  }

  public boolean dispatchRequest(int code, Parcel parcel, Parcel parcel2) throws RemoteException {
    throw null;
  }

  @Override
  public final boolean onTransact(int i, Parcel parcel, Parcel parcel2, int i2) throws RemoteException {
    // codes above LAST_CALL_TRANSACTION are handled by Binder first
    if (i > 16777215) {
      return super.onTransact(i, parcel, parcel2, i2) || this.dispatchRequest(i, parcel, parcel2);
    }
    // Throws SecurityException if the caller's interface token differs from this descriptor,
    // before any argument is read.
    parcel.enforceInterface(this.getInterfaceDescriptor());
    return this.dispatchRequest(i, parcel, parcel2);
  }
}
