package com.miui.referrer.api;

import android.content.Context;

/**
 * Stand-in for Xiaomi's GetApps install-referrer library (not served by the registry), which the
 * AppsFlyer SDK asks where the app was installed from. There is no GetApps store on this host: a
 * connection attempt reports the service as unavailable and the client never becomes ready.
 */
public final class GetAppsReferrerClient {
    /** The response code for "the store's referrer service is not there". */
    public static final int SERVICE_UNAVAILABLE = 1;

    public static final Companion Companion = new Companion();

    public void startConnection(GetAppsReferrerStateListener listener) {
        // Reports unavailable at once on the caller's thread; the real client answers after
        // binding the store's service.
        listener.onGetAppsReferrerSetupFinished(SERVICE_UNAVAILABLE);
    }

    public boolean isReady() {
        return false;
    }

    public GetAppsReferrerDetails getInstallReferrer() {
        throw new IllegalStateException("not connected");
    }

    public void endConnection() {
    }

    public static final class Companion {
        public Builder newBuilder(Context context) {
            return new Builder();
        }
    }

    public static final class Builder {
        public GetAppsReferrerClient build() {
            return new GetAppsReferrerClient();
        }
    }
}
