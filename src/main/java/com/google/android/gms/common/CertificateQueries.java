/*
 * Static factories that create the certificate request objects for outside callers, passing each
 * argument on in the order it was received.
 */
package com.google.android.gms.common;

import android.os.IBinder;

/**
 * Builds the requests that the app's own signature checks (app.availability) send to the
 * certificate module. The request classes belong to this package and have package-private
 * constructors, so they are made here.
 */
public final class CertificateQueries {

  /** Is this certificate, of this package, a known one. */
  public static zzs signatureRequest(
      String packageName, IBinder certificate, boolean callerIsGoogle, boolean forceAllowed) {
    // The two flags go to zzs in the same order as the parameters, callerIsGoogle first.
    return new zzs(packageName, certificate, callerIsGoogle, forceAllowed);
  }

  /** Check this package; the context wrapper gives the module access to the package manager. */
  public static zzo packageRequest(
      String packageName, boolean callerIsGoogle, boolean forceAllowed, IBinder contextWrapper,
      boolean allowTestKeys) {
    // The sixth constructor argument is always false here, so callers of this factory cannot set
    // it.
    return new zzo(packageName, callerIsGoogle, forceAllowed, contextWrapper, allowTestKeys, false);
  }
}
