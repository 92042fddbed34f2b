/*
 * Supplies the factory that GoogleApi uses to create the connection client for the Api declared in
 * AuthApi. Each buildClient call makes a new AuthApiClient from the context, looper, connection
 * callbacks, failure listener and client settings, and ignores the empty options. The constructor
 * takes the callbacks and listener before the client settings, which is the reverse of the order
 * buildClient receives them in.
 */
package auth.api.client;

import android.content.Context;
import android.os.Looper;

import androidx.annotation.NonNull;

import app.connect.internal.ClientSettings;

import authclient.AuthApiClient;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.internal.ConnectionCallbacks;
import com.google.android.gms.common.api.internal.OnConnectionFailedListener;

// AbstractClientBuilder from GMS: buildClient(Context, Looper, ClientSettings, O, ConnectionCallbacks, OnConnectionFailedListener)
public final class AuthClientBuilder extends Api.AbstractClientBuilder<AuthApiClient, Api.ApiOptions.NoOptions> {

    @NonNull
    @Override
    public final AuthApiClient buildClient(@NonNull final Context context, @NonNull final Looper looper, @NonNull final ClientSettings clientSettings, @NonNull final Api.ApiOptions.NoOptions options, @NonNull final ConnectionCallbacks connectionCallbacks, @NonNull final OnConnectionFailedListener connectionFailedListener) {
        return new AuthApiClient(context, looper, connectionCallbacks, connectionFailedListener, clientSettings);
    }
}
