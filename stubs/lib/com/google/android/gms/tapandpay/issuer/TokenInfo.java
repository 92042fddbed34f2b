/*
 * Stand-in for TapAndPay's token details of a card in the wallet (com.google.android.gms.tapandpay.issuer.TokenInfo); play-services-tapandpay is not served.
 * Only its creator is called: the app's callback binder reads it from a Google Pay reply that no
 * service here sends.
 */
package com.google.android.gms.tapandpay.issuer;

import com.google.android.gms.tapandpay.StandInParcelable;

public final class TokenInfo extends StandInParcelable {
  public static final android.os.Parcelable.Creator<TokenInfo> CREATOR =
      new StandInParcelable.Creator<>(TokenInfo::new, TokenInfo[]::new);
}
