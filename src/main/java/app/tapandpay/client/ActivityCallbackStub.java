/*
 * Holds the activity through a weak reference, so the activity can still be collected; a status
 * that arrives after that is logged and dropped. When the status has a resolution, the activity
 * starts its intent sender. If sending throws, or there is no resolution, a one-shot pending
 * result with the same request code goes back to the activity instead.
 */
package app.tapandpay.client;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.Intent;
import android.content.IntentSender;
import android.util.Log;

import com.google.android.gms.common.api.Status;

import java.lang.ref.WeakReference;

import com.google.android.gms.common.internal.Preconditions;
import strings.StringDecoder;

/**
 * Starts the status resolution from the given activity with the given request code, or reports
 * the status result to that activity when there is nothing to resolve.
 */
public final class ActivityCallbackStub extends TokenCallbackBase {
  public final WeakReference activityRef;
  public final int requestCode;

  @Override
  public final void onStatus(Status status) {
    Activity activity = (Activity) activityRef.get();
    String tag = StringDecoder.decode(736);
    if (activity == null) {
      Log.d(tag, StringDecoder.decode(737));
      return;
    }
    PendingIntent pendingIntent = status.getResolution();
    boolean hasResolution = pendingIntent != null;
    int requestCode = this.requestCode;
    if (hasResolution) {
      boolean containsIntent = pendingIntent != null;
      if (!containsIntent) {
        return;
      }
      try {
        Preconditions.checkNotNull(pendingIntent);
        // On success the method returns here; only a SendIntentException falls through to the
        // result path below.
        activity.startIntentSenderForResult(pendingIntent.getIntentSender(), requestCode, null, 0, 0, 0);
        return;
      } catch (IntentSender.SendIntentException sendException) {
        Log.w(tag, StringDecoder.decode(738), sendException);
      }
    }
    Intent intent = new Intent();
    PendingIntent pendingResolveIntent =
            activity.createPendingResult(requestCode, intent, PendingIntent.FLAG_ONE_SHOT);
    if (pendingResolveIntent == null) {
      Log.w(tag, StringDecoder.decode(739));
      return;
    }
    try {
      // The result code is Activity.RESULT_OK (-1) on success, otherwise the status code itself,
      // so status code 16 arrives as result code 16.
      pendingResolveIntent.send(status.isSuccess() ? Activity.RESULT_OK : status.getStatusCode());
    } catch (PendingIntent.CanceledException sendException) {
      Log.w(tag, StringDecoder.decode(740), sendException);
    }
  }

  public ActivityCallbackStub(Activity activity, int requestCode) {
    this.activityRef = new WeakReference<>(activity);
    this.requestCode = requestCode;
  }
}
