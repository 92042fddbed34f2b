/*
 * Holds the auth instance, a RequestTimeoutTask and the wrapped listener, all fixed at
 * construction. onVerificationFailed is the only method with its own logic. It tests whether the
 * failure object is also a ProviderCredential whose providerId ends with a decoded suffix. The
 * other three callbacks only pass their arguments on to the delegate unchanged.
 */
package auth.credential;

import android.util.Log;
import android.util.SparseArray;

import androidx.annotation.NonNull;

import app.util3.AuthFailure;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.PhoneAuthCredential;
import com.google.firebase.auth.PhoneAuthProvider;

import strings.StringDecoder;

/** Forwards phone verification callbacks to a delegate, except for failures with a matching code, which go back to FirebaseAuth. */
public final class PhoneCallbackDelegate extends PhoneAuthCallbacks {
    public final FirebaseAuth auth;
    public final RequestTimeoutTask callback;
    public final PhoneAuthCallbacks delegate;

    @Override
    public final void onCodeAutoRetrievalTimeOut(@NonNull String s) {
        delegate.onCodeAutoRetrievalTimeOut(s);
    }

    @Override
    public final void onCodeSent(@NonNull String s, @NonNull PhoneAuthProvider.ForceResendingToken f) {
        delegate.onCodeSent(s, f);
    }

    public PhoneCallbackDelegate(FirebaseAuth auth, RequestTimeoutTask callback, PhoneAuthCallbacks delegate) {
        this.auth = auth;
        this.callback = callback;
        this.delegate = delegate;
    }

    @Override
    public final void onVerificationFailed(@NonNull AuthFailure e) {
        SparseArray sparseArray = com.google.android.gms.internal.firebase_auth_api.g.a;
        final String TAG = StringDecoder.decode(6335);

        // Both tests must pass; any other failure, including a ProviderCredential with a different
        // suffix, takes the else branch and reaches the delegate.
        if (e instanceof ProviderCredential &&
                ((ProviderCredential)e).providerId.endsWith(StringDecoder.decode(6336))) {
            // The flag is set before FirebaseAuth.i receives the task, so the task already reads
            // timedOut as true there; in this branch the delegate gets no failure call.
            callback.timedOut = true;
            Log.d(TAG, StringDecoder.decode(6337) + callback.requestId);
            FirebaseAuth.i(callback);
        } else {
            // The log line joins the task's requestId and the failure message before the failure
            // is forwarded.
            Log.d(TAG, StringDecoder.decode(6338) +
                    callback.requestId + StringDecoder.decode(6339) + e.getMessage());
            delegate.onVerificationFailed(e);
        }
    }

    @Override
    public final void onVerificationCompleted(@NonNull PhoneAuthCredential phoneAuthCredential) {
        delegate.onVerificationCompleted(phoneAuthCredential);
    }
}
