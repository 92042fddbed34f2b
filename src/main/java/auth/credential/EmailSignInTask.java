/*
 * Builds one email-credential request, sends it through the client held in auth.e and returns that
 * client's Task, with the request form chosen by the linkAccount flag. requestToken overrides
 * RecaptchaClient and receives a token that may be null or empty. It logs which case applies, then
 * builds either a jj_2 bound to the stored user or a kj_2 with no user. It attaches a completion
 * callback before sending. All fields are final and set in the constructor, so repeated calls
 * build fresh requests from the same values.
 */
package auth.credential;

import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.Nullable;

import app.auth.RecaptchaClient;
import com.google.android.gms.common.internal.Preconditions;

import com.google.android.gms.internal.firebase_auth_api.jj_2;
import com.google.android.gms.internal.firebase_auth_api.kj_2;
import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.EmailAuthCredential;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;

import strings.StringDecoder;

public final class EmailSignInTask extends RecaptchaClient {
    public final EmailAuthCredential credential;
    public final FirebaseAuth auth;
    public final FirebaseUser user;
    public final boolean linkAccount;

    public EmailSignInTask(FirebaseAuth auth, boolean linkAccount, FirebaseUser user, EmailAuthCredential credential) {
        this.auth = auth;
        this.linkAccount = linkAccount;
        this.user = user;
        this.credential = credential;
    }

    @Override
    public final Task requestToken(@Nullable final String token) {
        // A null or empty token selects the first log message and any other token selects the
        // second; only the log differs, and the token is forwarded unchanged on both paths.
        String message = TextUtils.isEmpty(token) ? StringDecoder.decode(33191) : StringDecoder.decode(33192);
        Log.i(StringDecoder.decode(33193), message);

        final boolean runReauthFlow = this.linkAccount;

        final EmailAuthCredential credential = this.credential;
        final FirebaseAuth auth = this.auth;

        // When true, the request carries the stored user and a ReauthCompleteCallback; when false,
        // user is never read, so it may be null.
        if (runReauthFlow) {

            final com.google.android.gms.internal.firebase_auth_api.e0_2 apmllcntClient = auth.e;
            final FirebaseUser currentUser = this.user;
            // Throws a NullPointerException before any request is built if linkAccount was set
            // without a user.
            Preconditions.checkNotNull(currentUser);
            ReauthCompleteCallback userCallback = new ReauthCompleteCallback(auth);

            final com.google.android.gms.internal.firebase_auth_api.c0_2 request = new jj_2(credential, token);
            request.d(auth.a);
            request.e(currentUser);
            request.c(userCallback);
            // The same ReauthCompleteCallback instance is passed through c and also stored
            // directly in f, so both slots refer to one object.
            request.f = userCallback;

            return apmllcntClient.a(request);
        }

        final com.google.android.gms.internal.firebase_auth_api.e0_2 apmllcntClient = auth.e;
        final SignInCompleteCallback userCallback = new SignInCompleteCallback(auth);

        // On this path kj_2 gets the same credential and token but no user, and the callback is
        // set only through c.
        final com.google.android.gms.internal.firebase_auth_api.c0_2 request = new kj_2(credential, token);
        request.d(auth.a);
        request.c(userCallback);

        return apmllcntClient.a(request);
    }

}
