/*
 * Validates, coerces and caps the parameters of measurement events, nested bundles and user
 * properties before they are logged. Name checks return a numeric error code, with 0 meaning
 * valid. Value checks turn numbers into Long or Double and cut strings to a code-point limit.
 * Bundle walks visit keys in sorted order, remove whatever fails, and record only the first error
 * code in the bundle through setIfUnset and recordErrorParams; buildEvent is the one place that
 * throws on a bad name. The class also holds helpers that reply to a u0_2 receiver, parse campaign
 * query parameters, check a package signature and make random ids and sequence numbers. Several
 * methods call checkOnWorkerThread, so they must run on that thread. The fields secureRandom,
 * nonce, sequence and cachedVersion are shared state kept between calls.
 */
package app.measurement;

import android.content.ComponentName;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;
import android.text.TextUtils;

import com.google.android.gms.internal.measurement.ab_2;
import com.google.android.gms.internal.measurement.bb_2;
import com.google.android.gms.internal.measurement.u0_2;
import com.google.android.gms.measurement.internal.zzac;
import com.google.android.gms.measurement.internal.zzas;
import com.google.android.gms.measurement.internal.zzau;

import java.io.ByteArrayInputStream;
import java.math.BigInteger;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Random;
import java.util.TreeSet;
import java.util.concurrent.atomic.AtomicLong;

import javax.security.auth.x500.X500Principal;

import app.availability.ApiAvailabilityLight;
import com.google.android.gms.common.internal.Preconditions;
import settings.DatabaseOwnerHolder;
import strings.StringDecoder;
import text.PropertyReflection;
import wrappers.Wrappers;

/**
 * All service access casts this.service to AppMeasurementService, so an instance only works when
 * it is built with that service.
 */
public final class ParamValidator extends ComponentBaseChecked {
   /**
    * isAllowedParamName reads exactly the first three entries by index. Adding a fourth prefix has
    * no effect, and removing one throws ArrayIndexOutOfBoundsException.
    */
   public static final String[] RESERVED_PREFIXES = {
        StringDecoder.decode(20898), StringDecoder.decode(20896), StringDecoder.decode(20897)
   };
   public static final String[] RESERVED_NAMES = {
      StringDecoder.decode(20899)
   };
   /**
    * Created lazily by getSecureRandom on the worker thread, with no locking.
    */
   public SecureRandom secureRandom;
   /**
    * Holds 0 until initNonce stores a random seed. While it is 0, nextSequenceId uses its
    * time-seeded fallback. The object also serves as the lock for both branches of nextSequenceId.
    */
   public final AtomicLong nonce = new AtomicLong(0L);
   /**
    * Used only by the fallback branch of nextSequenceId, where it is incremented under the nonce
    * lock.
    */
   public int sequence;
   /**
    * Stays null until getClientVersion first runs. It then holds the services version code divided
    * by 1000, so 231100000 is stored as 231100.
    */
   public Integer cachedVersion = null;

   /**
    * Equality that tolerates null: a null value matches a null entry. The array itself must be
    * non-null, or checkNotNull throws.
    */
   public static boolean arrayContains(String value, String[] values) {
      Preconditions.checkNotNull(values);

      for(int index = 0; index < values.length; ++index) {
         // The reference test comes first so that a null value matches a null entry without
         // calling equals on null.
         if (value == values[index] || value != null && value.equals(values[index])) {
            return true;
         }
      }

      return false;
   }

   /**
    * Measures length in code points, so a surrogate pair counts as one. For example, with
    * maxLength 3, "abcdef" becomes "abc" plus the fixed suffix when appendSuffix is set. Without
    * it the result is null, which callers treat as a rejected value. The suffix makes the result
    * longer than maxLength.
    */
   public static String truncate(String value, int maxLength, boolean appendSuffix) {
      if (value == null) {
         return null;
      } else if (value.codePointCount(0, value.length()) > maxLength) {
         if (appendSuffix) {
            // offsetByCodePoints turns the code-point limit into a char index, so the cut never
            // splits a surrogate pair.
            int end = value.offsetByCodePoints(0, maxLength);
            return String.valueOf(value.substring(0, end)).concat(StringDecoder.decode(20900));
         } else {
            return null;
         }
      } else {
         return value;
      }
   }

   /**
    * Tries the lookup twice and returns null if both attempts fail or yield null, so callers must
    * handle null.
    */
   public static MessageDigest getMessageDigest() {
      for(int attempt = 0; attempt < 2; ++attempt) {
         try {
            MessageDigest digest = MessageDigest.getInstance(StringDecoder.decode(20901));
            if (digest != null) {
               return digest;
            }
         } catch (NoSuchAlgorithmException ignored) {
         }
      }

      return null;
   }

   /**
    * A null list gives an empty list, not null. Each element becomes one Bundle. Its three
    * optional event blocks are written only when present, and each blocks parameter bundle only
    * when that is non-null too.
    */
   public static ArrayList toConditionalPropertyBundles(List properties) {
      if (properties == null) {
         return new ArrayList(0);
      } else {
         ArrayList bundles = new ArrayList(properties.size());

         for(zzac property : (List<zzac>)properties) {
            Bundle bundle = new Bundle();
            bundle.putString(StringDecoder.decode(20902), property.a);
            bundle.putString(StringDecoder.decode(20903), property.b);
            bundle.putLong(StringDecoder.decode(20904), property.d);
            bundle.putString(StringDecoder.decode(20905), property.c.b);
            Object value = property.c.O0();
            // A null value here throws from checkNotNull instead of writing an incomplete bundle.
            Preconditions.checkNotNull(value);
            BundleHelper.putValue(bundle, value);
            bundle.putBoolean(StringDecoder.decode(20906), property.e);
            String optionalName = property.t;
            if (optionalName != null) {
               bundle.putString(StringDecoder.decode(20907), optionalName);
            }

            zzau event = property.u;
            if (event != null) {
               bundle.putString(StringDecoder.decode(20908), event.a);
               zzas eventParams = event.b;
               if (eventParams != null) {
                  Bundle paramsBundle = eventParams.O0();
                  bundle.putBundle(StringDecoder.decode(20909), paramsBundle);
               }
            }

            bundle.putLong(StringDecoder.decode(20910), property.v);
            event = property.w;
            if (event != null) {
               bundle.putString(StringDecoder.decode(20911), event.a);
               zzas eventParams = event.b;
               if (eventParams != null) {
                  Bundle paramsBundle = eventParams.O0();
                  bundle.putBundle(StringDecoder.decode(20912), paramsBundle);
               }
            }

            bundle.putLong(StringDecoder.decode(20913), property.c.c);
            bundle.putLong(StringDecoder.decode(20914), property.x);
            event = property.y;
            if (event != null) {
               bundle.putString(StringDecoder.decode(20915), event.a);
               zzas eventParams = event.b;
               if (eventParams != null) {
                  Bundle paramsBundle = eventParams.O0();
                  bundle.putBundle(StringDecoder.decode(20916), paramsBundle);
               }
            }

            bundles.add(bundle);
         }

         return bundles;
      }
   }

   /**
    * Copies the records name, class name and id into the bundle. An existing class-name key is
    * left alone unless overwrite is set. Null record fields remove their keys instead of storing
    * null. A null record with overwrite set clears all three keys. A null bundle does nothing.
    */
   public static void putUserProperty(ActivityRecord record, Bundle bundle, boolean overwrite) {
      String idKey = StringDecoder.decode(20917);
      String nameKey = StringDecoder.decode(20918);
      String classKey = StringDecoder.decode(20919);
      if (bundle != null && record != null) {
         if (!bundle.containsKey(classKey) || overwrite) {
            String name = record.name;
            if (name != null) {
               bundle.putString(nameKey, name);
            } else {
               bundle.remove(nameKey);
            }

            String className = record.className;
            if (className != null) {
               bundle.putString(classKey, className);
            } else {
               bundle.remove(classKey);
            }

            bundle.putLong(idKey, record.id);
            return;
         }

         // Only a non-null record with an existing class-name key and no overwrite reaches this
         // point, so the clearing step below does not run for it.
         overwrite = false;
      }

      // The only path that removes keys without writing new ones.
      if (bundle != null && record == null && overwrite) {
         bundle.remove(nameKey);
         bundle.remove(classKey);
         bundle.remove(idKey);
      }

   }

