/*
 * Sends one email action request through auth.e and returns that client's Task. It differs from
 * SendSignInLinkTask only in the value written to settings.w and in the decoded request type.
 * requestToken logs a message around the email and writes 6 into the stored ActionCodeSettings. It
 * then builds an oj from the email, those settings, auth.k, the token and the type string. Unlike
 * the sign-in tasks, it sets no callback on the request.
 */
package auth.credential;

import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.Nullable;

import app.auth.RecaptchaClient;

import com.google.android.gms.internal.firebase_auth_api.oj;
import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.ActionCodeSettings;
import com.google.firebase.auth.FirebaseAuth;

import strings.StringDecoder;
import util.Strings;

public final class SendPasswordResetTask extends RecaptchaClient {
    public final FirebaseAuth auth;
    public final String email;
    public final ActionCodeSettings settings;

    public SendPasswordResetTask(FirebaseAuth auth, String email, ActionCodeSettings settings) {
        this.auth = auth;
        this.email = email;
        this.settings = settings;
    }

    @Override
    public final Task requestToken(@Nullable String token) {
        final String emailString = this.email;

        // A null or empty token puts the email between two decoded fragments; otherwise a prefix
        // plus the email is logged, and the token is forwarded either way.
        String message = TextUtils.isEmpty(token) ?
                Strings.concat(StringDecoder.decode(7113), emailString, StringDecoder.decode(7114)) :
                StringDecoder.decode(7115) + emailString;
        Log.i(StringDecoder.decode(7116), message);

        FirebaseAuth auth = this.auth;
        com.google.android.gms.internal.firebase_auth_api.e0_2 called = auth.e;

        String email = this.email;
        String key = auth.k;

        ActionCodeSettings handled = this.settings;
        // This writes into the caller's own ActionCodeSettings object, so w stays 6 after the
        // call; if the same object is later given to SendSignInLinkTask, that task sets it to 1.
        handled.w =  6;
        String requestType = StringDecoder.decode(7117);

        com.google.android.gms.internal.firebase_auth_api.c0_2 request
                = new oj(email, handled, key, token, requestType);
        // Only d receives auth.a; c and e are never called on this request.
        request.d(auth.a);

        return called.a(request);
    }
}
