/*
 * Reads configuration from three places: the app's manifest metadata, string values that
 * flagSource looks up per package, and a static method loaded by reflection. getAppMetadata
 * fetches the metadata bundle, and getBooleanMetadata and the default-flag methods build on it.
 * Each returns null or a default instead of throwing when the package manager, application info or
 * key is missing. The parse methods look up a string in flagSource by package and ConfigKey name,
 * then pass the parsed value, or null when it is absent or malformed, to the key's convert.
 * isEnabledFlag caches its metadata read in cachedBoolFlag.
 */
package app.measurement;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.TextUtils;

import java.lang.reflect.InvocationTargetException;

import com.google.android.gms.common.internal.Preconditions;
import core.DatabaseOwnerHolder;
import strings.StringDecoder;
import wrappers.PackageWrappers;

public final class ManifestConfig extends DatabaseOwnerHolder {
    /**
     * Null until isEnabledFlag first runs; after that call it is never null.
     */
    public Boolean cachedBoolFlag;
    public Boolean cachedSecondFlag;
    /**
     * Starts as BundleHelper.defaultInstance. Being public and non-final it can be replaced, and
     * every lookup method reads it at call time.
     */
    public ValueLookup flagSource = BundleHelper.defaultInstance;

    public ManifestConfig(AppMeasurementService service) {
        super(service);
    }

    /**
     * Returns null, after logging, when there is no package manager, when no ApplicationInfo comes
     * back, or when the package name is not found.
     */
    public final Bundle getAppMetadata() {
        try {
            if (((AppMeasurementService) service).context.getPackageManager() == null) {
                Logger2 logger = ((AppMeasurementService) service).logger;
                AppMeasurementService.requireInitialized(logger);
                logger.info.log(StringDecoder.decode(16120));
                return null;
            }
            // Flag 128 and the package name go to the wrapper; the returned metaData can itself be
            // null when the manifest declares none.
            ApplicationInfo app = PackageWrappers.of(((AppMeasurementService) service).context).getApplicationInfo(128, ((AppMeasurementService) service).context.getPackageName());
            if (app == null) {
                Logger2 logger = ((AppMeasurementService) service).logger;
                AppMeasurementService.requireInitialized(logger);
                logger.info.log(StringDecoder.decode(16121));
                return null;
            }
            return app.metaData;
        }
        catch (PackageManager.NameNotFoundException exception) {
            Logger2 logger = ((AppMeasurementService) service).logger;
            AppMeasurementService.requireInitialized(logger);
            String message = StringDecoder.decode(16122);
            logger.info.logWithArg(exception, message);
            return null;
        }
    }

    /**
     * Throws for a null or empty key. Returns null both when metadata is unavailable and when the
     * key is absent, so callers cannot tell the two apart; getBoolean gives false when the key
     * holds a non-boolean.
     */
    public final Boolean getBooleanMetadata(String key) {
        Preconditions.checkNotEmpty(key);
        Bundle metadata = getAppMetadata();
        if (metadata == null) {
            Logger2 logger = ((AppMeasurementService) service).logger;
            AppMeasurementService.requireInitialized(logger);
            String message = StringDecoder.decode(16123);
            logger.info.log(message);
            return null;
        }
        if (!metadata.containsKey(key)) {
            return null;
        }
        return metadata.getBoolean(key);
    }

    public final boolean isEnabledValue(String packageName) {
        // An absent lookup value never equals the decoded constant, so it yields false.
        String value = flagSource.lookup(packageName, StringDecoder.decode(16127));
        return StringDecoder.decode(16128).equals(value);
    }

    public final int parseIntFlag(String previousVersion, ConfigKey configKey) {
        // The parameter is reused to hold the looked-up string. A null argument, an empty lookup
        // or a NumberFormatException all give convert(null); for example, lookup "42" gives
        // convert(42) and "4x" gives convert(null).
        if (previousVersion != null && !TextUtils.isEmpty(previousVersion = flagSource.lookup(previousVersion, configKey.name))) {
            try {
                return (Integer) configKey.convert(Integer.parseInt(previousVersion));
            }
            catch (NumberFormatException exception) {
                return (Integer) configKey.convert(null);
            }
        }
        return (Integer) configKey.convert(null);
    }

    public final int parseClampedInt(String previousVersion, ConfigKey configKey, int min, int maxValue) {
        int n = parseIntFlag(previousVersion, configKey);
        // Clamps into [min, maxValue]: with min 1 and maxValue 10, 15 becomes 10 and -5 becomes 1.
        // If min exceeds maxValue the result is always min, because Math.max is applied last.
        return Math.max(Math.min(n, maxValue), min);
    }