   /**
    * Builds a new bundle, writes the error code into it, adds the offending key and value only
    * when both are non-empty, and then passes it to the sender.
    */
   public static void logErrorEvent(EventSender sender, String appId, int errorCode, String paramKey, String paramValue, int length) {
      Bundle bundle = new Bundle();
      setIfUnset(errorCode, bundle);
      if (!TextUtils.isEmpty(paramKey) && !TextUtils.isEmpty(paramValue)) {
         bundle.putString(paramKey, paramValue);
      }

      // Codes 2, 6 and 7 are the length-related codes returned by validateEventCode,
      // validateConditionalName and validateItemValue, so only these carry the length value.
      if (errorCode == 6 || errorCode == 7 || errorCode == 2) {
         long lengthValue = length;
         bundle.putLong(StringDecoder.decode(20920), lengthValue);
      }

      sender.send(appId, bundle);
   }

   /**
    * Any ArrayList counts, whatever its element type. A Parcelable[] counts even if its elements
    * are not Bundles.
    */
   public static boolean isCollectionOrBundle(Object value) {
      return value instanceof Parcelable[] || value instanceof ArrayList || value instanceof Bundle;
   }

   /**
    * A null or empty name gives false. Names with the prefix raise the string limit from 100 to
    * 256 in coerceParamValue and validateParam.
    */
   public static boolean hasLongValuePrefix(String name) {
      return !TextUtils.isEmpty(name) && name.startsWith(StringDecoder.decode(20921));
   }

   /**
    * Decides which names count toward the per-event parameter caps. Names without a leading
    * underscore count, and of the underscore names only one fixed name counts. A null or empty
    * name throws from checkNotEmpty.
    */
   public static boolean isUserParamName(String name) {
      Preconditions.checkNotEmpty(name);
      if (name.charAt(0) == '_') {
         return name.equals(StringDecoder.decode(20922));
      } else {
         return true;
      }
   }

   /**
    * Looks up one fixed receiver component in the callers own package. Returns false when there is
    * no PackageManager, when the receiver is not declared (NameNotFoundException) or when it is
    * disabled.
    */
   public static boolean isReceiverEnabled(Context context) {
      Preconditions.checkNotNull(context);

      try {
         PackageManager packageManager = context.getPackageManager();
         if (packageManager == null) {
            return false;
         }

         ActivityInfo receiverInfo = packageManager.getReceiverInfo(new ComponentName(context, StringDecoder.decode(20923)), 0);
         if (receiverInfo != null && receiverInfo.enabled) {
            return true;
         }
      } catch (PackageManager.NameNotFoundException ignored) {
      }

      return false;
   }

   /**
    * Reports whether two identities differ, comparing the primary values first and the fallbacks
    * only when a primary is empty. For example, first "" with second "x" and both fallbacks "f"
    * gives false. The same call with firstFallback "" gives true.
    */
   public static boolean isDifferent(String first, String second, String firstFallback, String secondFallback) {
      boolean firstEmpty = TextUtils.isEmpty(first);
      boolean secondEmpty = TextUtils.isEmpty(second);
      if (!firstEmpty && !secondEmpty) {
         Preconditions.checkNotNull(first);
         return !first.equals(second);
      } else if (firstEmpty && secondEmpty) {
         if (!TextUtils.isEmpty(firstFallback) && !TextUtils.isEmpty(secondFallback)) {
            return !firstFallback.equals(secondFallback);
         } else {
            return !TextUtils.isEmpty(secondFallback);
         }
      } else if (!firstEmpty) {
         // Only the first primary is set. A missing second fallback is treated as no change.
         if (TextUtils.isEmpty(secondFallback)) {
            return false;
         } else {
            return TextUtils.isEmpty(firstFallback) || !firstFallback.equals(secondFallback);
         }
      } else {
         // Only the second primary is set. A missing first fallback counts as different.
         return TextUtils.isEmpty(firstFallback) || !firstFallback.equals(secondFallback);
      }
   }

   /**
    * A null input gives null. The parcel is recycled in the finally block, so it goes back to the
    * pool even when writeToParcel throws.
    */
   public static byte[] marshall(Parcelable parcelable) {
      if (parcelable == null) {
         return null;
      } else {
         Parcel parcel = Parcel.obtain();

         byte[] bytes;
         try {
            parcelable.writeToParcel(parcel, 0);
            bytes = parcel.marshall();
         } finally {
            parcel.recycle();
         }

         return bytes;
      }
   }

   /**
    * First error wins. A missing key reads as 0 through getLong, so the code is written only when
    * none is stored yet, and true is returned only when it was written. Writing code 0 leaves the
    * bundle still counted as unset.
    */
   public static final boolean setIfUnset(int errorCode, Bundle bundle) {
      if (bundle == null) {
         return false;
      } else {
         String key = StringDecoder.decode(20924);
         long current = bundle.getLong(key);
         if (current == 0L) {
            long code = errorCode;
            bundle.putLong(key, code);
            return true;
         } else {
            return false;
         }
      }
   }

   /**
    * Returns a new Bundle, which is empty for null input. Each value goes through
    * coerceParamValue. Values that come back null, because they were null, unsupported or too long
    * without a suffix, are logged and left out. The rest are stored by type through putTypedValue.
    * coerceValue calls back into this method for Bundle arrays, so nesting is sanitized
    * recursively.
    */
   public final Bundle sanitizeBundle(Bundle bundle) {
      Bundle result = new Bundle();
      if (bundle != null) {
         Iterator iterator = bundle.keySet().iterator();

         while(iterator.hasNext()) {
            String key = (String)iterator.next();
            Object value = this.coerceParamValue(bundle.get(key), key);
            if (value == null) {
               Logger2 logger = ((AppMeasurementService)this.service).logger;
               AppMeasurementService.verify(logger);
               String formattedName = ((AppMeasurementService)this.service).formatter.formatParamName(key);
               String message = StringDecoder.decode(20926);
               logger.notice.log(formattedName, message);
            } else {
               this.putTypedValue(result, key, value);
            }
         }
      }

      return result;
   }

