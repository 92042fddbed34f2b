package com.appsflyer.lvl;

import android.content.Context;

/**
 * Stand-in for AppsFlyer's optional licence-verification library (com.appsflyer:lvl, not served by
 * the registry), which asks the Play Store's licensing service about the app. The AppsFlyer SDK
 * refers to it; there is no Play Store here, so every check reports a failure, which the SDK
 * handles as "no licence data".
 */
public final class AppsFlyerLVL {

    /** What the SDK hands in to hear the outcome of a check. */
    public interface resultListener {
        void onLvlResult(String signedData, String signature);

        void onLvlFailure(Exception error);
    }

    public static void checkLicense(long nonce, Context context, resultListener listener) {
        // Fails at once, before returning; the real check answers later from Play's licensing
        // service.
        listener.onLvlFailure(new Exception("no Play Store licensing service on this host"));
    }
}
