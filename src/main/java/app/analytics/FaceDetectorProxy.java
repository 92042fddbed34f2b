/*
 * Client-side binder proxy that asks the remote side for a new face detector. newFaceDetector
 * packs a binder and a parcelable into a request parcel and runs transaction code 1. It turns the
 * returned binder into a BinderProxy2, preferring a local in-process object when one exists.
 */
package app.analytics;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.internal.mlkit_vision_face.zznr;

public final class FaceDetectorProxy extends BinderProxy implements FaceDetector {
    public FaceDetectorProxy(IBinder iBinder) {
        super(iBinder, strings.StringDecoder.decode(22754));
    }

    @Override
    public final BinderProxy2 newFaceDetector(com.google.android.gms.dynamic.ObjectWrapper objectWrapper, zznr zznrVar) throws RemoteException {
        Parcel obtainTokenParcel = obtainTokenParcel();
        int i = Defaults.DEFAULT_FLAGS;
        obtainTokenParcel.writeStrongBinder(objectWrapper);
        // The 1 marks the following parcelable as present, ahead of its own fields.
        obtainTokenParcel.writeInt(1);
        zznrVar.writeToParcel(obtainTokenParcel, 0);
        Parcel transactAndRead = transactAndRead(obtainTokenParcel, 1);
        IBinder readStrongBinder = transactAndRead.readStrongBinder();
        BinderProxy2 binderProxy2 = null;
        // When the reply carries a null binder, the method returns null.
        if (readStrongBinder != null) {
            IInterface queryLocalInterface = readStrongBinder.queryLocalInterface(strings.StringDecoder.decode(22755));
            if (queryLocalInterface instanceof BinderProxy2) {
                binderProxy2 = (BinderProxy2) queryLocalInterface;
            } else {
                binderProxy2 = new BinderProxy2(readStrongBinder);
            }
        }
        transactAndRead.recycle();
        return binderProxy2;
    }
}
