/*
 * Exception that carries an integer error code for the catcher to read.
 */
package app.availability;

public final class ErrorCodeException extends Exception {

  public final int errorCode;

  public ErrorCodeException(int errorCode) {
    this.errorCode = errorCode;
  }
}
