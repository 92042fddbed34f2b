/*
 * Stand-in for FirebaseUI Auth's CheckEmailHandler (com.firebaseui:firebase-ui-auth, not served): looks up which
 * provider an e-mail signs in with; observers read the outcome from result.
 */
package app.auth2;

import androidx.lifecycle.MutableLiveData;

import resource.Outcome;

public class EmailProviderHandler {
    public final MutableLiveData<Outcome> result = new MutableLiveData<>();

    public void setResult(Outcome outcome) {
        result.setValue(outcome);
    }
}
