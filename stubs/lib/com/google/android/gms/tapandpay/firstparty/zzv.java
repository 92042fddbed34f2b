/*
 * Stand-in for TapAndPay's internal first-party response (com.google.android.gms.tapandpay.firstparty.zzv); play-services-tapandpay is not served.
 * Only its creator is called: the app's callback binder reads it from a Google Pay reply that no
 * service here sends.
 */
package com.google.android.gms.tapandpay.firstparty;

import com.google.android.gms.tapandpay.StandInParcelable;

public final class zzv extends StandInParcelable {
  public static final android.os.Parcelable.Creator<zzv> CREATOR =
      new StandInParcelable.Creator<>(zzv::new, zzv[]::new);
}
