/*
 * Base for local BitmapDescriptorDelegate implementations, so that each instance is itself a
 * Binder through RemoteStub.
 */
package maps.marker;

/**
 * Abstract BitmapDescriptor stub class.
 */
public abstract class BitmapDescriptorStub extends RemoteStub implements BitmapDescriptorDelegate {
  public static final int DEFAULT_VALUE;

  static {
    DEFAULT_VALUE = 0;
  }

  protected BitmapDescriptorStub() {
    super(null);
  }
}
