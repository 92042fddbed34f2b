package maps.dynamic;

import android.os.IInterface;

/**
 * Remote interface of the street view panorama view.
 */
public interface StreetViewDelegate extends IInterface {
}
