package maps.listener;

import android.os.IInterface;

/**
 * Remote interface of the marker click callback a map is given.
 */
public interface MarkerClickListener extends IInterface {
}
