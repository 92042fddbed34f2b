/*
 * Wraps a remote IBinder together with an interface descriptor so that Binder calls can be made by
 * hand. A caller gets a request Parcel that already carries the descriptor token from
 * obtainTokenParcel and writes its arguments into it. It then sends the Parcel with
 * transactAndRead when it needs a reply, or with transactAndRecycle when it does not.
 */
package app.analytics;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public class BinderProxy implements IInterface {

    public final IBinder remote;
    public final String descriptor;

    public BinderProxy(IBinder iBinder, String str) {
        this.remote = iBinder;
        this.descriptor = str;
    }

    @Override // android.os.IInterface
    public final IBinder asBinder() {
        return this.remote;
    }

    public final Parcel obtainTokenParcel() {
        Parcel request = Parcel.obtain();
        request.writeInterfaceToken(this.descriptor);
        return request;
    }

    /**
     * The request parcel is recycled on every path, so callers must not use it afterwards. On
     * success the caller owns the returned reply, whose exception header has already been read,
     * and must recycle it.
     */
    public final Parcel transactAndRead(Parcel parcel, int i) throws RemoteException {
        Parcel reply = Parcel.obtain();
        try {
            // Flags 0 make the call synchronous rather than one-way, so the reply is filled before
            // readException runs.
            this.remote.transact(i, parcel, reply, 0);
            reply.readException();
            return reply;
        } catch (RuntimeException e) {
            reply.recycle();
            throw e;
        } finally {
            parcel.recycle();
        }
    }

    public final void transactAndRecycle(Parcel parcel, int i) throws RemoteException {
        Parcel reply = Parcel.obtain();
        try {
            this.remote.transact(i, parcel, reply, 0);
            reply.readException();
        } finally {
            parcel.recycle();
            reply.recycle();
        }
    }
}
