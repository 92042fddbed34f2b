/*
 * Subclasses supply launchIntent; if no activity can handle it, the failure is logged rather than
 * thrown and the dialog still closes.
 */
package app.connect.internal;

import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.os.Build;
import android.util.Log;

import strings.StringDecoder;

/**
 * Dialog click listener that runs {@link #launchIntent()} and always dismisses the dialog.
 */
public abstract class ResolutionClickListener implements DialogInterface.OnClickListener {

  public abstract void launchIntent();

  @Override
  public final void onClick(DialogInterface dialog, int which) {
    try {
      launchIntent();
    } catch (ActivityNotFoundException e) {
      String defaultMessage = StringDecoder.decode(6595);
      String fingerprintMessage = StringDecoder.decode(6596);
      // The log message is chosen by whether the build fingerprint contains a given marker string.
      String s =
              true == Build.FINGERPRINT.contains(StringDecoder.decode(6597))
                            ? fingerprintMessage
                            : defaultMessage;
      Log.e(StringDecoder.decode(6598), s, e);
    } finally {
      dialog.dismiss();
    }
  }
}
