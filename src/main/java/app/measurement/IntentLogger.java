/*
 * Writes a debug line with an intent's action, or an error line when the intent is null, through
 * the logger of the MeasurementManager singleton for the stored context.
 */
package app.measurement;

import android.content.Context;
import android.content.Intent;

import com.google.android.gms.common.internal.Preconditions;
import strings.StringDecoder;

public final class IntentLogger {
    public final Context context;

    public final Logger2 getLogger() {
        // With null config and a null first-open time, this creates the singleton without remote
        // config if none exists yet; otherwise it returns the existing instance unchanged.
        MeasurementManager manager = MeasurementManager.getInstance(this.context, null, null);
        Logger2 logger2 = manager.logger;
        MeasurementManager.requireComponentChecked(logger2);
        return logger2;
    }

    public IntentLogger(Context context) {
        Preconditions.checkNotNull(context);
        this.context = context;
    }

    public final void logIntent(Intent intent) {
        // A null intent logs an error and returns early. A null action from a non-null intent is
        // still logged as a value.
        if (intent == null) {
            Logger2 logger = getLogger();
            logger.error.log(StringDecoder.decode(12620));
            return;
        }
        String action = intent.getAction();
        Logger2 logger = getLogger();
        logger.debug.logValue(action, StringDecoder.decode(12621));
    }

    /**
     * Same flow as logIntent, with different decoded messages.
     */
    public final void logRepeatedIntent(Intent intent) {
        if (intent == null) {
            Logger2 logger = getLogger();
            logger.error.log(StringDecoder.decode(12622));
            return;
        }
        String action = intent.getAction();
        Logger2 logger = getLogger();
        logger.debug.logValue(action, StringDecoder.decode(12623));
    }
}
