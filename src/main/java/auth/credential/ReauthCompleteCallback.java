/*
 * Handles both kinds of outcome for one FirebaseAuth instance: onStatus reacts to specific status
 * codes and onSignIn stores a result. It differs from SignInCompleteCallback only in the last flag
 * it passes to FirebaseAuth.h. It differs from SignOutOnErrorCallback in also matching 17091 and
 * in null-checking its arguments.
 */
package auth.credential;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.internal.firebase_auth_api.zzade;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;

import app.auth.StatusCallback;
import app.auth.UserCallback;
import com.google.android.gms.common.internal.Preconditions;

public final class ReauthCompleteCallback implements UserCallback, StatusCallback {

    public final FirebaseAuth auth;

    public ReauthCompleteCallback(FirebaseAuth auth) {
        this.auth = auth;
    }

    @Override
    public final void onStatus(Status status) {
        // The four codes 17011, 17021, 17005 and 17091 call auth.d(); any other code falls to
        // default and nothing happens.
        switch (status.getStatusCode()) {
            case 17011:
            case 17021:
            case 17005:
            case 17091:
                auth.d();
                break;
            default:
                break;
        }
    }

    @Override
    public final void onSignIn(zzade result, FirebaseUser user) {
        // A null result or user throws here, before the user is touched.
        Preconditions.checkNotNull(result);
        Preconditions.checkNotNull(user);

        // f1 runs on the user with the result first; then FirebaseAuth.h gets auth, user, result
        // and the flags true, true.
        user.f1(result);
        FirebaseAuth.h(
                auth,
                user,
                result,
                true,
                true);
    }
}
