/*
 * A marker quirk that CameraQuirks adds on every device.
 */
package camera.quirks;

import androidx.camera.core.impl.Quirk;

public final class DefaultQuirk implements Quirk {
}
