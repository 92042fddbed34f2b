/*
 * Looks up texts for Google Play services dialogs. The code-based getters forward to zac, and
 * getTitleForName reads a string by name from the installed Google Play services resources.
 * formatMessage builds on that lookup and falls back to the app's own unknown-issue text when it
 * returns null.
 */
package app.connect.internal;

import android.content.Context;
import android.content.res.Resources;
import android.text.TextUtils;

import com.google.android.gms.common.GooglePlayServicesUtil;
import com.google.android.gms.common.GooglePlayServicesUtilLight;
import com.google.android.gms.common.internal.zac;

import java.util.Locale;

import ua.dorraren.mobile.app.pbu.R;

/**
 * Texts of the Google Play services error dialogs and notifications, by error code, or by the name
 * of a string that Google Play services itself holds.
 */
public final class ErrorMessages {

  /** The app's label, or its package name when it has none. */
  public static String getAppLabel(Context context) {
    return zac.zaa(context);
  }

  /** The text of the dialog's positive button, or null when the code has none. */
  public static String getPositiveButtonText(Context context, int errorCode) {
    return zac.zab(context, errorCode);
  }

  public static String getErrorMessage(Context context, int errorCode) {
    return zac.zac(context, errorCode);
  }

  /** The dialog title, or null when the code has none. */
  public static String getErrorTitle(Context context, int errorCode) {
    return zac.zaf(context, errorCode);
  }

  /**
   * The string of that name in the resources of the installed Google Play services, or null when
   * it is not installed or holds no such (non-empty) string.
   */
  public static String getTitleForName(Context context, String name) {
    Resources resources = GooglePlayServicesUtil.getRemoteResource(context);
    if (resources == null) {
      return null;
    }
    int id = resources.getIdentifier(
        name, "string", GooglePlayServicesUtilLight.GOOGLE_PLAY_SERVICES_PACKAGE);
    // getIdentifier returns 0 when that package has no string of this name.
    if (id == 0) {
      return null;
    }
    String text = resources.getString(id);
    // An empty string counts as missing, so formatMessage falls back rather than format an empty
    // text.
    return TextUtils.isEmpty(text) ? null : text;
  }

  /**
   * The named string with the argument put in, falling back to the generic unknown-issue text when
   * Google Play services does not hold the string.
   */
  public static String formatMessage(Context context, String name, String arg) {
    Resources resources = context.getResources();
    String text = getTitleForName(context, name);
    if (text == null) {
      text = resources.getString(R.string.common_google_play_services_unknown_issue);
    }
    // The first locale of the current configuration decides how the argument is formatted.
    Locale locale = resources.getConfiguration().getLocales().get(0);
    // The text is a format string: with arg "X", "Open %1$s" becomes "Open X", and a text with no
    // placeholder ignores the argument.
    return String.format(locale, text, arg);
  }
}
