/*
 * Builds one phone-number request, sends it through the client in auth.e and returns that client's
 * Task, with the request form chosen by linkAccount. requestToken receives a token that may be
 * null or empty and logs a message built around identifier. It then creates either an nj_2 tied to
 * currentUser with a ReauthCompleteCallback, or a pj_2 with a SignInCompleteCallback. Both
 * requests are built from identifier, phoneNumber, verificationId and the token. The flow follows
 * EmailSignInTask and differs only in the request classes and their arguments.
 */
package auth.credential;

import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.Nullable;

import app.auth.RecaptchaClient;
import com.google.android.gms.common.internal.Preconditions;

import com.google.android.gms.internal.firebase_auth_api.nj_2;
import com.google.android.gms.internal.firebase_auth_api.pj_2;
import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;

import strings.StringDecoder;
import util.Strings;

public final class PhoneLinkOrUpdateTask extends RecaptchaClient {
    public final FirebaseAuth auth;
    public final boolean linkAccount;
    public final FirebaseUser currentUser;
    public final String identifier;
    public final String phoneNumber;
    public final String verificationId;

    public PhoneLinkOrUpdateTask(FirebaseAuth auth, String identifier, boolean linkAccount, FirebaseUser currentUser, String phoneNumber, String verificationId) {
        this.auth = auth;
        this.identifier = identifier;
        this.linkAccount = linkAccount;
        this.currentUser = currentUser;
        this.phoneNumber = phoneNumber;
        this.verificationId = verificationId;
    }

    @Override
    public final Task requestToken(@Nullable final String token) {
        final String credential = this.identifier;

        // For a null or empty token, Strings.concat places identifier between two decoded
        // fragments; otherwise a different decoded prefix is put in front of identifier. Only the
        // log text changes.
        final String message = TextUtils.isEmpty(token) ?
                Strings.concat(StringDecoder.decode(29829), credential, StringDecoder.decode(29830)) :
                StringDecoder.decode(29831) + credential;
        Log.i(StringDecoder.decode(29832), message);

        final boolean runReauthFlow = this.linkAccount;

        // The local named smsCode holds verificationId; both request constructors take it third,
        // after identifier and phoneNumber, with the token last.
        final String smsCode = this.verificationId;
        final String phoneNumber = this.phoneNumber;
        final FirebaseAuth auth = this.auth;

        if (runReauthFlow) {

            final com.google.android.gms.internal.firebase_auth_api.e0_2 apmllcntClient = auth.e;
            final FirebaseUser currentUser = this.currentUser;
            // Throws before any request exists if linkAccount is true but no current user was
            // given; the other branch never reads currentUser.
            Preconditions.checkNotNull(currentUser);
            ReauthCompleteCallback userCallback = new ReauthCompleteCallback(auth);

            final com.google.android.gms.internal.firebase_auth_api.c0_2 request = new nj_2(credential, phoneNumber, smsCode, token);
            request.d(auth.a);
            request.e(currentUser);
            request.c(userCallback);
            // As in EmailSignInTask's link branch, one ReauthCompleteCallback fills both c and f.
            request.f = userCallback;

            return apmllcntClient.a(request);
        }

        final com.google.android.gms.internal.firebase_auth_api.e0_2 apmllcntClient = auth.e;
        final SignInCompleteCallback userCallback = new SignInCompleteCallback(auth);

        // Same arguments in the same order as nj_2, but with no user and only c set.
        final com.google.android.gms.internal.firebase_auth_api.c0_2 request = new pj_2(credential, phoneNumber, smsCode, token);
        request.d(auth.a);
        request.c(userCallback);

        return apmllcntClient.a(request);
    }


}
