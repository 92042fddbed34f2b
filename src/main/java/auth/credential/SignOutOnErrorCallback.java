/*
 * Pairs a status handler with a result handler over one FirebaseAuth instance, with fewer matched
 * codes and no argument checks.
 */
package auth.credential;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.internal.firebase_auth_api.zzade;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;

import app.auth.StatusCallback;
import app.auth.UserCallback;

/**
 * Hands sign-in results to FirebaseAuth and calls {@link FirebaseAuth#d()} for a few status codes.
 */
public final class SignOutOnErrorCallback implements UserCallback, StatusCallback {

    public final FirebaseAuth auth;

    public SignOutOnErrorCallback(FirebaseAuth auth) {
        this.auth = auth;
    }

    @Override
    public final void onStatus(Status status) {
        // Only these three codes call auth.d(); 17091, which ReauthCompleteCallback also matches,
        // is ignored here like any other code.
        switch (status.getStatusCode()) {
            case 17011:
            case 17021:
            case 17005:
                auth.d();
                break;
            default:
                break;
        }
    }

    @Override
    public final void onSignIn(zzade result, FirebaseUser user) {
        // Unlike ReauthCompleteCallback, neither argument is null-checked and f1 is never called;
        // the result and user go straight to FirebaseAuth.h with true, true.
        FirebaseAuth.h(auth, user, result, true, true);
    }
}
