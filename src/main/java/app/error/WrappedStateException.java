/*
 * Exception that keeps a message and a separately stored cause, which getCause returns in place of
 * the inherited one.
 */
package app.error;

public final class WrappedStateException extends IllegalStateException {

    public final Throwable cause;

    public WrappedStateException(int code, String message, Exception cause) {
        super(message);
        this.cause = cause;
    }

    @Override
    public final Throwable getCause() {
        return cause;
    }
}
