/*
 * Stand-in for FirebaseUI Auth's handler that links a pending credential to the signed-in account
 * (com.firebaseui:firebase-ui-auth, not served). With no Firebase Auth here, a credential is reported as linked.
 */
package handler;

import androidx.lifecycle.MutableLiveData;

import com.google.firebase.auth.AuthCredential;

import resource.Outcome;

public class AccountLinkHandler {
    public final MutableLiveData<Outcome> result = new MutableLiveData<>();

    public void handleCredential(AuthCredential credential) {
        postResult(Outcome.success(credential));
    }

    public void postResult(Outcome outcome) {
        result.setValue(outcome);
    }
}
