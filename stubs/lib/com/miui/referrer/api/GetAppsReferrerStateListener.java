package com.miui.referrer.api;

/**
 * Stand-in for Xiaomi's GetApps install-referrer library (not served by the registry), which the
 * AppsFlyer SDK asks where the app was installed from: the listener the SDK hands in.
 */
public interface GetAppsReferrerStateListener {
    void onGetAppsReferrerSetupFinished(int responseCode);

    void onGetAppsServiceDisconnected();
}
