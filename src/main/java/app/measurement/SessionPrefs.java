/*
 * Keeps measurement state in the app's SharedPreferences file. Typed preference helpers are each
 * bound to this object and a decoded key, alongside direct reads and writes for opt-in, consent
 * settings, a count limit and a nullable boolean. initPreferences must run first, because
 * getPreferences rejects a null preferences field and every direct read and write here goes
 * through it. Writes use apply, which updates the in-memory preferences at once and commits to
 * disk asynchronously.
 */
package app.measurement;

import android.content.SharedPreferences;
import android.util.Pair;

import com.google.android.gms.common.internal.Preconditions;
import strings.StringDecoder;

/** Persistent state kept in the app's shared preferences. */
public final class SessionPrefs extends ComponentBaseChecked {

    public static final Pair defaultKeyValue = new Pair(
            StringDecoder.decode(33599),
            0L);

    /**
     * The helpers take this as their owner. Those initialised here are built after super returns
     * but before the rest of the constructor body runs.
     */
    public final CachedLongPreference sessionTimeout = new CachedLongPreference(
            this, StringDecoder.decode(33600), 1_800_000L);
    public final BooleanPreference sessionEnabledFlag = new BooleanPreference(
            this, StringDecoder.decode(33601), true);
    public final CachedLongPreference lastSessionTimeout = new CachedLongPreference(
            this, StringDecoder.decode(33602), 0L);
    public final CachedLongPreference firstRunTime = new CachedLongPreference(
            this, StringDecoder.decode(33603), 0L);
    public final StringPreference idFlag = new StringPreference(
            this, StringDecoder.decode(33604));
    public final BooleanPreference debugFlag = new BooleanPreference(
            this, StringDecoder.decode(33605), false);
    public final CachedLongPreference counterValue = new CachedLongPreference(
            this, StringDecoder.decode(33606), 0L);

    public final StringPreference tokenSetting;
    public final BooleanPreference flagE;
    public final BooleanPreference flagF;
    public final CachedLongPreference countG;
    public final StringPreference settingH;
    public final StringPreference settingI;
    public final CachedLongPreference countJ;
    public final BundlePreference keyK;

    public SharedPreferences preferences;
    public boolean optedIn;
    public String storedToken;
    public boolean hasStoredFlag;
    public long lastUpdateTime;
    public UploadTracker sessionTracker;

    public SessionPrefs(MeasurementManager measurementManager) {
        super(measurementManager);
        Preconditions.checkNotEmpty(StringDecoder.decode(33607));

        this.tokenSetting = new StringPreference(this, StringDecoder.decode(33608));
        this.flagE = new BooleanPreference(this, StringDecoder.decode(33609), false);
        this.flagF = new BooleanPreference(this, StringDecoder.decode(33610), false);
        this.countG = new CachedLongPreference(this, StringDecoder.decode(33611), 0L);
        this.settingH = new StringPreference(this, StringDecoder.decode(33612));
        this.settingI = new StringPreference(this, StringDecoder.decode(33613));
        this.countJ = new CachedLongPreference(this, StringDecoder.decode(33614), 0L);
        this.keyK = new BundlePreference(this);
    }

    /**
     * The optedIn field is left unchanged here; it only reflects the value read in
     * initPreferences.
     */
    public final void setOptedIn(boolean optedIn) {
        checkReady();
        Logger2 logger = ((MeasurementManager) owner).logger;
        MeasurementManager.checkActiveComponent(logger);
        logger.debug.log(optedIn, StringDecoder.decode(33620));
        SharedPreferences.Editor editor = getPreferences().edit();
        editor.putBoolean(StringDecoder.decode(33621), optedIn);
        editor.apply();
    }

    public final ConsentSettings getRatingConfig() {
        checkReady();
        String consent = getPreferences().getString(
                StringDecoder.decode(33615), StringDecoder.decode(33616));
        // When nothing is stored, the version defaults to 100 and the consent string to a decoded
        // default; both go to ConsentSettings.fromString.
        int version = getPreferences().getInt(
                StringDecoder.decode(33617), 100);
        return ConsentSettings.fromString(version, consent);
    }

    /**
     * Returns null when the key is absent, so callers can tell unset from false. The true default
     * passed to getBoolean only applies if the key vanishes between the contains check and this
     * read.
     */
    public final Boolean getStoredBoolean() {
        checkReady();
        if (getPreferences().contains(StringDecoder.decode(33618))) {
            return Boolean.valueOf(
                    getPreferences().getBoolean(StringDecoder.decode(33618), true)
            );
        }
        return null;
    }

    public final void setStoredBoolean(Boolean flag) {
        checkReady();
        SharedPreferences.Editor editor = getPreferences().edit();
        String key = StringDecoder.decode(33619);
        // Passing null removes the key rather than storing false.
        if (flag != null) {
            editor.putBoolean(key, flag.booleanValue());
        } else {
            editor.remove(key);
        }
        editor.apply();
    }

    /**
     * Suppose both preferences return 1_800_000 and 0. Timestamp 2_000_000 then gives elapsed
     * 200_000, which is above 0, so the result is true; timestamp 1_800_000 gives 0, so the result
     * is false.
     */
    public final boolean isSessionExpired(long timestamp) {
        long elapsed = timestamp - sessionTimeout.get();
        return elapsed > lastSessionTimeout.get();
    }

    public final boolean isBelowLimit(int sessionCount) {
        // An inclusive comparison against a stored limit that defaults to 100: 100 passes and 101
        // does not.
        int limit = getPreferences().getInt(StringDecoder.decode(33622), 100);
        ConsentSettings defaults = ConsentSettings.DEFAULT;
        return sessionCount <= limit;
    }

    /**
     * Throws from checkNotNull if initPreferences has not run yet.
     */
    public final SharedPreferences getPreferences() {
        checkReady();
        checkInitialized();
        Preconditions.checkNotNull(preferences);
        return preferences;
    }

    public final void initPreferences() {
        // Mode 0 is Context.MODE_PRIVATE, so the file is private to this app.
        preferences = ((MeasurementManager) owner).context.getSharedPreferences(
                StringDecoder.decode(33623), 0);
        String key = StringDecoder.decode(33624);
        // When the key is absent the read gives false and the key is then written as true. optedIn
        // therefore stays false for that call, and any later initPreferences call reads true.
        optedIn = preferences.getBoolean(key, false);
        // Mark the preferences file as initialised on first use.
        if (!optedIn) {
            SharedPreferences.Editor editor = preferences.edit();
            editor.putBoolean(key, true);
            editor.apply();
        }

        ((MeasurementManager) owner).getClass();
        // Math.max clamps a negative configured value to 0. The (Long) cast relies on dayInterval
        // being registered with a long literal and would throw ClassCastException otherwise.
        long max = Math.max(0L, ((Long) ConfigRegistry.dayInterval.get(null)).longValue());
        sessionTracker = new UploadTracker(this, max);
    }

    @Override
    public final boolean isEnabled() {
        return true;
    }
}