   /**
    * Returns a validated copy of params, or null when params is null; the input bundle is not
    * changed. Exempt keys skip the name checks but still get value checks. Failing keys are
    * removed from the copy, and the first error code is recorded in it.
    */
   public final Bundle validateBundle(String eventName, Bundle params, List exemptParams, boolean skipAttributeCheck) {
      boolean allowsNested = arrayContains(eventName, BundleHelper.flagNames);
      Bundle result;
      if (params != null) {
         result = new Bundle(params);
         ParamValidator validator = ((AppMeasurementService)((AppMeasurementService)this.service).config.service).paramValidator;
         AppMeasurementService.verifyInitialized(validator);
         int maxParams;
         // isVersionAtLeast divides 201500000 by 1000, so clients at version 201500 or later, or
         // ones that pass its remote-service test, get a cap of 100 parameters. All others get 25.
         if (validator.isVersionAtLeast(201500000)) {
            maxParams = 100;
         } else {
            maxParams = 25;
         }

         int paramCount = 0;
         // Sorting the keys makes the cap drop the same parameters on every run: the ones that
         // come last alphabetically.
         Iterator iterator = (new TreeSet<>(params.keySet())).iterator();

         while(iterator.hasNext()) {
            String key = (String)iterator.next();
            int nameError;
            if (exemptParams != null && exemptParams.contains(key)) {
               nameError = 0;
            } else {
               if (!skipAttributeCheck) {
                  // Unless skipped, the stricter attribute check runs first. It rejects a leading
                  // underscore with code 3 before the property-name check is reached.
                  nameError = this.validateUserAttributeCode(key);
               } else {
                  nameError = 0;
               }

               if (nameError == 0) {
                  nameError = this.validateUserPropertyName(key);
               }
            }

            if (nameError != 0) {
               // Only code 3 passes the key as the value, so recordErrorParams also stores the
               // names length. Other name errors store just the name.
               this.recordErrorParams(result, nameError, key, nameError == 3 ? key : null);
               result.remove(key);
               continue;
            }

            // validateParam writes a truncated array into result, while params.get(key) still
            // returns the original value.
            int valueError = this.validateParam(eventName, key, params.get(key), result, exemptParams, skipAttributeCheck, allowsNested);
            // Code 17 means an array of more than 200 items was cut to 200 in result. The key is
            // kept, and Boolean.FALSE means no length is recorded.
            if (valueError == 17) {
               this.recordErrorParams(result, 17, key, Boolean.FALSE);
            } else if (valueError != 0 && !StringDecoder.decode(20927).equals(key)) {
               // Code 21, a nested value in an event that does not allow one, records the event
               // name instead of the parameter name.
               this.recordErrorParams(result, valueError, valueError == 21 ? eventName : key, params.get(key));
               result.remove(key);
               continue;
            }

            if (isUserParamName(key)) {
               ++paramCount;
               // paramCount keeps rising, so once the cap is passed every later counted key is
               // removed. For example, with a cap of 25 and 27 counted keys, the 26th and 27th in
               // sorted order go, and code 5 is set only if no earlier error was recorded.
               if (paramCount > maxParams) {
                  String message = PropertyReflection.concat(StringDecoder.decode(20928), maxParams, StringDecoder.decode(20929));
                  Logger2 logger = ((AppMeasurementService)this.service).logger;
                  AppMeasurementService.verify(logger);
                  String formattedName = ((AppMeasurementService)this.service).formatter.formatEventName(eventName);
                  String formattedParams = ((AppMeasurementService)this.service).formatter.formatBundle(params);
                  logger.error.log(formattedName, formattedParams, message);
                  setIfUnset(5, result);
                  result.remove(key);
               }
            }
         }
      } else {
         result = null;
      }

      return result;
   }

   /**
    * An empty name gives null. A name that fails validateEventCode is logged and throws
    * IllegalArgumentException. Otherwise the parameters are copied, the source is added, and the
    * copy is validated and optionally sanitized before it is wrapped with the timestamp.
    */
   public final zzau buildEvent(String name, Bundle params, String source, long timestamp, boolean sanitize) {
      if (TextUtils.isEmpty(name)) {
         return null;
      }

      if (this.validateEventCode(name) == 0) {
         Bundle copy = params != null ? new Bundle(params) : new Bundle();
         String sourceKey = StringDecoder.decode(20930);
         copy.putString(sourceKey, source);
         // The source key is passed as the only exempt parameter, so its name skips the name
         // checks. skipAttributeCheck is true, so the other names get only the property-name
         // check.
         Bundle validated = this.validateBundle(name, copy, Collections.singletonList(sourceKey), true);
         if (sanitize) {
            validated = this.sanitizeBundle(validated);
         }

         // validateBundle returns null only for a null input, and copy is never null, so this
         // check passes.
         Preconditions.checkNotNull(validated);
         return new zzau(name, new zzas(validated), source, timestamp);
      }

      Logger2 logger = ((AppMeasurementService)this.service).logger;
      AppMeasurementService.verify(logger);
      String formattedName = ((AppMeasurementService)this.service).formatter.formatName(name);
      String message = StringDecoder.decode(20931);
      logger.critical.log(formattedName, message);
      throw new IllegalArgumentException();
   }

   /**
    * Adds amount to the stored long. For example, a stored 5 plus an amount of 3 gives 8. A
    * non-zero previous value is also logged as a warning. A missing key reads as 0, and the sum
    * wraps silently on overflow.
    */
   public final void addLongParam(Bundle bundle, long amount) {
      String key = StringDecoder.decode(20932);
      long previous = bundle.getLong(key);
      if (previous != 0L) {
         Logger2 logger = ((AppMeasurementService)this.service).logger;
         AppMeasurementService.verify(logger);
         Long boxedPrevious = previous;
         logger.warning.log(boxedPrevious, StringDecoder.decode(20933));
      } else {
         previous = 0L;
      }

      bundle.putLong(key, amount + previous);
   }

   /**
    * Copies only the keys that target lacks, so existing values in target win. Values go through
    * the services registered validator, which stores only Long, String, Double and Bundle[] values
    * and logs the rest. target must be non-null.
    */
   public final void putMissingParams(Bundle target, Bundle source) {
      if (source == null) {
         return;
      }

      Iterator iterator = source.keySet().iterator();

      while(iterator.hasNext()) {
         String key = (String)iterator.next();
         if (!target.containsKey(key)) {
            ParamValidator validator = ((AppMeasurementService)this.service).paramValidator;
            AppMeasurementService.verifyInitialized(validator);
            validator.putTypedValue(target, key, source.get(key));
         }
      }

   }

   /**
    * Caps each item bundle separately, in sorted key order, and counts only user parameter names
    * outside featureNames. Every element must be a Bundle, or the cast throws ClassCastException.
    * Keys past the cap are removed, and the items first error becomes 28 or 23 depending on
    * useLimitError.
    */
   public final void capEventParams(Parcelable[] items, int maxParams, boolean useLimitError) {
      Preconditions.checkNotNull(items);
      int length = items.length;

      for(int index = 0; index < length; ++index) {
         Bundle item = (Bundle)items[index];
         int paramCount = 0;
         Iterator iterator = (new TreeSet<>(item.keySet())).iterator();

         while(iterator.hasNext()) {
            String key = (String)iterator.next();
            // Because of short-circuiting, paramCount grows only for names that pass both earlier
            // tests, so excluded names never use up the cap.
            if (isUserParamName(key) && !arrayContains(key, BundleHelper.featureNames) && ++paramCount > maxParams) {
               AppMeasurementService app = (AppMeasurementService)this.service;
               int errorCode;
               if (useLimitError) {
                  Logger2 logger = app.logger;
                  AppMeasurementService.verify(logger);
                  String message = (new StringBuilder(StringDecoder.decode(20936))).append(maxParams).append(StringDecoder.decode(20937)).toString();
                  String formattedName = ((AppMeasurementService)this.service).formatter.formatParamName(key);
                  String formattedParams = ((AppMeasurementService)this.service).formatter.formatBundle(item);
                  logger.error.log(formattedName, formattedParams, message);
                  errorCode = 28;
               } else {
                  Logger2 logger = app.logger;
                  AppMeasurementService.verify(logger);
                  String formattedName = ((AppMeasurementService)this.service).formatter.formatParamName(key);
                  String formattedParams = ((AppMeasurementService)this.service).formatter.formatBundle(item);
                  String message = StringDecoder.decode(20938);
                  logger.error.log(formattedName, formattedParams, message);
                  errorCode = 23;
               }

               setIfUnset(errorCode, item);
               item.remove(key);
            }
         }
      }

   }

   /**
    * Same sorted-order cap as validateBundle, applied in place to event.params, which must be
    * non-null. Keys past maxParams are removed and code 5 is recorded if no error is stored yet.
    */
   public final void capUserParams(EventRecord2 event, int maxParams) {
      int paramCount = 0;
      Bundle params = event.params;
      Iterator iterator = (new TreeSet<>(params.keySet())).iterator();

      while(iterator.hasNext()) {
         String key = (String)iterator.next();
         if (isUserParamName(key) && ++paramCount > maxParams) {
            String message = PropertyReflection.concat(StringDecoder.decode(20939), maxParams, StringDecoder.decode(20940));
            Logger2 logger = ((AppMeasurementService)this.service).logger;
            AppMeasurementService.verify(logger);
            String formattedName = ((AppMeasurementService)this.service).formatter.formatEventName(event.name);
            String formattedParams = ((AppMeasurementService)this.service).formatter.formatBundle(params);
            logger.error.log(formattedName, formattedParams, message);
            setIfUnset(5, params);
            params.remove(key);
         }
      }

   }

