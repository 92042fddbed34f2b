/*
 * Final fields hold the outcome; SUCCESS is one shared valid instance with no message and no
 * cause.
 */
package app.availability;

/**
 * The outcome of a certificate or package check: valid, or not valid with a message and the
 * exception that caused it, if any.
 */
public class VerificationResult {

  public static final VerificationResult SUCCESS = new VerificationResult(true, null, null);

  public final boolean valid;
  public final String errorMessage;
  public final Throwable cause;

  public VerificationResult(boolean valid, String errorMessage, Throwable cause) {
    this.valid = valid;
    this.errorMessage = errorMessage;
    this.cause = cause;
  }

  /** The message that tells why the check failed; null for a valid result. */
  public String getErrorMessage() {
    // Subclasses such as CallableResult override this, so read the message through it rather than
    // through the errorMessage field.
    return errorMessage;
  }
}
