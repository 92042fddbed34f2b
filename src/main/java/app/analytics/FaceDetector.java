/*
 * A binder interface with one remote call that takes a wrapped context and an options object and
 * returns a detector proxy.
 */
package app.analytics;

import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.dynamic.ObjectWrapper;
import com.google.android.gms.internal.mlkit_vision_face.zznr;

/**
 * The face detector creator's binder interface: makes a detector for a context and options.
 */
public interface FaceDetector extends IInterface {
    BinderProxy2 newFaceDetector(ObjectWrapper context, zznr options) throws RemoteException;
}
