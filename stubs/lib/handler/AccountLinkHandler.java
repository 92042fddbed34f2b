/*
 * Stand-in for FirebaseUI Auth's handler that links a pending credential to the signed-in account
 * (com.firebaseui:firebase-ui-auth, not served). There is no Firebase Auth here and so no signed-in account to link
 * a credential to: linking reports that failure.
 */
package handler;

import androidx.lifecycle.MutableLiveData;

import com.google.firebase.auth.AuthCredential;

import resource.Outcome;

public class AccountLinkHandler {
    public final MutableLiveData<Outcome> result = new MutableLiveData<>();

    public void handleCredential(AuthCredential credential) {
        postResult(Outcome.failure(new IllegalStateException("Firebase Auth is not available")));
    }

    public void postResult(Outcome outcome) {
        result.setValue(outcome);
    }
}
