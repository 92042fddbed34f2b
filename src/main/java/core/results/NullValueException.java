/*
 * A NullPointerException subtype that can carry a message, so it can be thrown and caught as its
 * own type.
 */
package core.results;

public final class NullValueException extends NullPointerException {
    public NullValueException() {
    }

    public NullValueException(String s) {
        super(s);
    }
}
