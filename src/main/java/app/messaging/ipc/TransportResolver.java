/*
 * Chooses and caches a transport mode from a permission check and from which services or receivers
 * resolve for fixed intents. Mode 0 means unresolved and is never cached, so a later call tries
 * again; modes 1 and 2 are stored in resolvedMode and returned from then on.
 */
package app.messaging.ipc;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.util.Log;

import com.google.android.gms.common.util.PlatformVersion;

import com.google.android.gms.common.wrappers.PackageManagerWrapper;
import com.google.android.gms.common.wrappers.Wrappers;

import java.util.List;

public final class TransportResolver {

  public final Context context;
  public int resolvedMode = 0;
  public int fallbackMode;

  public TransportResolver(Context context) {
    this.context = context;
  }

  public final synchronized int getTransportType() {
    if (resolvedMode != 0) {
      return resolvedMode;
    }
    PackageManager packageManager = context.getPackageManager();
    PackageManagerWrapper wrapper = Wrappers.packageManager(context);
    // -1 is PackageManager.PERMISSION_DENIED; the error is logged and 0 is returned without
    // caching.
    if (wrapper.checkPermission(strings.StringDecoder.decode(24433), strings.StringDecoder.decode(24434)) == -1) {
      Log.e(strings.StringDecoder.decode(24435), strings.StringDecoder.decode(24436));
      return 0;
    }
    // Only before Android O can a resolvable service for the first intent settle mode 1.
    if (!PlatformVersion.isAtLeastO()) {
      Intent intent = new Intent(strings.StringDecoder.decode(24437));
      intent.setPackage(strings.StringDecoder.decode(24438));
      List<ResolveInfo> resolveServices = packageManager.queryIntentServices(intent, 0);
      if (resolveServices != null && resolveServices.size() > 0) {
        this.resolvedMode = 1;
        return this.resolvedMode;
      }
    }
    Intent intent2 = new Intent(strings.StringDecoder.decode(24439));
    intent2.setPackage(strings.StringDecoder.decode(24440));
    List<ResolveInfo> resolveServices2 = packageManager.queryBroadcastReceivers(intent2, 0);
    // With no matching receiver a warning is logged, then pre-O falls back to 1 while O and later
    // still pick 2; with a receiver, the result is 2 on any version.
    if (resolveServices2 == null || resolveServices2.size() <= 0) {
      Log.w(strings.StringDecoder.decode(24441), strings.StringDecoder.decode(24442));
      if (!PlatformVersion.isAtLeastO()) {
        this.resolvedMode = 1;
        return this.resolvedMode;
      }
      this.resolvedMode = 2;
      return this.resolvedMode;
    }
    this.resolvedMode = 2;
    return this.resolvedMode;
  }
}
