/*
 * Stand-in for TapAndPay's token status of a card (its state and whether it is the default) (com.google.android.gms.tapandpay.issuer.TokenStatus); play-services-tapandpay is not served.
 * The app's callback binder reads it from a Google Pay reply that no service here sends; the wallet
 * token listener reads its public state and selected flag.
 */
package com.google.android.gms.tapandpay.issuer;

import com.google.android.gms.tapandpay.StandInParcelable;

public final class TokenStatus extends StandInParcelable {
  public static final android.os.Parcelable.Creator<TokenStatus> CREATOR =
      new StandInParcelable.Creator<>(TokenStatus::new, TokenStatus[]::new);

  /**
   * Nothing here assigns these, unlike the library, which reads them from the parcel.
   */
  private int tokenState;
  private boolean selected;

  public int getTokenState() {
    return tokenState;
  }

  public boolean isSelected() {
    return selected;
  }
}
