/*
 * Declares the accessors a global component holder exposes: the Android Context and four shared
 * service objects.
 */
package app.measurement;

import android.content.Context;

import time.TimeSource;
import app.util3.MiscUtils;

/** Interface for global application components. */
public interface AppComponents {

    Context getContext();

    Logger2 getSessionPrefs();

    TaskExecutor getNetworkClient();

    TimeSource getAnalytics();

    MiscUtils getEventBus();
}
