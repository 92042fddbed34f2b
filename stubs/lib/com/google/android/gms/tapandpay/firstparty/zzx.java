/*
 * Stand-in for TapAndPay's internal first-party response (com.google.android.gms.tapandpay.firstparty.zzx); play-services-tapandpay is not served.
 * Only its creator is called: the app's callback binder reads it from a Google Pay reply that no
 * service here sends.
 */
package com.google.android.gms.tapandpay.firstparty;

import com.google.android.gms.tapandpay.StandInParcelable;

public final class zzx extends StandInParcelable {
  public static final android.os.Parcelable.Creator<zzx> CREATOR =
      new StandInParcelable.Creator<>(zzx::new, zzx[]::new);
}
