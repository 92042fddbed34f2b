// Stand-in for FirebaseUI Auth's EmailLinkFragment (com.firebaseui:firebase-ui-auth, not served): only the listener the
// app's click switch calls when the user has trouble signing in with the e-mail link.
package com.firebase.ui.auth.ui.email;

import androidx.fragment.app.Fragment;

public class EmailLinkFragment extends Fragment {
    public interface TroubleSigningInListener {
        void onTroubleSigningIn(String email);
    }

    /**
     * A no-op here; the real fragment's listener is its host activity.
     */
    public TroubleSigningInListener listener = email -> { };
}