   /**
    * Chooses the string limit for an event parameter. One fixed name gets 256 with the suffix.
    * Names with the long prefix get 256 without the suffix, so longer text becomes null and
    * sanitizeBundle drops it. All others get 100 without the suffix. Bundle arrays are allowed in
    * all three cases.
    */
   public final Object coerceParamValue(Object value, String name) {
      if (StringDecoder.decode(21001).equals(name)) {
         return this.coerceValue(256, value, true, true);
      } else if (hasLongValuePrefix(name)) {
         return this.coerceValue(256, value, false, true);
      } else {
         return this.coerceValue(100, value, false, true);
      }
   }

   /**
    * User property values take their limit from maxLengthFor and do not accept Bundle arrays. The
    * suffix applies to one fixed name only.
    */
   public final Object coerceUserValue(Object value, String name) {
      boolean appendSuffix = StringDecoder.decode(21002).equals(name);
      int maxLength = this.maxLengthFor(name);
      return this.coerceValue(maxLength, value, appendSuffix, false);
   }

   /**
    * Normalizes a value to Long, Double, String or Bundle[], or null when it is not accepted. For
    * example, Short 7 becomes 7L, true becomes 1L, 1.5f becomes 1.5, and 'x' becomes the string
    * "x". An ArrayList is not converted and gives null.
    */
   public final Object coerceValue(int maxLength, Object value, boolean appendSuffix, boolean allowBundles) {
      if (value == null) {
         return null;
      }

      if (!(value instanceof Long) && !(value instanceof Double)) {
         if (value instanceof Integer) {
            return (long)((Integer)value).intValue();
         }

         if (value instanceof Byte) {
            return (long)((Byte)value).byteValue();
         }

         if (value instanceof Short) {
            return (long)((Short)value).shortValue();
         }

         if (value instanceof Boolean) {
            return ((Boolean)value).booleanValue() ? 1L : 0L;
         }

         if (value instanceof Float) {
            return ((Float)value).doubleValue();
         }

         if (!(value instanceof String) && !(value instanceof Character) && !(value instanceof CharSequence)) {
            // A Bundle[] is also a Parcelable[]. Elements that are not Bundles are skipped, and
            // each Bundle is sanitized recursively.
            if (allowBundles && (value instanceof Bundle[] || value instanceof Parcelable[])) {
               ArrayList<Bundle> bundles = new ArrayList<>();

               for(Parcelable parcelable : (Parcelable[])value) {
                  if (parcelable instanceof Bundle) {
                     Bundle sanitized = this.sanitizeBundle((Bundle)parcelable);
                     // Bundles that come out empty are dropped, so the returned array can be
                     // shorter than the input or even empty.
                     if (!sanitized.isEmpty()) {
                        bundles.add(sanitized);
                     }
                  }
               }

               return bundles.toArray(new Bundle[bundles.size()]);
            }

            return null;
         }

         return truncate(value.toString(), maxLength, appendSuffix);
      }

      return value;
   }

   /**
    * Stores only Long, String, Double and Bundle[] values. Any other value is logged with its
    * class name, or null for a null value, and is not stored. A null bundle is ignored, and a null
    * key suppresses the log.
    */
   public final void putTypedValue(Bundle bundle, String key, Object value) {
      if (bundle == null) {
         return;
      }

      if (value instanceof Long) {
         bundle.putLong(key, (Long)value);
      } else if (value instanceof String) {
         bundle.putString(key, String.valueOf(value));
      } else if (value instanceof Double) {
         bundle.putDouble(key, (Double)value);
      } else if (value instanceof Bundle[]) {
         bundle.putParcelableArray(key, (Bundle[])value);
      } else if (key != null) {
         String typeName;
         if (value != null) {
            typeName = value.getClass().getSimpleName();
         } else {
            typeName = null;
         }

         Logger2 logger = ((AppMeasurementService)this.service).logger;
         AppMeasurementService.verify(logger);
         String formattedName = ((AppMeasurementService)this.service).formatter.formatParamName(key);
         String message = StringDecoder.decode(20941);
         logger.notice.log(formattedName, typeName, message);
      }

   }

   /**
    * Wraps the flag in a new Bundle under a fixed key and hands it to the receiver. A
    * RemoteException is logged as a warning and not rethrown, so the caller gets no signal of
    * failure. The sibling send methods below follow the same pattern.
    */
   public final void sendBoolean(u0_2 receiver, boolean value) {
      Bundle bundle = new Bundle();
      bundle.putBoolean(StringDecoder.decode(20942), value);

      try {
         receiver.P(bundle);
      } catch (RemoteException e) {
         Logger2 logger = ((AppMeasurementService)this.service).logger;
         AppMeasurementService.verify(logger);
         String message = StringDecoder.decode(20943);
         logger.warning.log(e, message);
      }
   }

   /**
    * The list is stored as given in the reply bundle.
    */
   public final void sendParcelableList(u0_2 receiver, ArrayList list) {
      Bundle bundle = new Bundle();
      bundle.putParcelableArrayList(StringDecoder.decode(20944), list);

      try {
         receiver.P(bundle);
      } catch (RemoteException e) {
         Logger2 logger = ((AppMeasurementService)this.service).logger;
         AppMeasurementService.verify(logger);
         String message = StringDecoder.decode(20945);
         logger.warning.log(e, message);
      }
   }

   /**
    * Passes the callers bundle unchanged, with no wrapper key.
    */
   public final void sendBundle(u0_2 receiver, Bundle bundle) {
      try {
         receiver.P(bundle);
      } catch (RemoteException e) {
         Logger2 logger = ((AppMeasurementService)this.service).logger;
         AppMeasurementService.verify(logger);
         String message = StringDecoder.decode(20946);
         logger.warning.log(e, message);
      }
   }

   public final void sendByteArray(u0_2 receiver, byte[] bytes) {
      Bundle bundle = new Bundle();
      bundle.putByteArray(StringDecoder.decode(20947), bytes);

      try {
         receiver.P(bundle);
      } catch (RemoteException e) {
         Logger2 logger = ((AppMeasurementService)this.service).logger;
         AppMeasurementService.verify(logger);
         String message = StringDecoder.decode(20948);
         logger.warning.log(e, message);
      }
   }

   public final void sendInt(u0_2 receiver, int value) {
      Bundle bundle = new Bundle();
      bundle.putInt(StringDecoder.decode(20949), value);

      try {
         receiver.P(bundle);
      } catch (RemoteException e) {
         Logger2 logger = ((AppMeasurementService)this.service).logger;
         AppMeasurementService.verify(logger);
         String message = StringDecoder.decode(20950);
         logger.warning.log(e, message);
      }
   }

   public final void sendLong(u0_2 receiver, long value) {
      Bundle bundle = new Bundle();
      bundle.putLong(StringDecoder.decode(20951), value);

      try {
         receiver.P(bundle);
      } catch (RemoteException e) {
         Logger2 logger = ((AppMeasurementService)this.service).logger;
         AppMeasurementService.verify(logger);
         String message = StringDecoder.decode(20952);
         logger.warning.log(e, message);
      }
   }

   /**
    * The value comes before the receiver here, unlike the other send methods.
    */
   public final void sendString(String value, u0_2 receiver) {
      Bundle bundle = new Bundle();
      bundle.putString(StringDecoder.decode(20953), value);

      try {
         receiver.P(bundle);
      } catch (RemoteException e) {
         Logger2 logger = ((AppMeasurementService)this.service).logger;
         AppMeasurementService.verify(logger);
         String message = StringDecoder.decode(20954);
         logger.warning.log(e, message);
      }
   }

