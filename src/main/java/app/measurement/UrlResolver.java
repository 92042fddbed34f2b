/*
 * Chooses the upload endpoint for an app id and wraps it in an UploadConfig. When the manifest
 * flag dynamicUrlFlag is off, when no stored user entry exists, or when the entry is invalid, has
 * no stored config, or has an empty base URL, the result falls back to buildRedirectUrl.
 * buildRedirectUrl prefixes the service URL's authority with the value cached for the app, or
 * returns the service URL unchanged when nothing is cached. Otherwise the stored base URL is used,
 * with a one-entry header map added when the config also carries a second non-empty string.
 */
package app.measurement;

import android.net.Uri;
import android.text.TextUtils;

import com.google.android.gms.internal.measurement.oc_2;
import com.google.android.gms.internal.measurement.p2;
import com.google.android.gms.internal.measurement.pc_2;

import java.util.HashMap;

import strings.StringDecoder;
import upload.UploadConfig;

/**
 * Resolves the upload URL for a given app id.
 *
 * When enabled, a configured endpoint for the app is used; otherwise the service URL is used.
 */
public final class UrlResolver extends BaseResolver {

    /**
     * Resolve the active upload URL (dynamic or service fallback) for the provided `appId`.
     * Returns an `UploadConfig` describing the resolved URL and any headers.
     */
    public final UploadConfig resolveDynamicUrl(String appId) {
        ((pc_2) oc_2.b.a.zza()).zza();

        // When the flag is false the whole block is skipped and control goes straight to the
        // fallback at the end.
        if (((AppMeasurementService) service).manifestConfig.parseBooleanFlag(null, ConfigRegistry.dynamicUrlFlag)) {
            Logger2 logger = ((AppMeasurementService) service).logger;
            AppMeasurementService.checkLogger(logger);
            logger.debug.log(StringDecoder.decode(31930));

            AnalyticsStore.requireInitialized(analyticsStore.database);
            ConfigEntry entry = analyticsStore.database.readUser(appId);
            UploadConfig connectionConfig = null;

            // A missing entry returns the same fallback as the final line, without logging
            // anything further.
            if (entry == null) {
                return new UploadConfig(buildRedirectUrl(appId));
            } else {
                if (entry.isValid()) {
                    logger = ((AppMeasurementService) service).logger;
                    AppMeasurementService.checkLogger(logger);
                    logger.debug.log(StringDecoder.decode(31931));

                    AnalyticsStore.requireInitialized(analyticsStore.appPreferences);
                    p2 p2Builder = analyticsStore.appPreferences.getConfig(entry.getAppId());

                    if (p2Builder != null) {
                        String baseUrl = p2Builder.C();
                        if (!TextUtils.isEmpty(baseUrl)) {
                            String dynamicUrl = p2Builder.B();

                            logger = ((AppMeasurementService) service).logger;
                            AppMeasurementService.checkLogger(logger);
                            String tag = StringDecoder.decode(31932);
                            String lang;
                            // This reads "not empty": a non-empty dynamicUrl logs label 31932, and
                            // an empty one logs label 31933.
                            if (true != TextUtils.isEmpty(dynamicUrl)) {
                                lang = tag;
                            } else {
                                lang = StringDecoder.decode(31933);
                            }
                            tag = StringDecoder.decode(31934);
                            logger.debug.logArgs(baseUrl, lang, tag);

                            // An empty second string gives a plain config. Otherwise the config
                            // gets a map with the single key decode(31935) and is built through
                            // the three-argument constructor with 6.
                            if (TextUtils.isEmpty(dynamicUrl)) {
                                connectionConfig = new UploadConfig(baseUrl);
                            } else {
                                HashMap map = new HashMap();
                                map.put(StringDecoder.decode(31935), dynamicUrl);
                                connectionConfig = new UploadConfig(6, baseUrl, map);
                            }
                        }
                    }
                }

                // connectionConfig is still null when the entry is invalid, no config was found,
                // or the base URL is empty; all of these reach the fallback below.
                if (connectionConfig != null) {
                    return connectionConfig;
                }
            }
        }

        return new UploadConfig(buildRedirectUrl(appId));
    }

    /**
     * Build the upload URL, prefixing the service authority with the value cached for the app when present.
     */
    public final String buildRedirectUrl(String appId) {
        // versions is read only after ensureLoaded and loadConfig(appId) have run for this id.
        ConfigStore store = analyticsStore.appPreferences;
        AnalyticsStore.requireInitialized(store);
        store.ensureLoaded();
        store.loadConfig(appId);
        String version = (String) store.versions.getOrDefault(appId, null);

        // Example: for a service URL whose authority is host:443 and a cached value abc, the new
        // authority is abc, then decode(31936), then host:443. buildUpon keeps the scheme, path
        // and query unchanged.
        if (!TextUtils.isEmpty(version)) {
            Uri serviceUrl = Uri.parse((String) ConfigRegistry.serviceUrl.get(null));
            Uri.Builder builder = serviceUrl.buildUpon();
            String authority = serviceUrl.getAuthority();
            builder.authority(version + StringDecoder.decode(31936) + authority);
            return builder.build().toString();
        } else {
            // An empty or missing cached value returns the service URL string as-is, and
            // ConfigRegistry.serviceUrl is read a second time for it.
            return (String) ConfigRegistry.serviceUrl.get(null);
        }
    }

    public UrlResolver(AnalyticsStore analyticsStore) {
        super(analyticsStore);
    }
}
