/*
 * Checked exception that carries an integer error code together with the wrapped cause.
 */
package app.errors;

public final class ErrorCodeException extends Exception {

  public final int errorCode;

  public ErrorCodeException(int errorCode, Exception e) {
    super(e);
    this.errorCode = errorCode;
  }

}
