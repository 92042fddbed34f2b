/*
 * Client-side proxy for ICertificateProvider. Each method fills a parcel from BaseProxy, sends it
 * through transactForReply with code 5, 6 or 7, reads the reply and recycles it. checkRequest
 * sends the zzs request and the wrapper binder and reads back a boolean. requestInfo sends the zzo
 * request and reads back a typed zzq. isEnabled sends no arguments and reads back a boolean.
 */
package app.connect.internal;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.common.zzo;
import com.google.android.gms.common.zzq;
import com.google.android.gms.common.zzs;

import com.google.android.gms.dynamic.ObjectWrapper;
import app.ipc.BaseProxy;
import app.ipc.ParcelCodec;
import strings.StringDecoder;

/** Proxy implementing {@link ICertificateProvider}. */
public final class ValidationServiceProxy extends BaseProxy
    implements ICertificateProvider {

  /**
   * Creates a new proxy implementing {@link ICertificateProvider}.
   */
  public ValidationServiceProxy(IBinder binder) {
    super(binder, StringDecoder.decode(11521));
  }

  @Override
  public final boolean checkRequest(zzs request, ObjectWrapper certificateProvider)
      throws RemoteException {
    Parcel parcel = obtainData();
    int flags = ParcelCodec.DEFAULT_FLAGS;
    // The leading 1 marks a non-null object ahead of writeToParcel, which is the typed-object
    // layout a Parcel reader expects.
    parcel.writeInt(1);
    request.writeToParcel(parcel, 0);
    ParcelCodec.writeStrongInterface(parcel, certificateProvider);
    parcel = transactForReply(parcel, 5);
    // Any non-zero int in the reply counts as true.
    boolean result = parcel.readInt() != 0;
    parcel.recycle();
    return result;
  }

  @Override
  public final zzq requestInfo(zzo request)
      throws RemoteException {
    Parcel parcel = obtainData();
    int flags = ParcelCodec.DEFAULT_FLAGS;
    // The same present-marker layout is used here, because the zzo request is written as a typed
    // object too.
    parcel.writeInt(1);
    request.writeToParcel(parcel, 0);
    parcel = transactForReply(parcel, 6);
    zzq certificateRequest = ParcelCodec.readTypedObject(parcel, zzq.CREATOR);
    parcel.recycle();
    return certificateRequest;
  }

  @Override
  public final boolean isEnabled() throws RemoteException {
    Parcel parcel = transactForReply(obtainData(), 7);
    int flags = ParcelCodec.DEFAULT_FLAGS;
    boolean enabled = parcel.readInt() != 0;
    parcel.recycle();
    return enabled;
  }
}