   /**
    * Validates a nested bundle in place, using the same sorted walk and name checks as
    * validateBundle, but allowing no further nesting. The cap on counted names is 35 only when the
    * nested-limit flag is on and the version check passes. In every other case it is 0.
    */
   public final void validateBundleParams(String eventName, String paramName, Bundle bundle, List exemptParams, boolean skipAttributeCheck) {
      if (bundle == null) {
         return;
      }

      DatabaseOwnerHolder settings = ((AppMeasurementService)this.service).config;
      ((bb_2)ab_2.b.a.zza()).zza();
      int maxNestedParams;
      if (((AppMeasurementService)settings.service).config.isFlagEnabled(null, FeatureFlags.nestedParamLimit)) {
         ParamValidator validator = ((AppMeasurementService)settings.service).paramValidator;
         AppMeasurementService.verifyInitialized(validator);
         if (validator.isVersionAtLeast(231100000)) {
            maxNestedParams = 35;
         } else {
            maxNestedParams = 0;
         }
      } else {
         maxNestedParams = 0;
      }

      int paramCount = 0;
      Iterator iterator = (new TreeSet<>(bundle.keySet())).iterator();

      while(iterator.hasNext()) {
         String key = (String)iterator.next();
         int nameError;
         if (exemptParams != null && exemptParams.contains(key)) {
            nameError = 0;
         } else {
            if (!skipAttributeCheck) {
               nameError = this.validateUserAttributeCode(key);
            } else {
               nameError = 0;
            }

            if (nameError == 0) {
               nameError = this.validateUserPropertyName(key);
            }
         }

         if (nameError != 0) {
            this.recordErrorParams(bundle, nameError, key, nameError == 3 ? key : null);
            bundle.remove(key);
            continue;
         }

         int valueError;
         // Nesting is one level deep: a collection or bundle found inside a nested bundle fails
         // with code 22.
         if (isCollectionOrBundle(bundle.get(key))) {
            // nested collections are not allowed inside nested bundles
            Logger2 logger = ((AppMeasurementService)this.service).logger;
            AppMeasurementService.verify(logger);
            String message = StringDecoder.decode(20955);
            logger.notice.log(message, eventName, paramName, key);
            valueError = 22;
         } else {
            // With allowsNested false, validateParam can only return 0 or 4 here, because
            // collections were caught above.
            valueError = this.validateParam(eventName, key, bundle.get(key), bundle, exemptParams, skipAttributeCheck, false);
         }

         if (valueError != 0 && !StringDecoder.decode(20956).equals(key)) {
            this.recordErrorParams(bundle, valueError, key, bundle.get(key));
            bundle.remove(key);
            continue;
         }

         // Names in featureNames never count toward the nested cap.
         if (isUserParamName(key) && !arrayContains(key, BundleHelper.featureNames)) {
            ++paramCount;
            int errorCode = 23;
            // Below the required version, every counted name is removed with code 23, whatever the
            // cap.
            if (!this.isVersionAtLeast(231100000)) {
               Logger2 logger = ((AppMeasurementService)this.service).logger;
               AppMeasurementService.verify(logger);
               String formattedName = ((AppMeasurementService)this.service).formatter.formatEventName(eventName);
               String formattedParams = ((AppMeasurementService)this.service).formatter.formatBundle(bundle);
               logger.error.log(formattedName, formattedParams, StringDecoder.decode(20957));
            } else {
               // Names within the cap are kept. With a cap of 0, the first counted name is already
               // over it.
               if (paramCount <= maxNestedParams) {
                  continue;
               }

               ((bb_2)ab_2.b.a.zza()).zza();
               if (((AppMeasurementService)this.service).config.isFlagEnabled(null, FeatureFlags.nestedParamLimit)) {
                  Logger2 logger = ((AppMeasurementService)this.service).logger;
                  AppMeasurementService.verify(logger);
                  String message = (new StringBuilder(StringDecoder.decode(20958))).append(maxNestedParams).append(StringDecoder.decode(20959)).toString();
                  String formattedName = ((AppMeasurementService)this.service).formatter.formatEventName(eventName);
                  String formattedParams = ((AppMeasurementService)this.service).formatter.formatBundle(bundle);
                  logger.error.log(formattedName, formattedParams, message);
                  // The flag is checked again here, and decides whether the error is 28 with the
                  // limit in the message or the general 23.
                  errorCode = 28;
               } else {
                  Logger2 logger = ((AppMeasurementService)this.service).logger;
                  AppMeasurementService.verify(logger);
                  String formattedName = ((AppMeasurementService)this.service).formatter.formatEventName(eventName);
                  String formattedParams = ((AppMeasurementService)this.service).formatter.formatBundle(bundle);
                  logger.error.log(formattedName, formattedParams, StringDecoder.decode(20960));
               }
            }

            setIfUnset(errorCode, bundle);
            bundle.remove(key);
         }
      }

   }

   /**
    * Only one identifier is checked: the primary one when it is non-empty, and otherwise the
    * secondary one, which must then be present. True means the chosen one matches the fixed
    * pattern. When the override id is set, the logs are suppressed for a bad primary or a missing
    * secondary, but not for a bad secondary.
    */
   public final boolean validateIdentifiers(String primaryId, String secondaryId) {
      boolean primaryEmpty = TextUtils.isEmpty(primaryId);
      String pattern = StringDecoder.decode(20961);
      if (!primaryEmpty) {
         Preconditions.checkNotNull(primaryId);
         if (!primaryId.matches(pattern)) {
            if (TextUtils.isEmpty(((AppMeasurementService)this.service).overrideAppId)) {
               Logger2 logger = ((AppMeasurementService)this.service).logger;
               AppMeasurementService.verify(logger);
               SafeValue wrapped = Logger2.wrap(primaryId);
               logger.error.log(wrapped, StringDecoder.decode(20962));
            }

            return false;
         }
      } else {
         if (TextUtils.isEmpty(secondaryId)) {
            if (TextUtils.isEmpty(((AppMeasurementService)this.service).overrideAppId)) {
               Logger2 logger = ((AppMeasurementService)this.service).logger;
               AppMeasurementService.verify(logger);
               logger.error.log(StringDecoder.decode(20964));
            }

            return false;
         }

         Preconditions.checkNotNull(secondaryId);
         if (!secondaryId.matches(pattern)) {
            Logger2 logger = ((AppMeasurementService)this.service).logger;
            AppMeasurementService.verify(logger);
            SafeValue wrapped = Logger2.wrap(secondaryId);
            logger.error.log(wrapped, StringDecoder.decode(20963));
            return false;
         }
      }

      return true;
   }

   /**
    * Null fails, and so does text longer than maxLength in code points. For example, a
    * 41-code-point name with a limit of 40 gives false and logs the limit.
    */
   public final boolean isWithinLength(int maxLength, String label, String value) {
      if (value == null) {
         Logger2 logger = ((AppMeasurementService)this.service).logger;
         AppMeasurementService.verify(logger);
         logger.error.log(label, StringDecoder.decode(20965));
         return false;
      } else if (value.codePointCount(0, value.length()) > maxLength) {
         Logger2 logger = ((AppMeasurementService)this.service).logger;
         AppMeasurementService.verify(logger);
         Integer boxedMax = maxLength;
         String message = StringDecoder.decode(20966);
         logger.error.log(message, label, boxedMax, value);
         return false;
      } else {
         return true;
      }
   }

