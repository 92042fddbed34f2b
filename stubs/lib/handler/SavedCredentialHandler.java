/*
 * Stand-in for FirebaseUI Auth's handler that signs in with a saved credential (com.firebaseui:firebase-ui-auth,
 * not served). There is no Firebase Auth here to sign a credential in, so completing the sign-in reports that
 * failure; no user is made up.
 */
package handler;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import com.google.firebase.auth.AuthCredential;

import resource.Outcome;

public class SavedCredentialHandler {
    public final MutableLiveData<Outcome> result = new MutableLiveData<>();
    private final Application application;

    public SavedCredentialHandler(Application application) {
        this.application = application;
    }

    public Application getApplication() {
        return application;
    }

    public void completeSignIn(AuthCredential credential) {
        publishResult(Outcome.failure(new IllegalStateException("Firebase Auth is not available")));
    }

    public void publishResult(Outcome outcome) {
        result.setValue(outcome);
    }
}
