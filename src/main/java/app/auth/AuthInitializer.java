/*
 * Sets up authentication retry handling for a StorageApp. It rejects a deleted app, builds the
 * AuthExecutor, then registers an ActivityCallback bound to this object with the platform
 * background detector.
 */
package app.auth;

import android.app.Application;
import android.content.Context;

import com.google.android.gms.common.api.internal.BackgroundDetector;

import app.util3.StorageApp;

/**
 * Creates the retry scheduler and registers a listener with the background detector.
 */
public final class AuthInitializer {

  public final AuthExecutor retryScheduler;

  public AuthInitializer(StorageApp app) {
    app.checkNotDeleted();
    Context context = app.context;
    retryScheduler = new AuthExecutor(app);
    // The application context must be an Application or the cast throws, and the detector is
    // initialized before getInstance is called.
    BackgroundDetector.initialize((Application) context.getApplicationContext());
    BackgroundDetector detector = BackgroundDetector.getInstance();
    ActivityCallback callback = new ActivityCallback(this);
    detector.addListener(callback);
  }

}
