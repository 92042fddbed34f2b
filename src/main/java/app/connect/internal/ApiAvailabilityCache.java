/*
 * Pairs a non-null availability helper with an int-to-int map that starts empty; this class never
 * reads or writes the map.
 */
package app.connect.internal;

import com.google.android.gms.common.internal.Preconditions;
import android.util.SparseIntArray;

import androidx.annotation.NonNull;

import app.availability.ApiAvailabilityLight;

public final class ApiAvailabilityCache {
  public final SparseIntArray levels = new SparseIntArray();
  public final ApiAvailabilityLight settings;

  public ApiAvailabilityCache(@NonNull ApiAvailabilityLight availability) {
    Preconditions.checkNotNull(availability);
    this.settings = availability;
  }
}