   /**
    * Returns 0 when the value is acceptable, and otherwise an error code. Nested values are
    * checked first: 21 if the event does not allow them, 20 if the name is not in sourceNames, 25
    * when the remote service is available on a client below version 200900. An array over 200
    * items is cut into bundle and gives 17, though checking continues. Must run on the worker
    * thread.
    */
   public final int validateParam(String eventName, String paramName, Object value, Bundle bundle, List exemptParams, boolean skipAttributeCheck, boolean allowsNested) {
      this.checkOnWorkerThread();
      boolean nested = isCollectionOrBundle(value);
      String valueLabel = StringDecoder.decode(20967);
      int result = 0;
      if (nested) {
         if (!allowsNested) {
            return 21;
         }

         if (!arrayContains(paramName, BundleHelper.sourceNames)) {
            return 20;
         }

         AppMeasurementUploader uploader = ((AppMeasurementService)this.service).uploader();
         uploader.checkOnWorkerThread();
         uploader.checkInitialized();
         if (uploader.isServiceAvailable()) {
            ParamValidator validator = ((AppMeasurementService)uploader.service).paramValidator;
            AppMeasurementService.verifyInitialized(validator);
            // getClientVersion is already divided by 1000, so 200900 compares against version
            // codes of 200900000 and up.
            if (validator.getClientVersion() < 200900) {
               return 25;
            }
         }

         boolean isArray = value instanceof Parcelable[];
         int length;
         if (isArray) {
            length = ((Parcelable[])value).length;
         } else if (value instanceof ArrayList) {
            length = ((ArrayList)value).size();
         } else {
            length = 0;
         }

         // Only the copy stored in bundle is cut to 200 items. The element checks further down
         // walk the original value.
         if (length > 200) {
            Logger2 logger = ((AppMeasurementService)this.service).logger;
            AppMeasurementService.verify(logger);
            Integer boxedLength = length;
            String message = StringDecoder.decode(20968);
            logger.notice.log(message, valueLabel, paramName, boxedLength);
            if (isArray) {
               Parcelable[] parcelables = (Parcelable[])value;
               if (parcelables.length > 200) {
                  bundle.putParcelableArray(paramName, Arrays.copyOf(parcelables, 200));
               }
            } else if (value instanceof ArrayList) {
               ArrayList list = (ArrayList)value;
               if (list.size() > 200) {
                  bundle.putParcelableArrayList(paramName, new ArrayList<>(list.subList(0, 200)));
               }
            }

            result = 17;
         }
      }

      int maxLength;
      // The limit is 256 when either the event name or the parameter name has the long prefix, and
      // 100 otherwise.
      if (!hasLongValuePrefix(eventName) && !hasLongValuePrefix(paramName)) {
         maxLength = 100;
      } else {
         maxLength = 256;
      }

      // isValidParamValue returns false for any Bundle, array or list, so every nested value goes
      // past this return.
      if (this.isValidParamValue(valueLabel, paramName, maxLength, value)) {
         return result;
      }

      // When nesting is not allowed, a value that reaches here is a string that is too long or an
      // unsupported type.
      if (!allowsNested) {
         return 4;
      }

      if (value instanceof Bundle) {
         this.validateBundleParams(eventName, paramName, (Bundle)value, exemptParams, skipAttributeCheck);
         return result;
      }

      if (value instanceof Parcelable[]) {
         // Each element must be a Bundle. The first non-Bundle returns 4, and elements before it
         // have already been validated in place.
         for(Parcelable parcelable : (Parcelable[])value) {
            if (!(parcelable instanceof Bundle)) {
               Logger2 logger = ((AppMeasurementService)this.service).logger;
               AppMeasurementService.verify(logger);
               logger.notice.log(parcelable.getClass(), paramName, StringDecoder.decode(20969));
               return 4;
            }

            this.validateBundleParams(eventName, paramName, (Bundle)parcelable, exemptParams, skipAttributeCheck);
         }

         return result;
      }

      if (value instanceof ArrayList) {
         List list = (ArrayList)value;
         int size = list.size();

         for(int index = 0; index < size; ++index) {
            Object item = list.get(index);
            if (!(item instanceof Bundle)) {
               Logger2 logger = ((AppMeasurementService)this.service).logger;
               AppMeasurementService.verify(logger);
               // A null element is reported with a fixed label, because it has no class to name.
               Object itemType = item != null ? item.getClass() : StringDecoder.decode(20970);
               logger.notice.log(itemType, paramName, StringDecoder.decode(20971));
               return 4;
            }

            this.validateBundleParams(eventName, paramName, (Bundle)item, exemptParams, skipAttributeCheck);
         }

         return result;
      }

      return 4;
   }

   /**
    * The checks run in order: format first (code 6), then reserved prefixes and tagNames (code
    * 15), then a 24-code-point limit (code 6 again).
    */
   public final int validateConditionalName(String name) {
      String label = StringDecoder.decode(21000);
      if (!this.isValidEventName(label, name)) {
         return 6;
      } else if (!this.isAllowedParamName(label, BundleHelper.tagNames, null, name)) {
         return 15;
      } else if (!this.isWithinLength(24, label, name)) {
         return 6;
      } else {
         return 0;
      }
   }

   /**
    * Event names fail with code 2 on format or a length over 40. A name in eventNames fails with
    * code 13 unless consentNames also lists it.
    */
   public final int validateEventCode(String name) {
      String label = StringDecoder.decode(20997);
      if (!this.isValidEventName(label, name)) {
         return 2;
      } else if (!this.isAllowedParamName(label, BundleHelper.eventNames, BundleHelper.consentNames, name)) {
         return 13;
      } else if (!this.isWithinLength(40, label, name)) {
         return 2;
      } else {
         return 0;
      }
   }

   /**
    * Both branches use the same maxLengthFor limit and differ only in the log label. Non-string
    * scalars always pass, and any failure returns 7.
    */
   public final int validateItemValue(Object value, String name) {
      int maxLength;
      String label;
      if (StringDecoder.decode(20994).equals(name)) {
         maxLength = this.maxLengthFor(name);
         label = StringDecoder.decode(20995);
      } else {
         maxLength = this.maxLengthFor(name);
         label = StringDecoder.decode(20996);
      }

      if (this.isValidParamValue(label, name, maxLength, value)) {
         return 0;
      } else {
         return 7;
      }
   }

   /**
    * Used for parameter names in validateBundle and validateBundleParams. The first code point
    * must be a letter, not an underscore. Format or length errors give 3, and reserved prefixes
    * give 14.
    */
   public final int validateUserAttributeCode(String name) {
      String label = StringDecoder.decode(20999);
      if (!this.isValidUserAttributeName(label, name)) {
         return 3;
      } else if (!this.isAllowedParamName(label, null, null, name)) {
         return 14;
      } else if (!this.isWithinLength(40, label, name)) {
         return 3;
      } else {
         return 0;
      }
   }

   /**
    * Like validateUserAttributeCode, except the name may start with an underscore. No restricted
    * list is passed, so only the reserved prefixes can give 14.
    */
   public final int validateUserPropertyName(String name) {
      String label = StringDecoder.decode(20998);
      if (!this.isValidEventName(label, name)) {
         return 3;
      } else if (!this.isAllowedParamName(label, null, null, name)) {
         return 14;
      } else if (!this.isWithinLength(40, label, name)) {
         return 3;
      } else {
         return 0;
      }
   }

   @Override
   public final boolean isEnabled() {
      return true;
   }

   /**
    * A result of 0 is PackageManager.PERMISSION_GRANTED. A refusal is only logged at debug level,
    * and false is returned.
    */
   public final boolean hasPermission(String permission) {
      this.checkOnWorkerThread();
      if (Wrappers.packageManager(((AppMeasurementService)this.service).context).context.checkCallingOrSelfPermission(permission) == 0) {
         return true;
      }

      Logger2 logger = ((AppMeasurementService)this.service).logger;
      AppMeasurementService.verify(logger);
      String message = StringDecoder.decode(20985);
      logger.debug.log(permission, message);
      return false;
   }

   /**
    * An empty value gives false before the config is read. The configured string is dereferenced,
    * so getString must not return null.
    */
   public final boolean matchesConfigValue(String value) {
      if (TextUtils.isEmpty(value)) {
         return false;
      }

      String configured = ((AppMeasurementService)this.service).config.getString(StringDecoder.decode(20986));
      return configured.equals(value);
   }

   /**
    * Rejects null names, names starting with a reserved prefix, and names in restricted that are
    * not also in allowed. For example, validateEventCode passes eventNames with consentNames, so a
    * name in both lists is accepted. A null restricted list checks only the prefixes.
    */
   public final boolean isAllowedParamName(String label, String[] restricted, String[] allowed, String name) {
      if (name == null) {
         Logger2 logger = ((AppMeasurementService)this.service).logger;
         AppMeasurementService.verify(logger);
         logger.error.log(label, StringDecoder.decode(20973));
         return false;
      }

      String[] prefixes = RESERVED_PREFIXES;
      for(int index = 0; index < 3; ++index) {
         if (name.startsWith(prefixes[index])) {
            Logger2 logger = ((AppMeasurementService)this.service).logger;
            AppMeasurementService.verify(logger);
            logger.error.log(label, name, StringDecoder.decode(20974));
            return false;
         }
      }

      if (restricted != null && arrayContains(name, restricted) && (allowed == null || !arrayContains(name, allowed))) {
         Logger2 logger = ((AppMeasurementService)this.service).logger;
         AppMeasurementService.verify(logger);
         logger.error.log(label, name, StringDecoder.decode(20975));
         return false;
      } else {
         return true;
      }
   }

