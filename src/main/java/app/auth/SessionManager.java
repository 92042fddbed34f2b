/*
 * Holds shared-preference helpers for auth state. clearSession wipes one preferences file and
 * resets the shared PreferenceCleaner's cached task and timestamp. The static savers write a
 * Status, or the app name, into their own files with synchronous commits.
 */
package app.auth;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.android.gms.common.api.Status;
import com.google.firebase.auth.FirebaseAuth;

import com.google.android.gms.common.internal.Preconditions;
import strings.StringDecoder;
import app.util3.StorageApp;

/**
 * Persists and clears state in shared preferences.
 */
public final class SessionManager {
  public final PreferenceCleaner sessionStore;
  public final ReceiverRegistry prefsCache;

  public SessionManager() {
    sessionStore = PreferenceCleaner.INSTANCE;
    // Lazily creates the shared ReceiverRegistry the first time any SessionManager is built, then
    // reuses it.
    if (ReceiverRegistry.instance == null) {
      ReceiverRegistry.instance = new ReceiverRegistry();
    }
    prefsCache = ReceiverRegistry.instance;
  }

  public static final SessionManager INSTANCE = new SessionManager();

  public final void clearSession(Context context) {
    PreferenceCleaner sessionStore = this.sessionStore;
    Preconditions.checkNotNull(context);
    PreferenceCleaner
        .clearPreferences(context.getSharedPreferences(StringDecoder.decode(14673), 0));
    // The in-memory fields are reset after the file is cleared so cached values do not survive the
    // wipe.
    sessionStore.firstTask = null;
    sessionStore.timestamp = 0L;
  }

  public static void saveStatus(Context context, Status status) {
    SharedPreferences.Editor editor =
        context.getSharedPreferences(StringDecoder.decode(14667), 0).edit();
    editor.putInt(StringDecoder.decode(14668), status.getStatusCode());
    editor.putString(StringDecoder.decode(14669), status.getStatusMessage());
    editor.putLong(StringDecoder.decode(14670),
        System.currentTimeMillis());
    // commit writes synchronously, and its boolean result is ignored.
    editor.commit();
  }

  public static void saveUser(Context context, FirebaseAuth firebaseAuth) {
    Preconditions.checkNotNull(context);
    Preconditions.checkNotNull(firebaseAuth);
    SharedPreferences.Editor editor = context.getSharedPreferences(StringDecoder.decode(14671), 0)
        .edit();
    // The app must not be deleted, and only its name is stored.
    StorageApp app = firebaseAuth.a;
    app.checkNotDeleted();
    editor.putString(StringDecoder.decode(14672), app.name);
    editor.commit();
  }

}
