/*
 * Runs one of two measurement jobs, chosen by kind. Kind 0 migrates the host's database and reads
 * the user properties stored for the app id passed as argument. Any other kind returns the app's
 * instance id, or null when analytics storage consent is refused.
 */
package app.measurement;

import com.google.android.gms.measurement.internal.zzq;

import com.google.android.gms.common.internal.Preconditions;

import java.util.concurrent.Callable;

import strings.StringDecoder;

public final class MeasurementCallable implements Callable {
    public final int kind;
    public final Object owner;
    public final Object argument;

    @Override
    public final Object call() {
        switch (this.kind) {
            case 0: {
                MeasurementHost host = (MeasurementHost) this.owner;
                host.analytics.migrateDatabase();
                MeasurementStore store = host.analytics.database;

                AnalyticsStore.requireStore(store);
                return store.readUserPropertiesByApp((String) this.argument);
            }

            default: {
                AnalyticsStore measurement = (AnalyticsStore) this.owner;
                zzq info = (zzq) this.argument;

                String instanceId;
                // The app id is the zzq argument's a field and must be non-null, or checkNotNull
                // throws before consent is consulted.
                String appId = info.a;
                Preconditions.checkNotNull(appId);

                ConsentSettings settings = measurement.getConsent(appId);
                ConsentType store = ConsentType.ANALYTICS_STORAGE;
                // Both the consent stored for this app and the consent parsed from the argument's
                // J value must allow analytics storage. If either refuses, an error is logged and
                // null is returned.
                if (settings.isAllowed(store) && ConsentSettings.fromString(100, info.J).isAllowed(store)) {
                    // Only this branch calls updateAppMetadata, so app metadata is left untouched
                    // when consent is refused.
                    instanceId = measurement.updateAppMetadata(info).getInstanceId();
                } else {
                    Logger2 logger = measurement.getLogger();
                    String text = StringDecoder.decode(7376);
                    logger.error.log(text);
                    instanceId = null;
                }

                return instanceId;
            }
        }
    }

    public MeasurementCallable(int kind, Object owner, Object argument) {
        this.kind = kind;
        this.owner = owner;
        this.argument = argument;
    }
}
