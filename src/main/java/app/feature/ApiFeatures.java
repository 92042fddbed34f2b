/*
 * Declares one Feature with a decoded name and version 1, exposed as a one-element array.
 */
package app.feature;

import com.google.android.gms.common.Feature;

public final class ApiFeatures {
    public static final Feature defaultFeature = new Feature(
            strings.StringDecoder.decode(12005), 1L
    );
    public static final Feature[] features;

    static {
        features = new Feature[] { defaultFeature };
    }
}