   /**
    * The first code point must be a letter or an underscore (95), and the rest letters, digits or
    * underscores. Character.isLetter accepts any Unicode letter. Walking by code points keeps
    * supplementary characters whole.
    */
   public final boolean isValidEventName(String label, String name) {
      if (name == null) {
         Logger2 logger = ((AppMeasurementService)this.service).logger;
         AppMeasurementService.verify(logger);
         logger.error.log(label, StringDecoder.decode(20977));
         return false;
      } else if (name.length() == 0) {
         Logger2 logger = ((AppMeasurementService)this.service).logger;
         AppMeasurementService.verify(logger);
         logger.error.log(label, StringDecoder.decode(20978));
         return false;
      } else {
         int codePoint = name.codePointAt(0);
         if (!Character.isLetter(codePoint) && codePoint != 95) {
            Logger2 logger = ((AppMeasurementService)this.service).logger;
            AppMeasurementService.verify(logger);
            logger.error.log(label, name, StringDecoder.decode(20979));
            return false;
         }

         int length = name.length();
         int offset = Character.charCount(codePoint);

         while(offset < length) {
            codePoint = name.codePointAt(offset);
            if (codePoint != 95 && !Character.isLetterOrDigit(codePoint)) {
               Logger2 logger = ((AppMeasurementService)this.service).logger;
               AppMeasurementService.verify(logger);
               logger.error.log(label, name, StringDecoder.decode(20980));
               return false;
            }

            offset += Character.charCount(codePoint);
         }

         return true;
      }
   }

   /**
    * Null and numeric or Boolean values pass. Text values pass when they fit maxLength in code
    * points. Any other type, including Bundles and collections, fails without a log.
    */
   public final boolean isValidParamValue(String label, String name, int maxLength, Object value) {
      if (value == null) {
         return true;
      } else if (!(value instanceof Long) && !(value instanceof Float) && !(value instanceof Integer) && !(value instanceof Byte) && !(value instanceof Short) && !(value instanceof Boolean) && !(value instanceof Double)) {
         if (!(value instanceof String) && !(value instanceof Character) && !(value instanceof CharSequence)) {
            return false;
         }

         String text = value.toString();
         if (text.codePointCount(0, text.length()) > maxLength) {
            Logger2 logger = ((AppMeasurementService)this.service).logger;
            AppMeasurementService.verify(logger);
            Integer textLength = text.length();
            String message = StringDecoder.decode(20976);
            logger.notice.log(message, label, name, textLength);
            return false;
         }

         return true;
      } else {
         return true;
      }
   }

   /**
    * Three fixed names get 2048, 256 and 100. Every other name gets 36.
    */
   public final int maxLengthFor(String name) {
      int maxLength;
      if (StringDecoder.decode(20991).equals(name)) {
         maxLength = 2048;
      } else if (StringDecoder.decode(20992).equals(name)) {
         maxLength = 256;
      } else if (StringDecoder.decode(20993).equals(name)) {
         maxLength = 100;
      } else {
         maxLength = 36;
      }

      return maxLength;
   }

   /**
    * Flag 64 is PackageManager.GET_SIGNATURES. Only the first signature is decoded, and its X.509
    * subject is compared with a fixed principal. False is returned only when that subject differs.
    * A missing package info, an empty signature list or a logged exception all give true.
    */
   public final boolean isSignedBy(Context context, String packageName) {
      X500Principal principal = new X500Principal(StringDecoder.decode(20987));

      try {
         PackageInfo info = Wrappers.packageManager(context).getPackageInfo(64, packageName);
         if (info != null) {
            Signature[] signatures = info.signatures;
            if (signatures != null && signatures.length > 0) {
               Signature signature = signatures[0];
               return ((X509Certificate)CertificateFactory.getInstance(StringDecoder.decode(20988))
                     .generateCertificate(new ByteArrayInputStream(signature.toByteArray())))
                     .getSubjectX500Principal().equals(principal);
            }
         }

         return true;
      } catch (CertificateException e) {
         Logger2 logger = ((AppMeasurementService)this.service).logger;
         AppMeasurementService.verify(logger);
         logger.critical.log(e, StringDecoder.decode(20990));
      } catch (PackageManager.NameNotFoundException e) {
         Logger2 logger = ((AppMeasurementService)this.service).logger;
         AppMeasurementService.verify(logger);
         logger.critical.log(e, StringDecoder.decode(20989));
      }

      return true;
   }

   /**
    * Same walk as isValidEventName, except the first code point must be a letter and may not be an
    * underscore.
    */
   public final boolean isValidUserAttributeName(String label, String name) {
      if (name == null) {
         Logger2 logger = ((AppMeasurementService)this.service).logger;
         AppMeasurementService.verify(logger);
         logger.error.log(label, StringDecoder.decode(20981));
         return false;
      } else if (name.length() == 0) {
         Logger2 logger = ((AppMeasurementService)this.service).logger;
         AppMeasurementService.verify(logger);
         logger.error.log(label, StringDecoder.decode(20982));
         return false;
      } else {
         int codePoint = name.codePointAt(0);
         if (!Character.isLetter(codePoint)) {
            Logger2 logger = ((AppMeasurementService)this.service).logger;
            AppMeasurementService.verify(logger);
            logger.error.log(label, name, StringDecoder.decode(20983));
            return false;
         } else {
            int length = name.length();
            int offset = Character.charCount(codePoint);

            while(offset < length) {
               codePoint = name.codePointAt(offset);
               if (codePoint != 95 && !Character.isLetterOrDigit(codePoint)) {
                  Logger2 logger = ((AppMeasurementService)this.service).logger;
                  AppMeasurementService.verify(logger);
                  logger.error.log(label, name, StringDecoder.decode(20984));
                  return false;
               }

               offset += Character.charCount(codePoint);
            }

            return true;
         }
      }
   }

   /**
    * The required version is divided by 1000 to match getClientVersion. For example, 231100000
    * becomes 231100. A lower client version gives false only when usesRemoteService is null or
    * true. When it is false, the result is true whatever the version.
    */
   public final boolean isVersionAtLeast(int requiredVersion) {
      Boolean usesRemoteService = ((AppMeasurementService)this.service).uploader().usesRemoteService;
      if (this.getClientVersion() < requiredVersion / 1000) {
         if (usesRemoteService == null) {
            return false;
         }

         if (usesRemoteService) {
            return false;
         }
      }

      return true;
   }

   /**
    * The value is computed once and cached without locking. For example, a version code of
    * 231100123 is stored as 231100.
    */
   public final int getClientVersion() {
      if (this.cachedVersion == null) {
         Context context = ((AppMeasurementService)this.service).context;
         this.cachedVersion = ApiAvailabilityLight.getGmsVersionCode(context) / 1000;
      }

      return this.cachedVersion;
   }

   /**
    * Before initNonce sets a value, each call seeds a new Random from the time and adds the
    * incremented sequence. After that, the nonce is a counter: each call returns its current value
    * and then increments it.
    */
   public final long nextSequenceId() {
      if (this.nonce.get() == 0L) {
         synchronized(this.nonce) {
            long nanoTime = System.nanoTime();
            long seed = nanoTime ^ System.currentTimeMillis();
            return (new Random(seed)).nextLong() + ++this.sequence;
         }
      } else {
         synchronized(this.nonce) {
            // When the counter wraps around to -1, it jumps to 1. It therefore never returns -1 or
            // falls back to 0, which would switch back to the random branch.
            this.nonce.compareAndSet(-1L, 1L);
            return this.nonce.getAndIncrement();
         }
      }
   }

