/*
 * Stand-in for TapAndPay's quick-access wallet configuration (com.google.android.gms.tapandpay.quickaccesswallet.QuickAccessWalletConfig); play-services-tapandpay is not served.
 * Only its creator is called: the app's callback binder reads it from a Google Pay reply that no
 * service here sends.
 */
package com.google.android.gms.tapandpay.quickaccesswallet;

import com.google.android.gms.tapandpay.StandInParcelable;

public final class QuickAccessWalletConfig extends StandInParcelable {
  public static final android.os.Parcelable.Creator<QuickAccessWalletConfig> CREATOR =
      new StandInParcelable.Creator<>(QuickAccessWalletConfig::new, QuickAccessWalletConfig[]::new);
}
