/*
 * Immutable ServiceConfig holding a name, an enabled flag and an int code returned by getVersion,
 * with equality and hashing over those three values.
 */
package app.metrics.encoding;

public final class SimpleConfigEntry extends ServiceConfig {
  public final String name;
  public final boolean enabled;
  public final int code;

  public SimpleConfigEntry(String name, boolean enabled, int code) {
    this.name = name;
    this.enabled = enabled;
    this.code = code;
  }

  @Override
  public final String getName() {
    return this.name;
  }

  @Override
  public final boolean isEnabled() {
    return this.enabled;
  }

  @Override
  public final int getVersion() {
    return this.code;
  }

  @Override
  public final boolean equals(Object obj) {
    if (obj == this) {
      return true;
    } else {
      if (obj instanceof ServiceConfig) {
        ServiceConfig entry = (ServiceConfig) obj;
        String configName = entry.getName();
        // Compares via ServiceConfig getters, so it can equal a different ServiceConfig type with
        // the same values; a null name here would throw.
        if (this.name.equals(configName)
            && this.enabled == entry.isEnabled()
            && this.code == entry.getVersion()) {
          return true;
        }
      }


      return false;
    }
  }

  @Override
  public final int hashCode() {
    boolean enabled = this.enabled;
    // Uses multiplier 1000003 with XOR, and 1231/1237 for true/false as Boolean.hashCode does:
    // name hash h, enabled true, code 7 gives ((h ^ 1000003) * 1000003 ^ 1231) * 1000003 ^ 7.
    return ((this.name.hashCode() ^ 1000003)
        * 1000003
        ^ (true != enabled ? 1237 : 1231))
        * 1000003
        ^ this.code;
  }

  @Override
  public final String toString() {
    String name = this.name;
    return new StringBuilder(name.length() + 84)
        .append(strings.StringDecoder.decode(12744))
        .append(name)
        .append(strings.StringDecoder.decode(12745))
        .append(this.enabled)
        .append(strings.StringDecoder.decode(12746))
        .append(this.code)
        .append(strings.StringDecoder.decode(12747))
        .toString();
  }
}
