package maps.marker;

import android.os.IInterface;

/**
 * Remote interface for a ground overlay.
 */
public interface GroundOverlayDelegate extends IInterface {}
