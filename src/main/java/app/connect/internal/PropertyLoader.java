/*
 * Resolves a single value per key from a class-path properties resource and caches it for the rest
 * of the process. loadProperty checks the ConcurrentHashMap first. On a miss, it opens a resource
 * whose name is formatted from the key, reads one fixed property and logs the outcome through the
 * shared LogTag. A missing resource, a read error or an absent property all lead to a fixed
 * default string, and that default is cached as well. As a result, each key is loaded once unless
 * two threads miss the cache at the same time.
 */
package app.connect.internal;

import com.google.android.gms.common.internal.Preconditions;
import android.util.Log;

import androidx.annotation.NonNull;

import strings.StringDecoder;
import com.google.android.gms.common.util.IOUtils;

import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Loads and caches values from bundled properties resources.
 */
@Deprecated
public final class PropertyLoader {
  public static final LogTag logTag = new LogTag(StringDecoder.decode(2763), StringDecoder.decode(2764));
  public static final PropertyLoader INSTANCE = new PropertyLoader();
  public final ConcurrentHashMap cache = new ConcurrentHashMap();

  /** Retrieves the value for a key from its properties resource, or a default when missing. */
  @Deprecated
  @NonNull
  public final String loadProperty(@NonNull String key) {
    String tag = StringDecoder.decode(2765);
    // A null or empty key is rejected before the cache is consulted.
    Preconditions.checkNotEmpty(key, StringDecoder.decode(2767));
    if (cache.containsKey(key)) {
      return (String) cache.get(key);
    }
    InputStream inputStream = null;
    String propValue = null;
    Properties props = new Properties();
    try {
      inputStream = PropertyLoader.class.getResourceAsStream(String.format(StringDecoder.decode(2768), key));
      if (inputStream != null) {
        props.load(inputStream);
        propValue = props.getProperty(StringDecoder.decode(2769), null);
        String logDescription = key + StringDecoder.decode(2770) + propValue;
        // isLoggable is checked against logTag.tag, but the message is written under the local
        // tag; the LogTag prefix is added only when one was set.
        if (Log.isLoggable(logTag.tag, Log.VERBOSE)) {
          if (logTag.tagPrefix != null) {
            logDescription = logTag.tagPrefix.concat(logDescription);
          }
          Log.v(tag, logDescription);
        }
      } else {
        String logDescription = StringDecoder.decode(2766) + key;
        if (Log.isLoggable(logTag.tag, Log.WARN)) {
          if (logTag.tagPrefix != null) {
            logDescription = logTag.tagPrefix.concat(logDescription);
          }
          Log.w(tag, logDescription);
        }
      }
    } catch (IOException exception) {
      String logDescription = StringDecoder.decode(2766) + key;
      if (Log.isLoggable(logTag.tag, Log.ERROR)) {
        if (logTag.tagPrefix != null) {
          logDescription = logTag.tagPrefix.concat(logDescription);
        }
        Log.e(tag, logDescription, (Throwable) exception);
      }
    } finally {
      // closeQuietly keeps an error on close from replacing the value already read or the failure
      // already logged.
      if (inputStream != null) {
        IOUtils.closeQuietly(inputStream);
      }
    }
    // ConcurrentHashMap does not accept null values, so a missing value has to become the default
    // before the put.
    if (propValue == null) {
      String logDescription = StringDecoder.decode(2771);
      if (Log.isLoggable(logTag.tag, Log.DEBUG)) {
        if (logTag.tagPrefix != null) {
          logDescription = logTag.tagPrefix.concat(logDescription);
        }
        Log.d(tag, logDescription);
      }
      propValue = StringDecoder.decode(2772);
    }
    cache.put(key, propValue);
    return propValue;
  }
}
