/*
 * Base for local GroundOverlayDelegate implementations, so that each instance is itself a Binder
 * through RemoteStub.
 */
package maps.marker;

/**
 * Abstract GroundOverlay stub class.
 */
public abstract class GroundOverlayStub extends RemoteStub implements GroundOverlayDelegate {
  public static final int DEFAULT_VALUE;

  static {
    DEFAULT_VALUE = 0;
  }

  protected GroundOverlayStub() {
    super(null);
  }
}
