package maps.dynamic;

import android.os.IInterface;

/**
 * Remote interface of the camera update factory.
 */
public interface OverlayDelegate extends IInterface {
}
