/*
 * Captures the application context and an optional first-open time, and when a config object is
 * given, copies its fields into public fields and reads one boolean from its bundle. Each field a
 * null config leaves unset keeps its Java default, except measurementEnabled, which starts as
 * true.
 */
package app.measurement;

import android.content.Context;
import android.os.BaseBundle;

import com.google.android.gms.common.internal.Preconditions;
import strings.StringDecoder;

import com.google.android.gms.internal.measurement.zzcl;

public final class ConfigSnapshot {
  public final Context appContext;
  public final Long firstOpenTime;
  public zzcl remoteConfig;
  public String packageName;
  public String gmpAppId;
  public String appVersion;
  public boolean measurementEnabled;
  public long creationTime;
  public String consentSetting;
  public Boolean measurementEnabledFlag;

  public ConfigSnapshot(Context context, zzcl config, Long firstOpenTime) {
    measurementEnabled = true;
    Preconditions.checkNotNull(context);
    Context applicationContext = context.getApplicationContext();
    Preconditions.checkNotNull(applicationContext);
    this.appContext = applicationContext;
    this.firstOpenTime = firstOpenTime;
    if (config != null) {
      this.remoteConfig = config;
      this.packageName = config.t;
      this.gmpAppId = config.e;
      this.appVersion = config.d;
      this.measurementEnabled = config.c;
      this.creationTime = config.b;
      this.consentSetting = config.v;
      BaseBundle bundle = config.u;
      if (bundle != null) {
        // Stays null when there is no config or the config has no bundle; a bundle that lacks the
        // key yields true.
        this.measurementEnabledFlag = bundle.getBoolean(StringDecoder.decode(26858), true);
      }
    }
  }
}
