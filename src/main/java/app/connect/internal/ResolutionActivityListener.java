/*
 * Turns a resolution dialog's click into starting an intent from the given activity.
 */
package app.connect.internal;

import android.app.Activity;
import android.content.Intent;

/** Starts the resolution intent from the activity, for result with request code 2. */
public final class ResolutionActivityListener extends ResolutionClickListener {

  public final Activity activity;
  public final Intent intent;

  public ResolutionActivityListener(Activity activity, Intent intent) {
    this.activity = activity;
    this.intent = intent;
  }

  /** A null intent makes the click do nothing; the base class still dismisses the dialog. */
  @Override
  public final void launchIntent() {
    if (intent != null) {
      // The result returns to this activity's onActivityResult with request code 2, which tells it
      // apart from other results.
      activity.startActivityForResult(intent, 0x02);
    }
  }
}
