/*
 * Exposes a GoogleApi entry point with no options. It is bound at class load to one shared Api
 * descriptor whose clients come from AuthClientBuilder under a new client key. Every instance
 * passes that descriptor with default settings.
 */
package auth.api.client;

import android.content.Context;

import androidx.annotation.NonNull;

import authclient.AuthApiClient;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApi;

import strings.StringDecoder;

public abstract class AuthApi extends GoogleApi<Api.ApiOptions.NoOptions> {

    public static final Api<Api.ApiOptions.NoOptions> API;

    static {
        Api.ClientKey<AuthApiClient> clientKey = new Api.ClientKey<>();
        AuthClientBuilder builder = new AuthClientBuilder();
        API = new Api<>(StringDecoder.decode(27170), builder, clientKey);
    }

    public AuthApi(@NonNull final Context context) {
        super(context, API, Api.ApiOptions.NO_OPTIONS, GoogleApi.Settings.DEFAULT_SETTINGS);
    }

}
