/*
 * Stand-in for com.google.android.gms.tapandpay.TapAndPay (play-services-tapandpay), which the registry
 * does not serve: the entry point that hands out the Google Pay client, and the status code the app reads.
 */
package com.google.android.gms.tapandpay;

import android.content.Context;

public final class TapAndPay {

  /** No Google Pay wallet exists on this device yet (TapAndPayStatusCodes.TAP_AND_PAY_NO_ACTIVE_WALLET). */
  public static final int TAP_AND_PAY_NO_ACTIVE_WALLET = 15002;

  private TapAndPay() {}

  public static TapAndPayClient getClient(Context context) {
    return new TapAndPayClient(context);
  }
}
