/*
 * Builds the CameraX quirk set for this device once, when the class loads. The set holds a
 * brand-and-model quirk when the build matches either of two encoded pairs, and always holds a
 * default quirk.
 */
package camera.quirks;

import android.os.Build;

import androidx.annotation.NonNull;
import androidx.camera.core.impl.Quirks;

import java.util.ArrayList;

import strings.StringDecoder;

public final class CameraQuirks {
    @NonNull
    public static final Quirks quirks;

    static {
        ArrayList arrayList = new ArrayList();
        // Both brand and model comparisons ignore case, and a match on either pair sets the flag.
        boolean matchesDevice = StringDecoder.decode(19579).equalsIgnoreCase(Build.BRAND) && StringDecoder.decode(19580).equalsIgnoreCase(Build.MODEL);
        if (StringDecoder.decode(19581).equalsIgnoreCase(Build.BRAND) && StringDecoder.decode(19582).equalsIgnoreCase(Build.MODEL)) {
            matchesDevice = true;
        }
        if (matchesDevice) {
            arrayList.add(new BrandModelQuirk());
        }
        arrayList.add(new DefaultQuirk());
        quirks = new Quirks(arrayList);
    }
}
