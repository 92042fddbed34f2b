/*
 * Persists a Bundle of String, Long and Double values in the owner's SharedPreferences as one JSON
 * array string, each element an object holding an entry's name, its value as text and a type tag.
 * loadBundle parses that string once and caches the result, falling back to a shared empty
 * default; saveBundle serializes a bundle, writes it with apply and replaces the cache, so later
 * loads return it without reparsing.
 */
package app.measurement;

import android.content.SharedPreferences;
import android.os.Bundle;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import com.google.android.gms.common.internal.Preconditions;
import strings.StringDecoder;

public final class BundlePreference {
    public final SessionPrefs owner;
    public final String preferenceKey;
    /**
     * Returned whenever nothing is stored or the stored text is not a JSON array; the same
     * instance is handed out on every such load.
     */
    public final Bundle defaultBundle;
    /**
     * Null until the first load or save; once set, loadBundle never reads the preferences again.
     */
    public Bundle cachedBundle;


    public BundlePreference(SessionPrefs sessionPrefs) {
        this.owner = sessionPrefs;
        String lookup = StringDecoder.decode(7395);
        Preconditions.checkNotEmpty(lookup);
        this.preferenceKey = lookup;
        this.defaultBundle = new Bundle();
    }

    /**
     * Builds the bundle element by element, so a malformed entry is logged and skipped rather than
     * losing the whole set; only a top-level parse failure leaves the cache empty and yields the
     * default.
     */
    public final Bundle loadBundle() {
        SessionPrefs sessionPrefs;
        if (this.cachedBundle == null) {
            sessionPrefs = this.owner;
            String string = sessionPrefs.getPreferences().getString(this.preferenceKey, null);
            if (string != null) {
                try {
                    Bundle bundle = new Bundle();
                    JSONArray jSONArray = new JSONArray(string);
                    int i = 0;
                    while (i < jSONArray.length()) {
                        try {
                            JSONObject jSONObject = jSONArray.getJSONObject(i);
                            String string2 = jSONObject.getString(StringDecoder.decode(7396));
                            String string3 = jSONObject.getString(StringDecoder.decode(7397));
                            // The hash code narrows the candidates and equals confirms the match;
                            // a tag matching none of the three leaves type at -1 and reaches the
                            // default branch.
                            int hashCode = string3.hashCode();
                            // Selects the value type from the stored type tag.
                            int type = -1;
                            if (hashCode == 100) {
                                if (string3.equals(StringDecoder.decode(7400))) {
                                    type = 1;
                                }
                            } else if (hashCode == 108) {
                                if (string3.equals(StringDecoder.decode(7399))) {
                                    type = 2;
                                }
                            } else if (hashCode == 115 && string3.equals(StringDecoder.decode(7398))) {
                                type = 0;
                            }
                            String valueKey = StringDecoder.decode(7401);
                            switch (type) {
                                case 0:
                                    bundle.putString(string2, jSONObject.getString(valueKey));
                                    break;
                                case 1:
                                    // Numbers were stored as text and are parsed back; unparsable
                                    // text throws NumberFormatException, which the per-element
                                    // catch logs before moving on.
                                    bundle.putDouble(string2, Double.parseDouble(jSONObject.getString(valueKey)));
                                    break;
                                case 2:
                                    // For example, stored text "42" becomes the long 42 here.
                                    bundle.putLong(string2, Long.parseLong(jSONObject.getString(valueKey)));
                                    break;
                                default:
                                    // An unknown tag is logged with its text and the entry is
                                    // dropped; other entries still load.
                                    Logger2 logger = ((MeasurementManager) sessionPrefs.manager).logger;
                                    MeasurementManager.requireComponent(logger);
                                    logger.errorSink.logDetail(string3, StringDecoder.decode(7402));
                                    break;
                            }
                        } catch (JSONException | NumberFormatException e) {
                            Logger2 logger = ((MeasurementManager) sessionPrefs.manager).logger;
                            MeasurementManager.requireComponent(logger);
                            logger.errorSink.log(StringDecoder.decode(7403));
                        }
                        i++;
                    }
                    this.cachedBundle = bundle;
                } catch (JSONException e) {
                    Logger2 logger = ((MeasurementManager) sessionPrefs.manager).logger;
                    MeasurementManager.requireComponent(logger);
                    logger.errorSink.log(StringDecoder.decode(7404));
                }
            }
            // Also covers the case of no stored string, so after this method runs the cache is
            // never null.
            if (this.cachedBundle == null) {
                this.cachedBundle = this.defaultBundle;
            }
        }
        return this.cachedBundle;
    }

    /**
     * A null bundle is treated as empty; an empty bundle removes the key, so a fresh load would
     * fall back to the default.
     */
    public final void saveBundle(Bundle bundle) {
        if (bundle == null) {
            bundle = new Bundle();
        }
        SessionPrefs sessionPrefs = this.owner;
        SharedPreferences.Editor edit = sessionPrefs.getPreferences().edit();
        String str = this.preferenceKey;
        if (bundle.size() == 0) {
            edit.remove(str);
        } else {
            JSONArray jSONArray = new JSONArray();
            for (String key : bundle.keySet()) {
                Object obj = bundle.get(key);
                if (obj != null) {
                    try {
                        JSONObject jSONObject = new JSONObject();
                        jSONObject.put(StringDecoder.decode(7405), key);
                        // Every value is stored as its toString text; loadBundle parses Long and
                        // Double text back.
                        jSONObject.put(StringDecoder.decode(7406), obj.toString());
                        boolean z = obj instanceof String;
                        String typeKey = StringDecoder.decode(7407);
                        String typeTag;
                        if (z) {
                            typeTag = StringDecoder.decode(7408);
                        } else if (obj instanceof Long) {
                            typeTag = StringDecoder.decode(7409);
                        } else if (obj instanceof Double) {
                            typeTag = StringDecoder.decode(7410);
                        } else {
                            Logger2 logger = ((MeasurementManager) sessionPrefs.manager).logger;
                            MeasurementManager.requireComponent(logger);
                            logger.errorSink.logDetail(obj.getClass(), StringDecoder.decode(7411));
                            continue;
                        }
                        jSONObject.put(typeKey, typeTag);
                        jSONArray.put(jSONObject);
                    } catch (JSONException e) {
                        Logger2 logger = ((MeasurementManager) sessionPrefs.manager).logger;
                        MeasurementManager.requireComponent(logger);
                        logger.errorSink.logDetail(e, StringDecoder.decode(7412));
                    }
                }
            }
            edit.putString(str, jSONArray.toString());
        }
        edit.apply();
        // The cache takes the caller's bundle as given, so entries skipped above stay visible
        // through loadBundle even though they were not stored.
        this.cachedBundle = bundle;
    }
}
