/*
 * A marker interface for camera quirks that declares no methods of its own.
 */
package camera.quirks;

import androidx.camera.core.impl.Quirk;

public interface CaptureQuirk extends Quirk {
}
