/*
 * A final holder of one int constant, zero.
 */
package app.feature;

/** The flags the remote-creator proxies pass when they write an argument. */
public final class FeatureCodes {

  public static final int STUB_VERSION = 0;
}
