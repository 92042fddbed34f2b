/*
 * Unchecked exception with an optional message; both constructors only pass through to
 * RuntimeException.
 */
package core.results;

public final class InternalRuntimeException extends RuntimeException {
    public InternalRuntimeException() {
    }

    public InternalRuntimeException(String s) {
        super(s);
    }
}
