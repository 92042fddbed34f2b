/*
 * Handles a sign-in result: after null checks it calls f1 on the user with the result and then
 * FirebaseAuth.h with the flags true, false.
 */
package auth.credential;

import com.google.android.gms.internal.firebase_auth_api.zzade;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;

import app.auth.UserCallback;
import com.google.android.gms.common.internal.Preconditions;

public final class SignInCompleteCallback implements UserCallback {

    public final FirebaseAuth auth;

    public SignInCompleteCallback(FirebaseAuth auth) {
        this.auth = auth;
    }

    @Override
    public final void onSignIn(zzade result, FirebaseUser user) {
        Preconditions.checkNotNull(result);
        Preconditions.checkNotNull(user);

        user.f1(result);
        // The final false is the only difference from ReauthCompleteCallback.onSignIn, which
        // passes true.
        FirebaseAuth.h(
                auth,
                user,
                result,
                true,
                false);
    }
}
