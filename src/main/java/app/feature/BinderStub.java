/*
 * Binder base that registers itself under the given interface name. It sends each incoming
 * transaction to handleTransaction, which subclasses override.
 */
package app.feature;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public class BinderStub extends Binder implements IInterface {

    public BinderStub(String interfaceName) {
        attachInterface(this, interfaceName);
    }

    /**
     * Throwing null raises a NullPointerException, so any subclass that receives transactions must
     * override this.
     */
    public boolean handleTransaction(int method, Parcel in, Parcel out) throws RemoteException {
        throw null;
    }

    @Override
    public final IBinder asBinder() {
        return this;
    }

    @Override
    public final boolean onTransact(int fC, Parcel in, Parcel out, int flag) throws RemoteException {
        // Codes above the user range go to the framework first; user codes must carry our descriptor.
        if (fC > 16777215) {
            // When the framework does not handle the code, it still falls through to
            // handleTransaction.
            if (super.onTransact(fC, in, out, flag)) return true;
        } else {
            in.enforceInterface(this.getInterfaceDescriptor());
        }

        return handleTransaction(fC, in, out);
    }
}
