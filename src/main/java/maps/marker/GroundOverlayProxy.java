package maps.marker;

import android.os.IBinder;

import strings.StringDecoder;

/**
 * Proxy for the remote ground overlay interface.
 */
public final class GroundOverlayProxy extends RemoteProxy implements GroundOverlayDelegate {

  /**
   * Binds the binder under the ground overlay interface descriptor.
   */
  public GroundOverlayProxy(IBinder binder) {
    super(binder, StringDecoder.decode(3681));
  }
}
