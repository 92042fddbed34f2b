/*
 * Stand-in for FirebaseUI Auth's Resource (com.firebaseui:firebase-ui-auth, not served): the outcome of an auth
 * operation, a value on success or the exception on failure.
 */
package resource;

/**
 * Only success and failure exist here; FirebaseUI's Resource also has a loading state.
 */
public final class Outcome {
    public final Object value;
    public final Exception exception;

    private Outcome(Object value, Exception exception) {
        this.value = value;
        this.exception = exception;
    }

    public static Outcome success(Object value) {
        return new Outcome(value, null);
    }

    public static Outcome failure(Exception exception) {
        return new Outcome(null, exception);
    }
}
