/*
 * Keeps only the application context of the given context; the null checks throw if either the
 * context or its application context is missing.
 */
package app.measurement;

import android.content.Context;

import com.google.android.gms.common.internal.Preconditions;

public final class ContextHolder {

  public final Context appContext;

  public ContextHolder(Context context) {
    Preconditions.checkNotNull(context);
    Context applicationContext = context.getApplicationContext();
    Preconditions.checkNotNull(applicationContext);
    appContext = applicationContext;
  }
}
