/*
 * Stand-in for com.google.android.gms.tapandpay.TapAndPayClient (play-services-tapandpay), which the
 * registry does not serve. Google Pay is a service on the device; none runs here, so this client acts as
 * a device without a Google Pay wallet: the wallet lookups fail with TAP_AND_PAY_NO_ACTIVE_WALLET, and the
 * calls that would open Google Pay's own screens (create a wallet, add a card) open nothing.
 */
package com.google.android.gms.tapandpay;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tapandpay.issuer.PushTokenizeRequest;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class TapAndPayClient {

  private final Context context;

  public TapAndPayClient(Context context) {
    this.context = context;
  }

  private static <T> Task<T> noWallet() {
    // Every lookup fails with this status, even where a wallet exists; the real client asks Google
    // Pay and can return the id.
    return Tasks.forException(new ApiException(new Status(TapAndPay.TAP_AND_PAY_NO_ACTIVE_WALLET)));
  }

  /** The id of the device's active Google Pay wallet. */
  public Task<String> getActiveWalletId() {
    return noWallet();
  }

  /** The stable id of this device in Google Pay. */
  public Task<String> getStableHardwareId() {
    return noWallet();
  }

  /** Opens Google Pay's wallet setup; no Google Pay app exists here, so nothing opens. */
  public void createWallet(Activity activity, int requestCode) {}

  /** Resumes adding a card Google Pay already knows (by its token reference id); nothing opens here. */
  public void tokenize(Activity activity, String tokenReferenceId, int tokenServiceProvider,
      String displayName, int network, int requestCode) {}

  /** Adds a card to Google Pay from the issuer's opaque card data; nothing opens here. */
  public void pushTokenize(Activity activity, PushTokenizeRequest request, int requestCode) {}
}
