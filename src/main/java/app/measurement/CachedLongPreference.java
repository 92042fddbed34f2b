/*
 * Caches one long value stored under a fixed key in the SharedPreferences that a SessionPrefs
 * provides. The value is read lazily on first access and written through on every set.
 */
package app.measurement;

import android.content.SharedPreferences;

import com.google.android.gms.common.internal.Preconditions;

public final class CachedLongPreference {
    public final long defaultValue;
    public final String key;
    public final SessionPrefs preferences;
    public boolean loaded;
    public long cachedValue;

    /**
     * The key must be non-empty, or checkNotEmpty throws.
     */
    public CachedLongPreference(SessionPrefs store, String key, long defaultValue) {
        this.preferences = store;
        Preconditions.checkNotEmpty(key);
        this.key = key;
        this.defaultValue = defaultValue;
    }

    public final long getValue() {
        // The store is read at most once while loaded stays true. An absent key yields
        // defaultValue.
        if (!this.loaded) {
            this.loaded = true;
            this.cachedValue = this.preferences.getPreferences().getLong(this.key, this.defaultValue);
        }
        return this.cachedValue;
    }

    public final void setValue(long value) {
        SharedPreferences.Editor editor = this.preferences.getPreferences().edit();
        editor.putLong(this.key, value);
        // apply updates the in-memory preferences at once and writes to disk later, so a first
        // getValue after this call still reads the new value.
        editor.apply();
        this.cachedValue = value;
    }
}
