/*
 * Extends the base availability checks with ways to report problems to the user. An error code
 * from resolveErrorCode or from a caller becomes a resolution intent. createErrorDialog turns that
 * intent into an AlertDialog, and showDialogFragment shows it inside a support or framework dialog
 * fragment; showErrorNotification posts it as a status-bar notification instead.
 * checkAvailabilityTask ties the check to the activity lifecycle and returns a Task that is
 * already complete when no error exists. LIBRARY_VERSION copies the base CLIENT_VERSION, so the
 * version required here is the one the base checks use.
 */
package app.availability;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.FragmentManager;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Resources;
import android.util.Log;
import android.util.TypedValue;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;

import app.connect.internal.ErrorMessages;
import com.google.android.gms.common.internal.Preconditions;
import app.connect.internal.ResolutionActivityListener;
import app.connect.internal.ResolutionClickListener;
import app.connect.internal.LaunchIntentClickListener;
import com.google.android.gms.common.util.PlatformVersion;
import app.util2.FeatureChecker;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.internal.LifecycleCallback;
import com.google.android.gms.common.api.internal.LifecycleFragment;
import com.google.android.gms.common.api.internal.m0_2;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;

import androidx.core.app.NotificationCompat;

import strings.StringDecoder;

import ua.dorraren.mobile.app.pbu.R;

/** Checks Google Play services availability and reports problems through dialogs and notifications. */
public final class ApiAvailability extends ApiAvailabilityLight {

  /**
   * Monitor entered on Android O and later before the notification channel is read or changed.
   */
  public static final Object lock = new Object();
  /**
   * Shared instance of this subclass; the base class keeps its own separate INSTANCE.
   */
  public static final ApiAvailability INSTANCE2 = new ApiAvailability();
  /**
   * Minimum version that checkAvailabilityTask passes to resolveErrorCode.
   */
  public static final int LIBRARY_VERSION = ApiAvailabilityLight.CLIENT_VERSION;

  /**
   * The host fragment depends on the activity type: an androidx FragmentActivity gets
   * ErrorDialogFragment2 on its support manager, and any other activity gets ErrorDialogFragment
   * on the framework manager. The dialog's own cancel and dismiss listeners are cleared first, so
   * the caller's listener is reached only through the fragment. A null dialog throws
   * NullPointerException on either path.
   */
  public static void showDialogFragment(
      Activity activity, AlertDialog dialog, String tag, DialogInterface.OnCancelListener listener) {
    String nullMessage = StringDecoder.decode(27613);

    boolean isFragmentActivity;
    // The instanceof test loads the androidx class, so a build without that library fails here
    // with NoClassDefFoundError rather than at the cast below.
    try {
      isFragmentActivity = activity instanceof FragmentActivity;
    } catch (NoClassDefFoundError e) {
      // The support fragment library is not available
      isFragmentActivity = false;
    }

    if (isFragmentActivity) {
      final androidx.fragment.app.FragmentManager supportFragmentManager =
          ((FragmentActivity) activity).getSupportFragmentManager();
      final ErrorDialogFragment2 dialogFragment = new ErrorDialogFragment2();

      if (dialog != null) {
        dialog.setOnCancelListener(null);
        dialog.setOnDismissListener(null);
        dialogFragment.dialog = dialog;

        if (listener != null) {
          dialogFragment.cancelListener = listener;
        }

        // Returning here stops the framework fallback below from showing the same dialog a second
        // time.
        dialogFragment.show(supportFragmentManager, tag);
        return;
      } else {
        throw new NullPointerException(nullMessage);
      }
    }

    // Fall back to the framework fragment manager
    final FragmentManager fragmentManager = activity.getFragmentManager();
    final ErrorDialogFragment errorDialogFragment = new ErrorDialogFragment();

    if (dialog != null) {
      dialog.setOnCancelListener(null);
      dialog.setOnDismissListener(null);
      errorDialogFragment.dialog = dialog;
      if (listener != null) {
        errorDialogFragment.cancelListener = listener;
      }
      errorDialogFragment.show(fragmentManager, tag);
      return;
    }
    throw new NullPointerException(nullMessage);
  }

  /**
   * Must run on the main thread. Code 0 yields a completed Task with a null result. Any other code
   * is wrapped in a ConnectionResult and handed to a lifecycle callback attached to the activity's
   * fragment, and the Task held by that callback is returned.
   */
  @NonNull
  public final Task<Void> checkAvailabilityTask(@NonNull Activity activity) {
    Preconditions.checkMainThread(StringDecoder.decode(27614));
    final int errorCode = super.resolveErrorCode(activity, LIBRARY_VERSION);

    if (errorCode == 0) {
      return Tasks.forResult(null);
    } else {
      LifecycleFragment fragment = LifecycleCallback.getFragment(activity);
      // Reuses a callback already registered under the decoded tag, so repeated calls do not
      // attach another one.
      m0_2 x = fragment.getCallbackOrNull(StringDecoder.decode(27615), m0_2.class);
      if (x != null) {
        // A finished task is replaced by a fresh completion source, so the caller never receives
        // the outcome of an earlier check.
        if (x.e.getTask().isComplete()) {
          x.e = new TaskCompletionSource();
        }
      } else {
        x = new m0_2(fragment);
      }

      x.d(new ConnectionResult(errorCode, null), 0);
      return x.e.getTask();
    }
  }

