package app.connect.internal;

import androidx.annotation.NonNull;

/**
 * Maps a result to another value.
 */
public interface ResultMapper<R extends com.google.android.gms.common.api.Result, T> {
  /**
   * Converts one non-null result into a value of type T.
   */
  T map(@NonNull R result);
}
