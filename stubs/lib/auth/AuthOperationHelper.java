/*
 * Stand-in for FirebaseUI Auth's AuthOperationManager (com.firebaseui:firebase-ui-auth, not served): the one
 * helper for auth operations of an application.
 */
package auth;

public final class AuthOperationHelper {
    private static AuthOperationHelper instance;

    private AuthOperationHelper() {
    }

    public static synchronized AuthOperationHelper getInstance(Object application) {
        if (instance == null) {
            instance = new AuthOperationHelper();
        }
        return instance;
    }
}