  /**
   * Shows nothing when createErrorDialog returns null, which happens for code 0. Otherwise the
   * positive button starts the resolution intent from the activity through
   * ResolutionActivityListener.
   */
  public final void showErrorDialog(
      @NonNull Activity activity, int errorCode, DialogInterface.OnCancelListener listener) {
    Intent intent = super.getResolutionIntent(errorCode, activity, StringDecoder.decode(27616));
    AlertDialog alertDialog =
        createErrorDialog(activity, errorCode, new ResolutionActivityListener(activity, intent), listener);

    if (alertDialog == null) {
      return;
    } else {
      String tag = StringDecoder.decode(27617);

      showDialogFragment(activity, alertDialog, tag, listener);
    }
  }

  public final void showErrorNotification(Context context, int errorCode, PendingIntent pendingIntent) {
    Object[] formatArgs = new Object[]{Integer.valueOf(errorCode), null};
    final String message = String.format(StringDecoder.decode(27618), formatArgs);
    // The new exception is only passed so that the log entry carries the current stack trace; it
    // is never thrown.
    Log.w(StringDecoder.decode(27619), message, new IllegalArgumentException());
    String chanId;
    String longText;
    String title;
    // Code 18 posts no notification now; it schedules message 1 on an AvailabilityHandler for this
    // instance and context, 120000 ms (two minutes) later.
    if (errorCode == 18) {
      new AvailabilityHandler(this, context).sendEmptyMessageDelayed(1, 120000L);
    } else {
      // Without an intent to attach there is nothing to notify, so the method returns; code 6 also
      // logs a warning first.
      if (pendingIntent == null) {
        if (errorCode == 6) {
          Log.w(StringDecoder.decode(27620), StringDecoder.decode(27621));
        }

        return;
      }

      title = errorCode == 6
          ? ErrorMessages.getTitleForName(context, StringDecoder.decode(27622))
          : ErrorMessages.getErrorTitle(context, errorCode);
      // Falls back to the generic ticker text when ErrorMessages has no title for this code.
      if (title == null) {
        title =
            context.getResources()
                .getString(R.string.common_google_play_services_notification_ticker);
      }
      // Codes 6 and 19 show a formatted message that includes the app's label; every other code
      // uses its standard error message.
      if (errorCode == 6 || errorCode == 19) {
        String appLabel = ErrorMessages.getAppLabel(context);
        longText =
            ErrorMessages.formatMessage(
                context, StringDecoder.decode(27623), appLabel);
      } else {
        longText = ErrorMessages.getErrorMessage(context, errorCode);
      }
      Resources resources = context.getResources();
      Object systemService =
          context.getSystemService(NotificationManager.class);
      Preconditions.checkNotNull(systemService);
      NotificationManager notificationManager = (NotificationManager) systemService;
      NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(context);
      notificationBuilder.setLocalOnly(true);
      notificationBuilder.setAutoCancel(true);
      notificationBuilder.setContentTitle(title);
      NotificationCompat.BigTextStyle bigNotification = new NotificationCompat.BigTextStyle();
      bigNotification.bigText(longText);
      notificationBuilder.setStyle(bigNotification);
      // When hasPrimaryFeature holds, the notification uses the app icon and priority 2, and the
      // intent becomes an action button if isSupported also holds, otherwise the content intent.
      // In the other case it uses a system warning icon, ticker, timestamp and plain content text.
      if (FeatureChecker.hasPrimaryFeature(context)) {
        notificationBuilder.setSmallIcon(context.getApplicationInfo().icon);
        notificationBuilder.setPriority(2);
        if (FeatureChecker.isSupported(context)) {
          String s = resources.getString(R.string.common_open_on_phone);
          notificationBuilder.addAction(R.drawable.common_full_open_on_phone, s, pendingIntent);
        } else {
          notificationBuilder.setContentIntent(pendingIntent);
        }
      } else {
        notificationBuilder.setSmallIcon(android.R.drawable.stat_sys_warning);
        title =
            resources.getString(R.string.common_google_play_services_notification_ticker);
        notificationBuilder.setTicker(title);
        notificationBuilder.setWhen(System.currentTimeMillis());
        notificationBuilder.setContentIntent(pendingIntent);
        notificationBuilder.setContentText(longText);
      }

      NotificationChannel notificationChannel;
      // Channels exist only on O and later. The channel is created when missing, and registered
      // again when its name differs from the current string resource, so the visible name follows
      // that resource.
      if (PlatformVersion.isAtLeastO()) {
        Preconditions.checkState(PlatformVersion.isAtLeastO());
        synchronized (lock) {
        }
        chanId = StringDecoder.decode(27625);
        notificationChannel = notificationManager.getNotificationChannel(chanId);

        String channelName = context.getResources()
            .getString(R.string.common_google_play_services_notification_channel_name);

        if (notificationChannel == null) {
          notificationChannel = new NotificationChannel(chanId, channelName, 4);
          notificationManager.createNotificationChannel(notificationChannel);
        } else if (!channelName.contentEquals(notificationChannel.getName())) {
          notificationChannel.setName(channelName);
          notificationManager.createNotificationChannel(notificationChannel);
        }
        notificationBuilder.setChannelId(chanId);
      }

      Notification notification = notificationBuilder.build();
      int notificationCode;
      // Codes 1, 2 and 3 share one notification id and clear PlayServicesUtil.pendingNotification;
      // every other code shares a second id. A later notify with the same id replaces the earlier
      // notification instead of adding another.
      if (errorCode != 1 && errorCode != 2 && errorCode != 3) {
        notificationCode = 39789;
      } else {
        PlayServicesUtil.pendingNotification.set(false);
        notificationCode = 10436;
      }

      notificationManager.notify(notificationCode, notification);
      return;
    }
  }

