package app.connect.internal;

import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.common.zzo;
import com.google.android.gms.common.zzq;
import com.google.android.gms.common.zzs;
import com.google.android.gms.dynamic.ObjectWrapper;

/** Remote interface of the certificate module that checks package signatures. */
public interface ICertificateProvider extends IInterface {

  /** Whether the certificate in the request is a known one. */
  boolean checkRequest(zzs request, ObjectWrapper certificateProvider) throws RemoteException;

  /** Checks the package named in the request and answers with the outcome. */
  zzq requestInfo(zzo request) throws RemoteException;

  /** Whether the module answers package queries ({@link #requestInfo}). */
  boolean isEnabled() throws RemoteException;
}
