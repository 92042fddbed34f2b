/*
 * Stand-in for TapAndPay's global-actions cards response (com.google.android.gms.tapandpay.globalactions.GetGlobalActionCardsResponse); play-services-tapandpay is not served.
 * Only its creator is called: the app's callback binder reads it from a Google Pay reply that no
 * service here sends.
 */
package com.google.android.gms.tapandpay.globalactions;

import com.google.android.gms.tapandpay.StandInParcelable;

public final class GetGlobalActionCardsResponse extends StandInParcelable {
  public static final android.os.Parcelable.Creator<GetGlobalActionCardsResponse> CREATOR =
      new StandInParcelable.Creator<>(GetGlobalActionCardsResponse::new, GetGlobalActionCardsResponse[]::new);
}
