/*
 * Stand-in for TapAndPay's token status of a card (its state and whether it is the default) (com.google.android.gms.tapandpay.issuer.TokenStatus); play-services-tapandpay is not served.
 * Only its creator is called: the app's callback binder reads it from a Google Pay reply that no
 * service here sends.
 */
package com.google.android.gms.tapandpay.issuer;

import com.google.android.gms.tapandpay.StandInParcelable;

public final class TokenStatus extends StandInParcelable {
  public static final android.os.Parcelable.Creator<TokenStatus> CREATOR =
      new StandInParcelable.Creator<>(TokenStatus::new, TokenStatus[]::new);
}
