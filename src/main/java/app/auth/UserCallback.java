/*
 * Callback that receives a zzade response together with a FirebaseUser in one call.
 */
package app.auth;

import com.google.android.gms.internal.firebase_auth_api.zzade;
import com.google.firebase.auth.FirebaseUser;

public interface UserCallback
{
    void onSignIn(zzade response, FirebaseUser user);
}
