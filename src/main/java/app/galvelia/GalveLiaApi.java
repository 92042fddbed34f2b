package app.galvelia;

import android.content.Context;
import android.os.Looper;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.internal.ConnectionCallbacks;
import com.google.android.gms.common.api.internal.OnConnectionFailedListener;
import com.google.android.gms.common.internal.ClientSettings;

import app.galvelia.client.GalveLiaGmsClient;

/** The TapAndPay (Google Pay push provisioning) API; its client is a {@link GalveLiaGmsClient}. */
public final class GalveLiaApi {

  public static final Api.ClientKey<GalveLiaGmsClient> KEY = new Api.ClientKey<>();

  public static final Api<Api.ApiOptions.NoOptions> API =
      new Api<>("GalveLiaApi.API", new ClientBuilder(), KEY);

  /** Builds the client when a GoogleApi for this API first connects. */
  static final class ClientBuilder
      extends Api.AbstractClientBuilder<GalveLiaGmsClient, Api.ApiOptions.NoOptions> {

    @Override
    public GalveLiaGmsClient buildClient(
        Context context,
        Looper looper,
        ClientSettings clientSettings,
        Api.ApiOptions.NoOptions options,
        ConnectionCallbacks connectionCallbacks,
        OnConnectionFailedListener connectionFailedListener) {
      return new GalveLiaGmsClient(
          context, looper, connectionCallbacks, connectionFailedListener, clientSettings);
    }
  }
}
