/*
 * Caches one boolean kept in the owner's SharedPreferences under a non-empty key, reading it at
 * most once and writing through on each set.
 */
package app.measurement;

import android.content.SharedPreferences;

import com.google.android.gms.common.internal.Preconditions;

public final class BooleanPreference {
    public final String key;
    public final SessionPrefs owner;
    public final boolean defaultValue;
    public boolean cachedValue;
    public boolean loaded;


    public BooleanPreference(SessionPrefs sessionPrefs, String str, boolean z) {
        this.owner = sessionPrefs;
        Preconditions.checkNotEmpty(str);
        this.key = str;
        this.defaultValue = z;
    }

    /**
     * Loaded is left unchanged, so a later first getValue still reads the preferences, where apply
     * has already placed b in memory.
     */
    public final void setValue(boolean b) {
        SharedPreferences.Editor edit = this.owner.getPreferences().edit();
        edit.putBoolean(this.key, b);
        edit.apply();
        this.cachedValue = b;
    }

    public final boolean getValue() {
        if (!this.loaded) {
            this.loaded = true;
            this.cachedValue = this.owner.getPreferences().getBoolean(this.key, this.defaultValue);
        }
        return this.cachedValue;
    }
}
