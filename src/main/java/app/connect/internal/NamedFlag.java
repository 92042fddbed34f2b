/*
 * An immutable pair of a name and an enabled flag, both fixed at construction.
 */
package app.connect.internal;

public final class NamedFlag {
  public final String name;
  public final boolean enabled;

  public NamedFlag(String applicationName, boolean publicFlag) {
    this.name = applicationName;
    this.enabled = publicFlag;
  }
}
