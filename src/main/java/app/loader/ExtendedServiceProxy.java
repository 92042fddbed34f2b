/*
 * Client-side binder proxy that writes a wrapper, a name, an int version and a second wrapper into
 * a parcel, and reads back a binder as an IObjectWrapper. Both methods write the same layout and
 * differ only in the transaction code, 3 or 2.
 */
package app.loader;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import ipc.ParcelWriter;
import ipc.RemoteProxy;

import strings.StringDecoder;

import wrapper.IObjectWrapper;
import wrapper.ObjectWrapper;

public final class ExtendedServiceProxy extends RemoteProxy {

  public ExtendedServiceProxy(IBinder binder) {
    super(binder, StringDecoder.decode(10371));
  }

  public final IObjectWrapper fetchWithExtra(ObjectWrapper dexFileWrapper, String binaryName, int version, ObjectWrapper extra) throws RemoteException {
    Parcel data = obtainParcel();
    ParcelWriter.writeWrapper(data, dexFileWrapper);
    data.writeString(binaryName);
    data.writeInt(version);
    ParcelWriter.writeWrapper(data, extra);
    // The write order above must match the order in which the remote side reads the arguments for
    // code 3.
    Parcel reply = transact(data, 3);
    IObjectWrapper result = IObjectWrapper.Stub.asInterface(reply.readStrongBinder());
    // The reply is recycled only after its binder has been read, since reading from a recycled
    // parcel is not allowed.
    reply.recycle();
    return result;
  }

  public final IObjectWrapper fetchByKeyExtra(ObjectWrapper dexFileWrapper, String binaryName, int version, ObjectWrapper extra) throws RemoteException {
    Parcel data = obtainParcel();
    ParcelWriter.writeWrapper(data, dexFileWrapper);
    data.writeString(binaryName);
    data.writeInt(version);
    ParcelWriter.writeWrapper(data, extra);
    Parcel reply = transact(data, 2);
    IObjectWrapper result = IObjectWrapper.Stub.asInterface(reply.readStrongBinder());
    reply.recycle();
    return result;
  }
}
