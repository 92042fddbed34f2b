/*
 * Stand-in for TapAndPay's in-app payment credential response (com.google.android.gms.tapandpay.firstparty.RetrieveInAppPaymentCredentialResponse); play-services-tapandpay is not served.
 * Only its creator is called: the app's callback binder reads it from a Google Pay reply that no
 * service here sends.
 */
package com.google.android.gms.tapandpay.firstparty;

import com.google.android.gms.tapandpay.StandInParcelable;

public final class RetrieveInAppPaymentCredentialResponse extends StandInParcelable {
  public static final android.os.Parcelable.Creator<RetrieveInAppPaymentCredentialResponse> CREATOR =
      new StandInParcelable.Creator<>(RetrieveInAppPaymentCredentialResponse::new, RetrieveInAppPaymentCredentialResponse[]::new);
}
