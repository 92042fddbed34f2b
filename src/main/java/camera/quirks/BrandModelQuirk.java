/*
 * A marker quirk that CameraQuirks registers only on devices whose build matches.
 */
package camera.quirks;

import androidx.camera.core.impl.Quirk;

public final class BrandModelQuirk implements Quirk {
}
