/*
 * Declares the Play services Api descriptor for the TapAndPay client. KEY identifies the client
 * type and API pairs it with ClientBuilder. When a GoogleApi on API connects, buildClient creates
 * the TapAndPayGmsClient. The API takes no options.
 */
package app.tapandpay;

import android.content.Context;
import android.os.Looper;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.internal.ConnectionCallbacks;
import com.google.android.gms.common.api.internal.OnConnectionFailedListener;
import com.google.android.gms.common.internal.ClientSettings;

import app.tapandpay.client.TapAndPayGmsClient;

/** The TapAndPay (Google Pay push provisioning) API; its client is a {@link TapAndPayGmsClient}. */
public final class TapAndPayApi {

  /**
   * The same KEY object is passed to API, which ties the built client to this API.
   */
  public static final Api.ClientKey<TapAndPayGmsClient> KEY = new Api.ClientKey<>();

  public static final Api<Api.ApiOptions.NoOptions> API =
      new Api<>("TapAndPayApi.API", new ClientBuilder(), KEY);

  /** Builds the client when a GoogleApi for this API first connects. */
  static final class ClientBuilder
      extends Api.AbstractClientBuilder<TapAndPayGmsClient, Api.ApiOptions.NoOptions> {

    @Override
    public TapAndPayGmsClient buildClient(
        Context context,
        Looper looper,
        ClientSettings clientSettings,
        Api.ApiOptions.NoOptions options,
        ConnectionCallbacks connectionCallbacks,
        OnConnectionFailedListener connectionFailedListener) {
      // The argument order differs from buildClient's: clientSettings moves to last to match the
      // TapAndPayGmsClient constructor.
      return new TapAndPayGmsClient(
          context, looper, connectionCallbacks, connectionFailedListener, clientSettings);
    }
  }
}
