/*
 * A binder interface with one remote call that takes a wrapped context and an options object and
 * returns a remote face detector.
 */
package app.analytics;

import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.dynamic.ObjectWrapper;
import com.google.android.gms.internal.mlkit_vision_face.zzh;

/**
 * The legacy face detector creator's binder interface: makes a detector for a context and options.
 */
public interface FeatureFlags2 extends IInterface {
    RemoteFaceDetector detect(ObjectWrapper context, zzh options) throws RemoteException;
}