    public final long parseLongFlag(String previousVersion, ConfigKey configKey) {
        // Same flow as parseIntFlag but with Long.parseLong; text outside the long range also
        // falls back to convert(null).
        if (previousVersion != null && !TextUtils.isEmpty(previousVersion = flagSource.lookup(previousVersion, configKey.name))) {
            try {
                return (Long) configKey.convert(Long.parseLong(previousVersion));
            }
            catch (NumberFormatException exception) {
                return (Long) configKey.convert(null);
            }
        }
        return (Long) configKey.convert(null);
    }

    public final boolean parseBooleanFlag(String previousVersion, ConfigKey configKey) {
        // Only a null argument or an empty lookup uses convert(null); any other non-empty value
        // that is not the decoded constant converts as false.
        if (previousVersion == null || TextUtils.isEmpty(previousVersion = flagSource.lookup(previousVersion, configKey.name))) {
            return (Boolean) configKey.convert(null);
        }
        return (Boolean) configKey.convert(StringDecoder.decode(16124).equals(previousVersion));
    }

    public final boolean isFlagEnabledByDefault() {
        // True when the metadata or key is missing; false only when the key is present and false.
        Boolean metadata = getBooleanMetadata(StringDecoder.decode(16125));
        if (metadata != null && ! ((Boolean) metadata).booleanValue()) {
            return false;
        }
        return true;
    }

    public final boolean isFlagDisabledByDefault() {
        ((AppMeasurementService) service).getClass();
        // The opposite default: true only when the key is present and true.
        Boolean metadata = getBooleanMetadata(StringDecoder.decode(16126));
        return metadata != null && metadata.booleanValue();
    }

    public final boolean isEnabledFlag() {
        // The first call reads metadata and caches it, storing FALSE when absent, so later calls
        // skip the lookup and never see later metadata. The result is true when the flag is set or
        // the service is not debuggable.
        if (cachedBoolFlag == null && (cachedBoolFlag = getBooleanMetadata(StringDecoder.decode(16129))) == null) {
            cachedBoolFlag = Boolean.FALSE;
        }
        return cachedBoolFlag || !((AppMeasurementService) service).debuggable;
    }

    /**
     * Only dereferences service, so a null service throws NullPointerException here.
     */
    public final void ensureInitialized() {
        ((AppMeasurementService) service).getClass();
    }

    public final String getSystemProperty(String systemPropertyName) {
        String defaultValue = StringDecoder.decode(16130);
        try {
            // Calls a reflectively loaded static two-string method with the property name and a
            // decoded default. Each of the four reflective failures logs its own message and
            // returns that default; a null result fails checkNotNull, which is not caught here.
            Class systemPropertiesClass = Class.forName(StringDecoder.decode(16131));
            String value = (String) systemPropertiesClass.getMethod(StringDecoder.decode(16132), new Class[]{String.class, String.class}).invoke(null, new Object[]{systemPropertyName, defaultValue});
            Preconditions.checkNotNull(value);
            return value;
        }
        catch (ClassNotFoundException classNotFoundException) {
            Logger2 logger = ((AppMeasurementService) service).logger;
            AppMeasurementService.requireInitialized(logger);
            String message = StringDecoder.decode(16136);
            logger.info.logWithArg(classNotFoundException, message);
            return defaultValue;
        }
        catch (NoSuchMethodException noSuchMethodException) {
            Logger2 logger = ((AppMeasurementService) service).logger;
            AppMeasurementService.requireInitialized(logger);
            String message = StringDecoder.decode(16135);
            logger.info.logWithArg(noSuchMethodException, message);
            return defaultValue;
        }
        catch (IllegalAccessException illegalAccessException) {
            Logger2 logger = ((AppMeasurementService) service).logger;
            AppMeasurementService.requireInitialized(logger);
            String message = StringDecoder.decode(16134);
            logger.info.logWithArg(illegalAccessException, message);
            return defaultValue;
        }
        catch (InvocationTargetException invocationTargetException) {
            Logger2 logger = ((AppMeasurementService) service).logger;
            AppMeasurementService.requireInitialized(logger);
            String message = StringDecoder.decode(16133);
            logger.info.logWithArg(invocationTargetException, message);
            return defaultValue;
        }
    }
}
