/*
 * Dialog button action that starts the stored intent for a result through the host fragment with
 * request code 2, and does nothing when the intent is null.
 */
package app.connect.internal;

import android.content.Intent;

public final class LaunchIntentClickListener extends ResolutionClickListener {

  public final Intent intent;
  public final com.google.android.gms.common.api.internal.LifecycleFragment host;

  public LaunchIntentClickListener(Intent intent, com.google.android.gms.common.api.internal.LifecycleFragment host) {
    this.intent = intent;
    this.host = host;
  }

  @Override
  public final void launchIntent() {
    if (intent != null) {
      host.startActivityForResult(intent, 0x02);
    }
  }
}
