package maps.listener;

import android.os.IInterface;

/**
 * Remote interface of the camera move callback a map is given.
 */
public interface CameraMoveListener extends IInterface {
}
