/*
 * Renders log arguments, bundles, events and names as readable text when settings.isEnabled() is
 * true. When it is false, the bundle, event and name formatters fall back to toString output or
 * return the string unchanged. Names go through resolveCached, which maps a known key to a
 * label-plus-key string and memoizes it in one of three static caches shared by all instances.
 * formatArgs and formatBundle call each other, so bundles, arrays and lists nested in arguments
 * are expanded recursively.
 */
package app.measurement;

import android.os.Bundle;

import com.google.android.gms.common.internal.Preconditions;
import app.download.MiscUtils;
import strings.StringDecoder;

import com.google.android.gms.measurement.internal.zzas;
import com.google.android.gms.measurement.internal.zzau;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicReference;

import kotlinx.coroutines.internal.m_2;

public final class LogFormatter {
  /**
   * These static caches are shared across instances; each lazily holds an array of built labels
   * for one key table.
   */
  public static final AtomicReference eventNameCache = new AtomicReference();
  public static final AtomicReference parameterNameCache = new AtomicReference();
  public static final AtomicReference pathCache = new AtomicReference();
  public final FetchCallback settings;

  public final String formatArgs(Object[] args) {
    Object formatted;
    if (args == null) {
      return StringDecoder.decode(25909);
    }
    StringBuilder sb = m_2.n(StringDecoder.decode(25910));
    for (int i = 0; i < args.length; i++) {
      Object arg = args[i];
      // Bundles are expanded through formatBundle; any other value, including null, becomes its
      // String.valueOf text.
      formatted = arg instanceof Bundle ? formatBundle((Bundle) arg) : String.valueOf(arg);
      if (formatted != null) {
        if (sb.length() != 1) {
          sb.append(StringDecoder.decode(25911));
        }
        sb.append((String) formatted);
      }
    }
    sb.append(StringDecoder.decode(25912));
    return sb.toString();
  }

  public final String formatBundle(Bundle bundle) {
    if (bundle == null) {
      return null;
    }
    FetchCallback c = settings;
    if (!c.isEnabled()) {
      return bundle.toString();
    }
    StringBuilder sb = m_2.n(StringDecoder.decode(25913));
    for (String str : bundle.keySet()) {
      if (sb.length() != 8) {
        sb.append(StringDecoder.decode(25914));
      }
      sb.append(formatParamName(str));
      sb.append(StringDecoder.decode(25915));
      Object obj = bundle.get(str);
      // A nested bundle is wrapped in a one-element array, and arrays and ArrayLists are expanded,
      // all through formatArgs. formatArgs calls back into formatBundle, so nesting recurses to
      // any depth.
      sb.append(
          obj instanceof Bundle
              ? formatArgs(new Object[] {obj})
              : obj instanceof Object[]
                  ? formatArgs((Object[]) obj)
                  : obj instanceof ArrayList
                      ? formatArgs(((ArrayList) obj).toArray())
                      : String.valueOf(obj));
    }
    sb.append(StringDecoder.decode(25916));
    return sb.toString();
  }

  public final String formatString(String str) {
    if (str == null) {
      return null;
    }
    if (!settings.isEnabled()) {
      return str;
    }
    // Strings with this prefix are wrapped between two fixed pieces instead of being looked up in
    // the name tables.
    if (str.startsWith(StringDecoder.decode(25920))) {
      return MiscUtils.concatThree(StringDecoder.decode(25921), str, StringDecoder.decode(25922));
    }
    return resolveCached(
        str, BundleHelper.levelNames, BundleHelper.errorNames, pathCache);
  }

  public LogFormatter(FetchCallback c) {
    settings = c;
  }

  // Maps a known key to its label, building and caching the label on first use.
  public static final String resolveCached(
      String str, String[] keys, String[] labels, AtomicReference cache) {
    // keys and labels must have equal length, or checkArgument throws. A non-null str is matched
    // against each key by identity or equals. The first match at index i returns labels[i] joined
    // to keys[i] by two fixed pieces; that string is built once under the cache lock and reused
    // afterwards. Unmatched strings come back unchanged. Each cache is used by one caller with one
    // pair of tables, so its indexes stay consistent.
    Preconditions.checkNotNull(cache);
    Preconditions.checkArgument(keys.length == labels.length);
    String result;
    for (int i = 0; i < keys.length; i++) {
      String candidate = keys[i];
      if (str == candidate || str.equals(candidate)) {
        synchronized (cache) {
          String[] cached = (String[]) cache.get();
          if (cached == null) {
            cached = new String[labels.length];
            cache.set(cached);
          }
          result = cached[i];
          if (result == null) {
            result = labels[i] + StringDecoder.decode(25907) + keys[i] + StringDecoder.decode(25908);
            cached[i] = result;
          }
        }
        return result;
      }
    }
    return str;
  }

  public final String formatEvent(zzau event) {
    FetchCallback c = settings;
    if (!c.isEnabled()) {
      return event.toString();
    }
    StringBuilder sb = new StringBuilder(StringDecoder.decode(25917));
    sb.append(event.c);
    sb.append(StringDecoder.decode(25918));
    sb.append(formatEventName(event.a));
    sb.append(StringDecoder.decode(25919));
    zzas params = event.b;
    // A null parameter set appends the text null.
    sb.append(params == null ? null : !c.isEnabled() ? params.toString() : formatBundle(params.O0()));
    return sb.toString();
  }

  public final String formatEventName(String str) {
    if (str == null) {
      return null;
    }
    if (!settings.isEnabled()) {
      return str;
    }
    return resolveCached(
        str, BundleHelper.tagNames, BundleHelper.eventNames, eventNameCache);
  }

  public final String formatParamName(String str) {
    if (str == null) {
      return null;
    }
    if (!settings.isEnabled()) {
      return str;
    }
    return resolveCached(
        str, BundleHelper.parameterNames, BundleHelper.propertyNames, parameterNameCache);
  }
}
