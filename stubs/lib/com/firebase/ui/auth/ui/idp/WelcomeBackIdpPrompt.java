// Stand-in for FirebaseUI Auth's WelcomeBackIdpPrompt (com.firebaseui:firebase-ui-auth, not served): only the members
// the app's click switch calls (the provider handler and the auth instance it signs in with).
package com.firebase.ui.auth.ui.idp;

import androidx.appcompat.app.AppCompatActivity;
import com.firebase.ui.auth.viewmodel.ProviderSignInBase;

public class WelcomeBackIdpPrompt extends AppCompatActivity {
    public ProviderSignInBase providerHandler = new ProviderSignInBase();

    public Object getAuth() {
        return null;
    }
}