   /**
    * Must run on the worker thread. Two draws of 0 in a row log a warning and store 0, so
    * nextSequenceId keeps using its time-seeded branch.
    */
   public final void initNonce() {
      this.checkOnWorkerThread();
      Random random = new SecureRandom();
      long value = random.nextLong();
      if (value == 0L) {
         value = random.nextLong();
         if (value == 0L) {
            Logger2 logger = ((AppMeasurementService)this.service).logger;
            AppMeasurementService.verify(logger);
            String message = StringDecoder.decode(20972);
            logger.warning.log(message);
         }
      }

      this.nonce.set(value);
   }

   /**
    * Reads campaign query parameters from the URI. It returns null for a null or non-hierarchical
    * URI, or when none of the seven main parameters, nor the flagged one when requested, is
    * present. Some values are copied under different keys and others under their query names.
    */
   public final Bundle parseCampaignParams(boolean includeFlagged, Uri uri) {
      if (uri == null) {
         return null;
      }

      String flaggedKey = StringDecoder.decode(21003);
      String seventhKey = StringDecoder.decode(21004);
      String sixthKey = StringDecoder.decode(21005);
      String fourthKey = StringDecoder.decode(21006);
      String first;
      String second;
      String third;
      String fourth;
      String fifth;
      String sixth;
      String seventh;
      String flagged;
      try {
         // getQueryParameter throws UnsupportedOperationException on opaque URIs, so those skip
         // the lookups. The catch also logs and returns null.
         if (uri.isHierarchical()) {
            first = uri.getQueryParameter(StringDecoder.decode(21007));
            second = uri.getQueryParameter(StringDecoder.decode(21008));
            third = uri.getQueryParameter(StringDecoder.decode(21009));
            fourth = uri.getQueryParameter(fourthKey);
            fifth = uri.getQueryParameter(StringDecoder.decode(21010));
            sixth = uri.getQueryParameter(sixthKey);
            seventh = uri.getQueryParameter(seventhKey);
            if (includeFlagged) {
               flagged = uri.getQueryParameter(flaggedKey);
            } else {
               flagged = null;
            }
         } else {
            first = null;
            second = null;
            third = null;
            fourth = null;
            fifth = null;
            sixth = null;
            seventh = null;
            flagged = null;
         }
      } catch (UnsupportedOperationException e) {
         Logger2 logger = ((AppMeasurementService)this.service).logger;
         AppMeasurementService.verify(logger);
         String message = StringDecoder.decode(21028);
         logger.warning.log(e, message);
         return null;
      }

      // Only the primary parameters decide whether a bundle is built. The flagged one counts only
      // when includeFlagged is set.
      if (TextUtils.isEmpty(first) && TextUtils.isEmpty(second)
            && TextUtils.isEmpty(third) && TextUtils.isEmpty(fourth)
            && TextUtils.isEmpty(fifth) && TextUtils.isEmpty(sixth)
            && TextUtils.isEmpty(seventh) && (!includeFlagged || TextUtils.isEmpty(flagged))) {
         return null;
      }

      Bundle bundle = new Bundle();
      if (!TextUtils.isEmpty(first)) {
         bundle.putString(StringDecoder.decode(21011), first);
      }

      if (!TextUtils.isEmpty(second)) {
         bundle.putString(StringDecoder.decode(21012), second);
      }

      if (!TextUtils.isEmpty(third)) {
         bundle.putString(StringDecoder.decode(21013), third);
      }

      if (!TextUtils.isEmpty(fourth)) {
         bundle.putString(fourthKey, fourth);
      }

      // These extra parameters are read only after the gate has passed, so on their own they never
      // produce a bundle. The URI is known to be hierarchical here, so these calls are outside the
      // try.
      String value = uri.getQueryParameter(StringDecoder.decode(21014));
      if (!TextUtils.isEmpty(value)) {
         bundle.putString(StringDecoder.decode(21015), value);
      }

      value = uri.getQueryParameter(StringDecoder.decode(21016));
      if (!TextUtils.isEmpty(value)) {
         bundle.putString(StringDecoder.decode(21017), value);
      }

      String key = StringDecoder.decode(21018);
      value = uri.getQueryParameter(key);
      if (!TextUtils.isEmpty(value)) {
         bundle.putString(key, value);
      }

      key = StringDecoder.decode(21019);
      value = uri.getQueryParameter(key);
      if (!TextUtils.isEmpty(value)) {
         bundle.putString(key, value);
      }

      key = StringDecoder.decode(21020);
      value = uri.getQueryParameter(key);
      if (!TextUtils.isEmpty(value)) {
         bundle.putString(key, value);
      }

      if (!TextUtils.isEmpty(fifth)) {
         bundle.putString(StringDecoder.decode(21021), fifth);
      }

      if (!TextUtils.isEmpty(sixth)) {
         bundle.putString(sixthKey, sixth);
      }

      value = uri.getQueryParameter(StringDecoder.decode(21022));
      if (!TextUtils.isEmpty(value)) {
         bundle.putString(StringDecoder.decode(21023), value);
      }

      value = uri.getQueryParameter(StringDecoder.decode(21024));
      if (!TextUtils.isEmpty(value)) {
         bundle.putString(StringDecoder.decode(21025), value);
      }

      value = uri.getQueryParameter(StringDecoder.decode(21026));
      if (!TextUtils.isEmpty(value)) {
         bundle.putString(StringDecoder.decode(21027), value);
      }

      if (!TextUtils.isEmpty(seventh)) {
         bundle.putString(seventhKey, seventh);
      }

      if (includeFlagged && !TextUtils.isEmpty(flagged)) {
         bundle.putString(flaggedKey, flagged);
      }

      return bundle;
   }

   // reads up to the last 8 bytes as a big-endian value
   public static long bytesToLong(byte[] bytes) {
      // For example, {1, 2} gives (1 << 8) + 2 = 258. Bytes before the last eight are ignored, and
      // an empty array fails checkArgument.
      int shift = 0;
      Preconditions.checkNotNull(bytes);
      Preconditions.checkArgument(bytes.length > 0);
      long result = 0L;

      for(int index = bytes.length - 1; index >= 0 && index >= bytes.length - 8; --index) {
         // Masking with 255 stops sign extension, so a byte of -1 adds 255 instead of setting
         // every higher bit.
         result += ((long)bytes[index] & 255L) << shift;
         shift += 8;
      }

      return result;
   }

   /**
    * Sixteen random bytes with signum 1 form a non-negative BigInteger from 0 to 2^128 - 1, which
    * is then formatted with a fixed pattern in the US locale. Goes through getSecureRandom, so it
    * must run on the worker thread.
    */
   public final String generateRandomString() {
      byte[] bytes = new byte[16];
      getSecureRandom().nextBytes(bytes);
      Locale locale = Locale.US;
      Object[] args = new Object[]{new BigInteger(1, bytes)};
      return String.format(locale, StringDecoder.decode(20925), args);
   }

   /**
    * Creates the generator on first use and reuses it afterwards. Must run on the worker thread.
    */
   public final SecureRandom getSecureRandom() {
      this.checkOnWorkerThread();
      if (this.secureRandom == null) {
         this.secureRandom = new SecureRandom();
      }

      return this.secureRandom;
   }

   /**
    * Only the first error recorded in a bundle also writes the name, cut to 40 code points with
    * the suffix. It adds a length only for String or CharSequence values, counted in chars. Later
    * errors leave the bundle unchanged.
    */
   public final void recordErrorParams(Bundle bundle, int errorCode, String name, Object value) {
      if (setIfUnset(errorCode, bundle)) {
         String truncatedName = truncate(name, 40, true);
         bundle.putString(StringDecoder.decode(20934), truncatedName);
         if (value != null && (value instanceof String || value instanceof CharSequence)) {
            int length = value.toString().length();
            long lengthValue = length;
            bundle.putLong(StringDecoder.decode(20935), lengthValue);
         }
      }

   }

   public ParamValidator(AppMeasurementService service) {
      super(service);
   }
}
