/*
 * Starts phone-number verification once a token task has finished. On success it takes the ID and
 * refresh tokens from the task's TokenPair. A PlaceholderCredential failure is handed to
 * FirebaseAuth.k and stops there, while any other failure is logged and verification continues
 * without tokens. It then validates the options, builds the request and submits it through
 * FirebaseAuth's backend call with the chosen callbacks.
 */
package auth.credential;

import android.text.TextUtils;
import android.util.Log;

import com.google.android.gms.internal.firebase_auth_api.b_2;
import com.google.android.gms.internal.firebase_auth_api.c0_2;
import com.google.android.gms.internal.firebase_auth_api.e0_2;
import com.google.android.gms.internal.firebase_auth_api.p1_2;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.FirebaseAuth;

import app.auth.TokenPair;

import com.google.android.gms.common.internal.Preconditions;

import java.util.concurrent.Executor;

import strings.StringDecoder;

/**
 * Starts phone number verification once the preceding token task has completed.
 */
public final class SignInCompleteListener implements OnCompleteListener {

    public final FirebaseAuth auth;

    /**
     * Supplies the phone number, timeout, session, activity, executor and callbacks for the
     * request.
     */
    public final RequestTimeoutTask options;

    public final String phoneNumber;

    public SignInCompleteListener(FirebaseAuth auth, RequestTimeoutTask options, String phoneNumber) {
        this.auth = auth;
        this.options = options;
        this.phoneNumber = phoneNumber;
    }

    @Override
    public final void onComplete(Task task) {
        boolean successful = task.isSuccessful();
        RequestTimeoutTask options = this.options;
        String idToken;
        String token;
        if (!successful) {
            Exception exception = task.getException();
            // Routes the failure to FirebaseAuth.k with the options and phone number, and sends no
            // request from here.
            if (exception instanceof PlaceholderCredential) {
                FirebaseAuth.k((PlaceholderCredential) exception, options, this.phoneNumber);
                return;
            }
            // Falls back to fixed text when the task holds no exception; a null message becomes
            // "null" through String.valueOf.
            String message = String.valueOf(task.getException() != null ? task.getException().getMessage() : StringDecoder.decode(3132));
            String logMessage = StringDecoder.decode(3133).concat(message);
            String tag = StringDecoder.decode(3134);
            Log.e(tag, logMessage);
            Log.e(tag, StringDecoder.decode(3135));
            idToken = null;
            token = null;
        } else {
            idToken = ((TokenPair) task.getResult()).idToken;
            token = ((TokenPair) task.getResult()).refreshToken;
        }
        FirebaseAuth auth = this.auth;
        auth.getClass();
        long timeout = options.timeoutSeconds;
        // Timeout must lie within 0..120
        if (timeout < 0L || timeout > 120L) {
            throw new IllegalArgumentException(StringDecoder.decode(3136));
        }
        String optionsPhoneNumber = options.phoneNumber;
        Preconditions.checkNotEmpty(optionsPhoneNumber);
        p1_2 request = new p1_2(optionsPhoneNumber, timeout, options.session != null, auth.i, auth.k, idToken, token, auth.j());
        auth.g_3.getClass();
        // Without an ID token, the callbacks are wrapped in WrappedVerificationCallbacks unless
        // useCallbacksDirectly is set; with a token, the caller's callbacks are used as they are.
        boolean empty = TextUtils.isEmpty(idToken);
        VerificationCallbacks callbacks = options.callbacks;
        VerificationCallbacks effectiveCallbacks = empty && !options.useCallbacksDirectly
                ? new WrappedVerificationCallbacks(auth, options, callbacks) : callbacks;
        e0_2 api = auth.e;
        api.getClass();
        c0_2 call = new b_2(request);
        // The call is set up through d with auth.a and then given the activity, callbacks, request
        // phone number and executor before api.a submits it.
        call.d(auth.a);
        Executor executor = options.executor;
        String requestPhoneNumber = request.a;
        call.f(options.activity, effectiveCallbacks, requestPhoneNumber, executor);
        api.a(call);
    }
}
