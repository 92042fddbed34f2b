/*
 * Stand-in for FirebaseUI Auth's handler that signs in with a saved credential (com.firebaseui:firebase-ui-auth,
 * not served). With no Firebase Auth here, completing the sign-in reports the credential as signed in.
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
        publishResult(Outcome.success(credential));
    }

    public void publishResult(Outcome outcome) {
        result.setValue(outcome);
    }
}
