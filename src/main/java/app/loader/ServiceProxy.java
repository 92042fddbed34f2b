/*
 * Client-side binder proxy for a remote interface named by a fixed descriptor. Every method writes
 * a wrapper and a name, then its own extra arguments, and sends them under its own transaction
 * code. It then reads a strong binder from the reply, wraps it as an IObjectWrapper and recycles
 * the reply. fetchByIndex and fetchByKey write the same three arguments and differ only in using
 * code 4 or 2.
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

public final class ServiceProxy extends RemoteProxy {

  public ServiceProxy(IBinder remote) {
    super(remote, StringDecoder.decode(9582));
  }

  public final IObjectWrapper fetchWithFlags(ObjectWrapper dexFileWrapper, String binaryName, boolean withDeps, long config) throws RemoteException {
    Parcel data = obtainParcel();
    ParcelWriter.writeWrapper(data, dexFileWrapper);
    data.writeString(binaryName);
    // The boolean travels as an int, 1 for true and 0 for false, followed by the long; the remote
    // side must read them in this order for code 7.
    data.writeInt(withDeps ? 1 : 0);
    data.writeLong(config);
    Parcel reply = transact(data, 7);
    IObjectWrapper result = IObjectWrapper.Stub.asInterface(reply.readStrongBinder());
    reply.recycle();
    return result;
  }

  public final IObjectWrapper fetchWithExtra(ObjectWrapper dexFileWrapper, String binaryName, int version, ObjectWrapper extra) throws RemoteException {
    Parcel data = obtainParcel();
    ParcelWriter.writeWrapper(data, dexFileWrapper);
    data.writeString(binaryName);
    data.writeInt(version);
    // Same layout as fetchWithExtra in ExtendedServiceProxy, but sent as code 8 to this proxy's
    // descriptor.
    ParcelWriter.writeWrapper(data, extra);
    Parcel reply = transact(data, 8);
    IObjectWrapper result = IObjectWrapper.Stub.asInterface(reply.readStrongBinder());
    reply.recycle();
    return result;
  }

  public final IObjectWrapper fetchByIndex(ObjectWrapper dexFileWrapper, String binaryName, int version) throws RemoteException {
    Parcel data = obtainParcel();
    ParcelWriter.writeWrapper(data, dexFileWrapper);
    // The name is followed only by the version as a plain int, with no trailing wrapper.
    data.writeString(binaryName);
    data.writeInt(version);
    Parcel reply = transact(data, 4);
    IObjectWrapper result = IObjectWrapper.Stub.asInterface(reply.readStrongBinder());
    reply.recycle();
    return result;
  }

  public final IObjectWrapper fetchByKey(ObjectWrapper dexFileWrapper, String binaryName, int version) throws RemoteException {
    Parcel data = obtainParcel();
    ParcelWriter.writeWrapper(data, dexFileWrapper);
    data.writeString(binaryName);
    data.writeInt(version);
    Parcel reply = transact(data, 2);
    IObjectWrapper result = IObjectWrapper.Stub.asInterface(reply.readStrongBinder());
    reply.recycle();
    return result;
  }
}
