/*
 * Concrete FirebaseAuth subclass with no behaviour of its own: its constructor passes the app, the
 * two providers and the four executors for background, blocking, scheduled blocking and UI work
 * straight to the superclass.
 */
package app.auth;

import com.google.firebase.auth.FirebaseAuth;

import app.util3.StorageApp;
import callbacks.Provider;
import executors.Background;
import executors.Blocking;
import executors.UiThread;

import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;

public final class FirebaseAuthImpl extends FirebaseAuth {
   public FirebaseAuthImpl(StorageApp app, Provider firstProvider, Provider secondProvider, @Background Executor backgroundExecutor,
         @Blocking Executor blockingExecutor, @Blocking ScheduledExecutorService scheduledExecutor, @UiThread Executor uiExecutor) {
      super(app, firstProvider, secondProvider, backgroundExecutor, blockingExecutor, scheduledExecutor, uiExecutor);
   }
}
