/*
 * Play services client for the TapAndPay service, built by TapAndPayApi's ClientBuilder.
 * BaseGmsClient calls these overrides to bind to the service and talk to it. The client requires
 * sign-in and a Play services version of at least 12800000. It names its descriptor, start action
 * and request extras through StringDecoder. createServiceInterface turns the bound IBinder into a
 * TapAndPayService, which uses the same descriptor as getServiceDescriptor.
 */
package app.tapandpay.client;

import android.content.Context;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

import com.google.android.gms.common.Feature;

import app.connect.internal.BaseGmsClient;
import com.google.android.gms.common.internal.ClientSettings;
import strings.StringDecoder;
import app.feature.ApiFeatures;

public final class TapAndPayGmsClient extends BaseGmsClient {
  public TapAndPayGmsClient(Context context, Looper looper, com.google.android.gms.common.api.internal.ConnectionCallbacks connectionCallbacks, com.google.android.gms.common.api.internal.OnConnectionFailedListener connectionFailedListener, ClientSettings clientSettings) {
    // The superclass takes the arguments in a different order: clientSettings moves to fourth and
    // the two callbacks follow it.
    super(context, looper, 79, clientSettings, connectionCallbacks, connectionFailedListener);
  }

  @Override
  public final boolean requiresSignIn() {
    return true;
  }

  @Override
  public final int getMinApkVersion() {
    return 12800000;
  }

  /**
   * A null binder gives null. A same-process binder is used directly, otherwise it is wrapped in a
   * new TapAndPayService.
   */
  @Override
  public final IInterface createServiceInterface(IBinder binder) {
    TapAndPayService service;
    if (binder == null) {
      service = null;
    } else {
      // queryLocalInterface returns the in-process object only when the binder lives in this
      // process; for a remote binder it returns null, so a new proxy is built.
      IInterface interfaceBinder =
              binder.queryLocalInterface(StringDecoder.decode(777));
      service =
              (interfaceBinder instanceof TapAndPayService)
                      ? (TapAndPayService) interfaceBinder
                      : new TapAndPayService(binder);
    }
    return service;
  }

  @Override
  public final Feature[] getRequiredFeatures() {
    return ApiFeatures.features;
  }

  @Override
  public final Bundle getGetServiceRequestExtraArgs() {
    // A new bundle is built on every call, holding one fixed string entry.
    Bundle optionalBundle = new Bundle();
    optionalBundle.putString(StringDecoder.decode(778), StringDecoder.decode(779));
    return optionalBundle;
  }

  @Override
  public final String getServiceDescriptor() {
    // Must match the descriptor TapAndPayService passes to RemoteProxy, since both decode entry
    // 780.
    return StringDecoder.decode(780);
  }

  @Override
  public final String getStartServiceAction() {
    return StringDecoder.decode(781);
  }
}
