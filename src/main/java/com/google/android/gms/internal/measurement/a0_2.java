package com.google.android.gms.internal.measurement;

/** R8-merged static helpers of the measurement SDK. */
public final class a0_2 {

  /**
   * The entry of {@code to} at the index where {@code from} holds {@code name}; null when
   * {@code from} does not hold it.
   */
  public static String t(String name, String[] from, String[] to) {
    int n = Math.min(from.length, to.length);
    for (int i = 0; i < n; i++) {
      String candidate = from[i];
      if (name == null ? candidate == null : name.equals(candidate)) {
        return to[i];
      }
    }
    return null;
  }

  private a0_2() {}
}
