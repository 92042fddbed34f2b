/*
 * Static checks that wrap Play services' DeviceProperties, plus a shared cache slot that the
 * caller fills.
 */
package app.util2;

import android.content.Context;

import com.google.android.gms.common.util.DeviceProperties;

/** Device kinds that change how Google Play services is checked and offered. */
public final class FeatureChecker {

  /**
   * Cached process-wide by the caller: whether the device has one of the system features of
   * devices with no Play Store. Null until first computed.
   */
  public static Boolean cachedTertiaryFeature;

  /** A wearable that has no Play Store of its own. */
  public static boolean isSupported(Context context) {
    // The result comes straight from DeviceProperties with no caching here.
    return DeviceProperties.isWearableWithoutPlayStore(context);
  }

  /** Any wearable. */
  public static boolean hasPrimaryFeature(Context context) {
    // True for every wearable, whether or not it has its own Play Store.
    return DeviceProperties.isWearable(context);
  }
}
