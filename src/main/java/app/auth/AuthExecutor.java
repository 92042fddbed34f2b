package app.auth;

import android.os.HandlerThread;
import android.os.Looper;

import com.google.android.gms.internal.firebase_auth_api.q7_2;

public final class AuthExecutor
{
    
    public static final p7.a_2 logger = new p7.a_2(gwjl.f_2.a(35153),
            new String[]
            {gwjl.f_2.a(35152)});
    
    public volatile long lastRefreshMillis;
    
    public volatile long retryDelayMillis;
    
    public final q7_2 handler;
    
    public final DispatchRunnable dispatcher;
    
    public AuthExecutor(xa.f_2 firebaseApp)
    {
        Object[] logArgs = new Object[0];
        logger.e(gwjl.f_2.a(35154), logArgs);
        String threadName = gwjl.f_2.a(35155);
        // The thread runs at priority 10. It is started before getLooper, which returns null for a
        // thread that has not been started.
        HandlerThread recoveryThread = new HandlerThread(threadName, 10);
        recoveryThread.start();
        Looper recoveryLooper = recoveryThread.getLooper();
        this.handler = new q7_2(recoveryLooper);
        firebaseApp.a();
        String dispatchIdentifier = firebaseApp.b;
        // The dispatcher is built with this executor and the app's b value, so it exists once
        // construction finishes.
        this.dispatcher = new DispatchRunnable(this, dispatchIdentifier);
    }
}