  /**
   * Works like showErrorDialog, but the intent goes with the given LifecycleFragment to
   * LaunchIntentClickListener instead of going with the activity to ResolutionActivityListener.
   */
  public final void showErrorDialogFragment(
      @NonNull Activity activity,
      @NonNull LifecycleFragment fragment,
      int errorCode,
      DialogInterface.OnCancelListener listener) {
    Intent intent = super.getResolutionIntent(errorCode, activity, StringDecoder.decode(27626));
    AlertDialog alertDialog = createErrorDialog(activity,
        errorCode, new LaunchIntentClickListener(intent, fragment), listener);
    if (alertDialog == null) {
      return;
    }
    String tag = StringDecoder.decode(27627);

    showDialogFragment(activity, alertDialog, tag, listener);
  }

  /**
   * Returns null for code 0. Otherwise each part ErrorMessages supplies is added: a title, and a
   * positive button when button text exists. A code with no button text gives a dialog without a
   * positive button.
   */
  public static AlertDialog createErrorDialog(
      @NonNull Context context,
      int errorCode,
      ResolutionClickListener clickListener,
      DialogInterface.OnCancelListener cancelListener) {
    if (errorCode == 0) {
      return null;
    } else {
      AlertDialog.Builder builder = null;
      TypedValue typedValue = new TypedValue();
      // Resolves which alert dialog theme the context's theme selects. When its resource entry
      // name equals the decoded name, the builder gets explicit theme 5; otherwise it uses the
      // context's default.
      context.getTheme().resolveAttribute(android.R.attr.alertDialogTheme, typedValue, true);
      if (StringDecoder.decode(27610)
          .equals(context.getResources().getResourceEntryName(typedValue.resourceId))) {
        builder = new AlertDialog.Builder(context, 5);
      }
      if (builder == null) {
        builder = new AlertDialog.Builder(context);
      }

      builder.setMessage(ErrorMessages.getErrorMessage(context, errorCode));
      if (cancelListener != null) {
        builder.setOnCancelListener(cancelListener);
      }
      String buttonText = ErrorMessages.getPositiveButtonText(context, errorCode);
      if (buttonText != null) {
        builder.setPositiveButton(buttonText, clickListener);
      }

      String title = ErrorMessages.getErrorTitle(context, errorCode);
      if (title != null) {
        builder.setTitle(title);
      }

      Object[] formatArgs = new Object[]{Integer.valueOf(errorCode)};
      String message = String.format(StringDecoder.decode(27611), formatArgs);
      // Logged with a fresh exception so the caller's stack trace is recorded next to the error
      // code.
      Log.w(StringDecoder.decode(27612), message, new IllegalArgumentException());

      return builder.create();
    }
  }

  /** ApiAvailabilityLight PROXY */
  @Override
  public final Intent getResolutionIntent(int errorCode, Context context, String source)
      {
    return super.getResolutionIntent(errorCode, context, source);
  }
  /**
   * These overrides only delegate to ApiAvailabilityLight and return its results unchanged.
   */
  @Override
  public final int getErrorCode(@NonNull Context context) {
    return super.getErrorCode(context);
  }
  @Override
  public final int resolveErrorCode(@NonNull Context context, int minVersion) {
    return super.resolveErrorCode(context, minVersion);
  }
}
