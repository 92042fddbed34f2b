/*
 * Names the success code 0, the value checkGooglePlayServices returns when every check passes.
 */
package app.availability;

public final class ServiceConstants extends PlayServicesUtil {
  public static final int SUCCESS;

  static {
    SUCCESS = 0;
  }
}
