/*
 * Sends one phone verification request, with no split between link and sign-in. requestToken logs
 * a message around the phone number, then builds an ij_2 from identifier, clientId, auth.k and the
 * given token. It attaches a SignInCompleteCallback, passes the request to the client in auth.e
 * and returns that Task.
 */
package auth.credential;

import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.Nullable;

import app.auth.RecaptchaClient;

import com.google.android.gms.internal.firebase_auth_api.ij_2;
import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.FirebaseAuth;

import strings.StringDecoder;
import util.Strings;

public final class PhoneVerificationTask extends RecaptchaClient {
    public final FirebaseAuth auth;
    public final String clientId;
    public final String identifier;

    public PhoneVerificationTask(FirebaseAuth auth, String identifier, String clientId) {
        this.auth = auth;
        this.clientId = clientId;
        this.identifier = identifier;
    }

    @Override
    public final Task requestToken(@Nullable String token) {
        final String phoneNumber = this.identifier;

        // A null or empty token puts the phone number between two decoded fragments; any other
        // token gives a prefix plus the number. The token itself is forwarded either way.
        String message = TextUtils.isEmpty(token) ?
                Strings.concat(StringDecoder.decode(5491), phoneNumber, StringDecoder.decode(5492)) :
                StringDecoder.decode(5493) + phoneNumber;
        Log.i(StringDecoder.decode(5494), message);
        FirebaseAuth auth = this.auth;

        com.google.android.gms.internal.firebase_auth_api.e0_2 apmllcntClient = auth.e;
        // auth.k is read on each call rather than in the constructor, so a value assigned to auth
        // after construction is the one sent.
        String key = auth.k;
        SignInCompleteCallback userCallback = new SignInCompleteCallback(auth);

        com.google.android.gms.internal.firebase_auth_api.c0_2 request = new ij_2(phoneNumber, clientId, key, token);
        request.d(auth.a);
        request.c(userCallback);
        return apmllcntClient.a(request);
    }
}
