/*
 * Stand-in for TapAndPay's internal first-party response (com.google.android.gms.tapandpay.firstparty.zzab); play-services-tapandpay is not served.
 * Only its creator is called: the app's callback binder reads it from a Google Pay reply that no
 * service here sends.
 */
package com.google.android.gms.tapandpay.firstparty;

import com.google.android.gms.tapandpay.StandInParcelable;

public final class zzab extends StandInParcelable {
  public static final android.os.Parcelable.Creator<zzab> CREATOR =
      new StandInParcelable.Creator<>(zzab::new, zzab[]::new);
}
