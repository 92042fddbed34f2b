/*
 * Play services client for the credentials API that fixes the options sent at connect time,
 * supplies descriptor strings and wraps the connected service binder into a PendingRequest. The
 * constructor stamps a fresh random value into the options, and v exposes that value in a Bundle
 * together with the other options.
 */
package auth.credentials.service;

import android.content.Context;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;
import android.util.Base64;

import com.google.android.gms.common.api.GoogleApiClient;

import strings.StringDecoder;

public final class MessengerQueueClient extends com.google.android.gms.common.internal.GmsClient {

  public final com.google.android.gms.auth.api.Auth.AuthCredentialsOptions options;

  public MessengerQueueClient(Context context, Looper looper, com.google.android.gms.common.internal.ClientSettings clientSettings,
                              com.google.android.gms.auth.api.Auth.AuthCredentialsOptions options, GoogleApiClient.ConnectionCallbacks baseLister, GoogleApiClient.OnConnectionFailedListener failedListener) {
    super(context, looper, 68, clientSettings, baseLister, failedListener);
    // Null options fall back to the defaults in com.google.android.gms.auth.api.Auth.AuthCredentialsOptions.zba.
    com.google.android.gms.auth.api.Auth.AuthCredentialsOptions.Builder builder = new com.google.android.gms.auth.api.Auth.AuthCredentialsOptions.Builder(options == null ? com.google.android.gms.auth.api.Auth.AuthCredentialsOptions.zba : options);
    // Sixteen random bytes encode, without padding, to a 22-character string, which replaces
    // builder.b for each new client.
    byte[] bytes = new byte[16];
    RandomHolder.random.nextBytes(bytes);
    // URL_SAFE | NO_WRAP | NO_PADDING
    builder.b = Base64.encodeToString(bytes, 11);
    // The options are rebuilt from the builder, so this.options carries the random value and not
    // the caller's b.
    this.options = new com.google.android.gms.auth.api.Auth.AuthCredentialsOptions(builder);
  }

  @Override
  public final Bundle v() {
    com.google.android.gms.auth.api.Auth.AuthCredentialsOptions options = this.options;
    options.getClass();
    Bundle bundle = new Bundle();
    bundle.putString(StringDecoder.decode(1348), null);
    bundle.putBoolean(StringDecoder.decode(1349), options.a);
    bundle.putString(StringDecoder.decode(1350), options.b);
    return bundle;
  }

  @Override
  public final int k() {
    return 12800000;
  }

  @Override
  public final IInterface r(IBinder iBinder) {
    // A null binder yields null instead of a proxy.
    if (iBinder == null) {
      return null;
    }
    IInterface iInterface = iBinder.queryLocalInterface(StringDecoder.decode(1347));
    // An in-process PendingRequest registered under that descriptor is reused; otherwise the
    // remote binder is wrapped in a new proxy.
    return iInterface instanceof PendingRequest impl ? impl : new PendingRequest(iBinder);
  }

  @Override
  public final String y() {
    return StringDecoder.decode(1351);
  }

  @Override
  public final String z() {
    return StringDecoder.decode(1352);
  }

}
