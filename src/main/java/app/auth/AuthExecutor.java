/*
 * Builds the background machinery for one FirebaseApp. The constructor logs, starts a named
 * HandlerThread and wraps its Looper in the handler. It then creates a tag-0 DispatchRunnable that
 * carries the app's name and this executor.
 */
package app.auth;

import android.os.HandlerThread;
import android.os.Looper;

import com.google.android.gms.internal.firebase_auth_api.q7_2;

public final class AuthExecutor
{
    
    public static final com.google.android.gms.common.logging.Logger logger = new com.google.android.gms.common.logging.Logger(strings.StringDecoder.decode(35153),
            new String[]
            {strings.StringDecoder.decode(35152)});
    
    /**
     * Volatile so a write on one thread is seen by reads on others without locking.
     */
    public volatile long lastRefreshMillis;
    
    public volatile long retryDelayMillis;
    
    public final q7_2 handler;
    
    public final DispatchRunnable dispatcher;
    
    public AuthExecutor(com.google.firebase.FirebaseApp firebaseApp)
    {
        Object[] logArgs = new Object[0];
        logger.e(strings.StringDecoder.decode(35154), logArgs);
        String threadName = strings.StringDecoder.decode(35155);
        // Priority 10 is passed as the thread priority; start() must come before getLooper(),
        // which waits until the thread's looper is prepared.
        HandlerThread recoveryThread = new HandlerThread(threadName, 10);
        recoveryThread.start();
        Looper recoveryLooper = recoveryThread.getLooper();
        this.handler = new q7_2(recoveryLooper);
        // a() is called on the app before reading its fields, as is also done before each field
        // read in RecaptchaHelper.
        firebaseApp.a();
        String dispatchIdentifier = firebaseApp.b;
        // The runnable keeps the app name rather than the app, and looks the FirebaseApp up again
        // by that name each time it runs.
        this.dispatcher = new DispatchRunnable(this, dispatchIdentifier);
    }
}
