/*
 * Maps the state of the Play services package to integer error codes and builds intents that let
 * the user resolve them. resolveErrorCode runs PlayServicesUtil.checkGooglePlayServices and turns
 * a missing package with an install in progress into code 18; getErrorCode applies it with
 * CLIENT_VERSION. getResolutionIntent builds intents for codes 1, 2 and 3 and returns null for any
 * other code.
 */
package app.availability;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.NonNull;

import app.connect.internal.UriConstants;
import app.util2.FeatureChecker;

import java.util.concurrent.atomic.AtomicBoolean;

import com.google.android.gms.common.wrappers.Wrappers;

import strings.StringDecoder;

/** Resolves Google Play services error codes and their resolution intents. */
public class ApiAvailabilityLight {

  /**
   * Version written into resolution requests and required by getErrorCode; checkGooglePlayServices
   * compares the manifest value with the same number.
   */
  public static final int CLIENT_VERSION;
  public static final ApiAvailabilityLight INSTANCE;

  static {
    // Ensures PlayServicesUtil is initialized
    AtomicBoolean pendingNotification = PlayServicesUtil.pendingNotification;
    CLIENT_VERSION = 12451000;
    INSTANCE = new ApiAvailabilityLight();
  }

  /**
   * Returns the versionCode of the package named by the decoded string, or 0 when that package is
   * not installed. The field read at its start forces PlayServicesUtil's static initializer, which
   * calls StringDecoder.init, to run before the decode calls here.
   */
  public static int getGmsVersionCode(@NonNull Context context) {
    // Ensures PlayServicesUtil is initialized
    AtomicBoolean pendingNotification = PlayServicesUtil.pendingNotification;
    PackageInfo packageInfo;
    try {
      packageInfo = context.getPackageManager().getPackageInfo(StringDecoder.decode(27714), 0);
    } catch (PackageManager.NameNotFoundException e) {
      Log.w(StringDecoder.decode(27715), StringDecoder.decode(27716));
      return 0;
    }
    return packageInfo.versionCode;
  }

  public Intent getResolutionIntent(int errorCode, Context context, String source) {
    String target = StringDecoder.decode(27717);

    switch (errorCode) {
      case 1:
      case 2:
        // With a context for which FeatureChecker.isSupported holds, codes 1 and 2 get an intent
        // that names only an action and a target package.
        if (context != null && FeatureChecker.isSupported(context)) {
          final int flags = UriConstants.DEFAULT_FLAGS;
          Intent intent = new Intent(StringDecoder.decode(27720));
          intent.setPackage(StringDecoder.decode(27721));
          return intent;
        } else {
          // Otherwise a tracking string is built: the prefix and CLIENT_VERSION, then source,
          // package name and app versionCode, each after the separator. An empty source, a null
          // context or a failed lookup leaves that slot empty but keeps its separator, so field
          // positions stay fixed.
          StringBuilder builder = new StringBuilder(StringDecoder.decode(27722));
          builder.append(ApiAvailabilityLight.CLIENT_VERSION);
          String separator = StringDecoder.decode(27723);
          builder.append(separator);
          if (!TextUtils.isEmpty(source)) {
            builder.append(source);
          }
          builder.append(separator);
          if (context != null) {
            builder.append(context.getPackageName());
          }
          builder.append(separator);
          if (context != null) {
            try {
              builder.append(
                  Wrappers.packageManager(context)
                      .getPackageInfo(context.getPackageName(), 0)
                      .versionCode);
            } catch (PackageManager.NameNotFoundException e) {
            }
          }
          // source now holds the tracking string, which always contains CLIENT_VERSION.
          source = builder.toString();
          final int flags = UriConstants.DEFAULT_FLAGS;
          Intent intent = new Intent(StringDecoder.decode(27724));
          // The data URI carries target as one query parameter and, when non-empty, the tracking
          // string as another.
          android.net.Uri.Builder uriBuilder =
              Uri.parse(StringDecoder.decode(27725))
                  .buildUpon()
                  .appendQueryParameter(StringDecoder.decode(27726), target);
          if (!TextUtils.isEmpty(source)) {
            uriBuilder.appendQueryParameter(StringDecoder.decode(27727), source);
          }
          intent.setData(uriBuilder.build());
          intent.setPackage(StringDecoder.decode(27728));
          intent.addFlags(524288);
          return intent;
        }
      // Code 3 gets an intent whose data URI is built from a decoded scheme with target as its
      // scheme-specific part.
      case 3:
        final int flags = UriConstants.DEFAULT_FLAGS;
        source = StringDecoder.decode(27718);
        return new Intent(StringDecoder.decode(27719))
            .setData(Uri.fromParts(source, target, null));
      }
        // Codes other than 1, 2 and 3, including 0, have no resolution intent.
        return null;
    }

    /**
     * Returns the code from checkGooglePlayServices, except that code 1 becomes 18 while
     * hasPendingInstall is true. Example: the package is absent but an installer session for it
     * exists, so 1 is found and 18 is returned. minVersion is reused to hold the result.
     */
    public int resolveErrorCode(@NonNull Context context, int minVersion) {
      boolean pending = true;
      minVersion = PlayServicesUtil.checkGooglePlayServices(context, minVersion);
      if ((minVersion != 18)
          && (minVersion != 1 || !PlayServicesUtil.hasPendingInstall(context)))
    pending = false;

    if(pending)

    {
      return 18;
    }
    return minVersion;
    }

    /**
     * A result of 0 means every check against CLIENT_VERSION passed.
     */
    public int getErrorCode(@NonNull Context context) {
      return this.resolveErrorCode(context, CLIENT_VERSION);
    }
  }
