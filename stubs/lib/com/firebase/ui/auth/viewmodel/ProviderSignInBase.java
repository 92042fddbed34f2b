// Stand-in for FirebaseUI Auth's ProviderSignInBase (com.firebaseui:firebase-ui-auth, not served): starts a provider's
// sign-in; the stand-in has no identity provider to start, so it does nothing.
package com.firebase.ui.auth.viewmodel;

import android.app.Activity;

public class ProviderSignInBase {
    /**
     * Does nothing here; the real method opens the provider's sign-in.
     */
    public void startSignIn(Object auth, Activity activity, String providerId) {
    }
}
