/*
 * Stand-in for TapAndPay's push-provisioning session context (com.google.android.gms.tapandpay.issuer.PushProvisionSessionContext); play-services-tapandpay is not served.
 * Only its creator is called: the app's callback binder reads it from a Google Pay reply that no
 * service here sends.
 */
package com.google.android.gms.tapandpay.issuer;

import com.google.android.gms.tapandpay.StandInParcelable;

public final class PushProvisionSessionContext extends StandInParcelable {
  public static final android.os.Parcelable.Creator<PushProvisionSessionContext> CREATOR =
      new StandInParcelable.Creator<>(PushProvisionSessionContext::new, PushProvisionSessionContext[]::new);
}
