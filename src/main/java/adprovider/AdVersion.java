/*
 * Holds one integer constant, zero, and no other state.
 */
package adprovider;

/** The flags the advertising-id proxy passes when it writes an argument. */
public final class AdVersion {

  public static final int VERSION = 0;
}
