/*
 * Keeps per-key configuration read from the SQLite database in a set of in-memory maps and answers
 * string, integer and boolean lookups from them. Each lookup first calls loadConfig, which reads
 * the stored row only while no parsed config is held for the key. It then parses the blob with
 * parseConfig, lets indexConfig fill the flag, set and limit maps, and passes the result to
 * cacheConfig, which either drops the key's cache entry or builds an engine for it. storeRawConfig
 * takes a new blob and runs the same parse, index and cache steps. It then rewrites audience
 * filter names, replaces the key's filter rows in one transaction, trims excess rows and writes
 * the serialized config back. loadConfig and storeRawConfig fill or clear every map for a key
 * together.
 */
package app.measurement;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.text.TextUtils;

import arrayutil.JsonMap;
import com.google.android.gms.common.internal.Preconditions;
import support.DatabaseOwnerHolder;

import com.google.android.gms.internal.measurement.a0_2;
import com.google.android.gms.internal.measurement.a2_2;
import com.google.android.gms.internal.measurement.b2_2;
import com.google.android.gms.internal.measurement.f2_2;
import com.google.android.gms.internal.measurement.g1_2;
import com.google.android.gms.internal.measurement.g2_2;
import com.google.android.gms.internal.measurement.h7_2;
import com.google.android.gms.internal.measurement.l2_2;
import com.google.android.gms.internal.measurement.m2;
import com.google.android.gms.internal.measurement.n2_2;
import com.google.android.gms.internal.measurement.o0_2;
import com.google.android.gms.internal.measurement.o2_2;
import com.google.android.gms.internal.measurement.p2;
import com.google.android.gms.internal.measurement.r2_2;
import com.google.android.gms.internal.measurement.t3_2;
import com.google.android.gms.internal.measurement.u3_2;
import com.google.android.gms.internal.measurement.v6_2;
import com.google.android.gms.internal.measurement.w1_2;
import com.google.android.gms.internal.measurement.x1_2;
import com.google.android.gms.internal.measurement.y1_2;
import com.google.android.gms.internal.measurement.y_2;
import com.google.android.gms.internal.measurement.z1_2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Implements ValueLookup through lookup, so other components read string values through this store
 * and trigger loading as a side effect.
 */
public final class ConfigStore extends StartableTask implements ValueLookup {
    /**
     * Per key, the map built by buildValueMap from the parsed config and read by lookup; null when
     * the key has no stored row.
     */
    public final JsonMap values = new JsonMap();
    /**
     * Per key, a HashSet of the u() values of the config's F() list, rebuilt on every indexConfig
     * call.
     */
    public final JsonMap uniqueSets = new JsonMap();
    /**
     * Per key, the names whose entry has both z() and x() true; hasBooleanFlag reads it.
     */
    public final JsonMap trueFlags = new JsonMap();
    /**
     * Per key, the names whose entry has both A() and y() true; getBooleanFlag reads it.
     */
    public final JsonMap hiddenFlags = new JsonMap();
    /**
     * Per key, the parsed config; a non-null entry is what tells loadConfig the key is already
     * loaded, and hasConfig reads only this map.
     */
    public final JsonMap protoConfigs = new JsonMap();
    /**
     * Per key, the D() value of the parsed config.
     */
    public final JsonMap versions = new JsonMap();
    /**
     * Per key, payload.type when loaded from the database, or the str2 argument of storeRawConfig.
     */
    public final JsonMap origins = new JsonMap();
    /**
     * Per key, payload.source when loaded, or the str3 argument of storeRawConfig.
     */
    public final JsonMap sources = new JsonMap();
    /**
     * Per key, names mapped to t() values that passed the 2 to 65535 range check in indexConfig;
     * getIntValue reads it.
     */
    public final JsonMap intLimits = new JsonMap();
    /**
     * cacheConfig removes a key's entry here, under the cache's own lock, when t() is zero, and
     * otherwise adds one through cacheRegistry.
     */
    public final ConfigCache cache = new ConfigCache(this);
    public final DatabaseOwnerHolder observers = new DatabaseOwnerHolder(this);

    public ConfigStore(AnalyticsStore analytics) {
        super(analytics);
    }

    /**
     * Copies each r2_2 of p.H() into a new map as u() to v(); an empty list gives an empty map, so
     * lookup returns null for every name of that key.
     */
    public static final JsonMap buildValueMap(p2 p) {
        JsonMap map = new JsonMap();
        for (r2_2 r : (List<r2_2>) p.H()) {
            map.put(r.u(), r.v());
        }
        return map;
    }

    @Override // app.measurement.ValueLookup
    public final String lookup(String str, String str2) {
        checkNotClosed();
        loadConfig(str);
        Map map = (Map) this.values.getOrDefault(str, null);
        if (map != null) {
            return (String) map.get(str2);
        }
        return null;
    }

    /**
     * Fills all per-key maps from the stored row on first use; every public lookup calls it before
     * reading a map.
     */
    public final void loadConfig(String str) {
        Payload payload;
        ensureStarted();
        checkNotClosed();
        Preconditions.checkNotNull(str);
        // Only a missing or null entry starts a database read; because the no-row branch stores
        // null, a key without a row is queried again on each call.
        if (((p2) this.protoConfigs.getOrDefault(str, null)) == null) {
            MeasurementStore store = this.analytics.database;
            AnalyticsStore.requireInitialized(store);
            Preconditions.checkNotNull(str);
            store.checkNotClosed();
            store.ensureStarted();
            Cursor cursor = null;
            try {
                cursor = store.openWritableDatabase().query(strings.StringDecoder.decode(22876), new String[]{strings.StringDecoder.decode(22877), strings.StringDecoder.decode(22878), strings.StringDecoder.decode(22879)}, strings.StringDecoder.decode(22880), new String[]{str}, null, null, null);
                if (cursor.moveToFirst()) {
                    byte[] blob = cursor.getBlob(0);
                    String string = cursor.getString(1);
                    String string2 = cursor.getString(2);
                    // Only the first row is used; a second matching row is logged and ignored.
                    if (cursor.moveToNext()) {
                        Logger2 logger = ((MeasurementManager) store.components).logger;
                        MeasurementManager.requireLogger(logger);
                        logger.warnLog.logWithArg(Logger2.errorCodeFor(str), strings.StringDecoder.decode(22881));
                    }
                    // A row whose blob is null is handled like no row at all.
                    if (blob == null) {
                        payload = null;
                    } else {
                        payload = new Payload(string, string2, blob);
                    }
                } else {
                    payload = null;
                }
            } catch (SQLiteException e) {
                Logger2 logger2 = ((MeasurementManager) store.components).logger;
                MeasurementManager.requireLogger(logger2);
                logger2.warnLog.logWithArgs(Logger2.errorCodeFor(str), e, strings.StringDecoder.decode(22882));
                payload = null;
            } finally {
                // Runs on every path, including the SQLite error path, so the cursor is never left
                // open.
                if (cursor != null) {
                    cursor.close();
                }
            }
            JsonMap jsonMap = this.sources;
            JsonMap jsonMap2 = this.origins;
            JsonMap jsonMap3 = this.versions;
            JsonMap jsonMap4 = this.values;
            // Clears every map for the key, so data from an earlier load or store does not survive
            // a missing row.
            if (payload == null) {
                jsonMap4.put(str, null);
                this.trueFlags.put(str, null);
                this.uniqueSets.put(str, null);
                this.hiddenFlags.put(str, null);
                this.protoConfigs.put(str, null);
                jsonMap3.put(str, null);
                jsonMap2.put(str, null);
                jsonMap.put(str, null);
                this.intLimits.put(str, null);
                return;
            }
            // indexConfig runs before the config is built and stored, so the names it rewrites
            // into the builder appear in protoConfigs and in the value map.
            o2_2 parseConfig = (o2_2) parseConfig(payload.data, str).j();
            indexConfig(str, parseConfig);
            jsonMap4.put(str, buildValueMap((p2) parseConfig.h()));
            this.protoConfigs.put(str, (p2) parseConfig.h());
            cacheConfig(str, (p2) parseConfig.h());
            jsonMap3.put(str, ((p2) parseConfig.b).D());
            jsonMap2.put(str, payload.type);
            jsonMap.put(str, payload.source);
        }
    }

    /**
     * Rebuilds the four derived maps for the key from the builder's entries and rewrites entry
     * names in place. loadConfig and storeRawConfig call it before they build their final config.
     */
    public final void indexConfig(String str, o2_2 configBuilder) {
        HashSet hashSet = new HashSet();
        JsonMap jsonMap = new JsonMap();
        JsonMap jsonMap2 = new JsonMap();
        JsonMap jsonMap3 = new JsonMap();
        Iterator it = Collections.unmodifiableList(((p2) configBuilder.b).F()).iterator();
        while (it.hasNext()) {
            hashSet.add(((l2_2) it.next()).u());
        }
        // Walks entries by index because p2.I replaces entry i in the config builder when a name
        // changes.
        for (int i = 0; i < ((p2) configBuilder.b).u(); i++) {
            m2 builder = (m2) ((p2) configBuilder.b).w(i).j();
            // An entry with an empty name is logged and contributes to none of the maps.
            if (builder.l().isEmpty()) {
                Logger2 logger = ((MeasurementManager) components).logger;
                MeasurementManager.requireLogger(logger);
                logger.errorLog.logMessage(strings.StringDecoder.decode(22935));
            } else {
                String name = builder.l();
                // The name is mapped through the BundleHelper event and tag tables; only a
                // non-empty result replaces entry i in the config builder, otherwise the entry
                // keeps its name.
                String normalized = a0_2.t(builder.l(), BundleHelper.eventNames, BundleHelper.tagNames);
                if (!TextUtils.isEmpty(normalized)) {
                    builder.j();
                    n2_2.w((n2_2) builder.b, normalized);
                    configBuilder.j();
                    p2.I((p2) configBuilder.b, i, (n2_2) builder.h());
                }
                // trueFlags is keyed by the name read before the rewrite; hiddenFlags and
                // intLimits below read builder.l() again after it.
                if (((n2_2) builder.b).z() && ((n2_2) builder.b).x()) {
                    jsonMap.put(name, Boolean.TRUE);
                }
                if (((n2_2) builder.b).A() && ((n2_2) builder.b).y()) {
                    jsonMap2.put(builder.l(), Boolean.TRUE);
                }
                if (((n2_2) builder.b).B()) {
                    // Values outside 2 to 65535 are logged and not stored. For example, 1 or 70000
                    // is dropped, so getIntValue returns its default 1; 500 is kept.
                    if (((n2_2) builder.b).t() >= 2 && ((n2_2) builder.b).t() <= 65535) {
                        jsonMap3.put(builder.l(), ((n2_2) builder.b).t());
                    } else {
                        Logger2 logger2 = ((MeasurementManager) components).logger;
                        MeasurementManager.requireLogger(logger2);
                        logger2.errorLog.logWithArgs(builder.l(), ((n2_2) builder.b).t(), strings.StringDecoder.decode(22936));
                    }
                }
            }
        }
        // Each put replaces the key's whole map, so names from a previous config do not linger.
        this.uniqueSets.put(str, hashSet);
        this.trueFlags.put(str, jsonMap);
        this.hiddenFlags.put(str, jsonMap2);
        this.intLimits.put(str, jsonMap3);
    }

    /**
     * Drops the key's cache entry when t() is zero; otherwise runs the first program of the config
     * in a new engine and caches that engine.
     */
    public final void cacheConfig(String str, p2 p2Var) {
        // The size counter is decremented only when an entry was actually removed, keeping it
        // equal to the entry count; a null key throws before the cache is touched.
        if (p2Var.t() == 0) {
            ConfigCache configCache = this.cache;
            if (str != null) {
                synchronized (configCache) {
                    if (configCache.entries.remove(str) != null) {
                        configCache.size--;
                    }
                }
                return;
            }
            throw new NullPointerException(strings.StringDecoder.decode(22890));
        }
        Logger2 logger = ((MeasurementManager) components).logger;
        MeasurementManager.requireLogger(logger);
        logger.verboseLog.logWithArg(p2Var.t(), strings.StringDecoder.decode(22883));
        // Only the first element of G() is run.
        u3_2 program = (u3_2) p2Var.G().get(0);
        try {
            o0_2 engine = new o0_2();
            String str2 = strings.StringDecoder.decode(22884);
            TaskCallable taskCallable = new TaskCallable(0, this, str);
            // Three callbacks are registered by name in engine.a.d.a before engine.a(program)
            // runs, so they are in place when the program runs; the first two are built with the
            // key.
            engine.a.d.a.put(str2, taskCallable);
            String str3 = strings.StringDecoder.decode(22885);
            ValuesTask valuesTask = new ValuesTask(this, str, 1);
            engine.a.d.a.put(str3, valuesTask);
            String str4 = strings.StringDecoder.decode(22886);
            y_2 handler = new y_2(this, 2);
            engine.a.d.a.put(str4, handler);
            // If this throws g1_2, cacheRegistry is never reached and nothing is cached for the
            // key in this call.
            engine.a(program);
            this.cache.cacheRegistry(str, engine);
            Logger2 logger2 = ((MeasurementManager) components).logger;
            MeasurementManager.requireLogger(logger2);
            logger2.verboseLog.logWithArgs(str, program.t().t(), strings.StringDecoder.decode(22887));
            // Logs each t3_2 in program.t().w() individually at verbose level.
            Iterator it = program.t().w().iterator();
            while (it.hasNext()) {
                t3_2 item = (t3_2) it.next();
                Logger2 logger3 = ((MeasurementManager) components).logger;
                MeasurementManager.requireLogger(logger3);
                logger3.verboseLog.logWithArg(item.u(), strings.StringDecoder.decode(22888));
            }
        } catch (g1_2 unused) {
            Logger2 logger4 = ((MeasurementManager) components).logger;
            MeasurementManager.requireLogger(logger4);
            logger4.warnLog.logWithArg(str, strings.StringDecoder.decode(22889));
        }
    }

    /**
     * Returns 1 when the key has no config, when the name is missing, or when indexConfig rejected
     * its value for being out of range.
     */
    public final int getIntValue(String str, String str2) {
        checkNotClosed();
        loadConfig(str);
        Map map = (Map) this.intLimits.getOrDefault(str, null);
        if (map != null) {
            Integer num = (Integer) map.get(str2);
            if (num == null) {
                return 1;
            }
            return num.intValue();
        }
        return 1;
    }

    /**
     * Loads on demand and returns the parsed config, or null when the key has no stored row.
     */
    public final p2 getConfig(String str) {
        ensureStarted();
        checkNotClosed();
        Preconditions.checkNotNull(str);
        loadConfig(str);
        return (p2) this.protoConfigs.getOrDefault(str, null);
    }

    /**
     * Never lets a parse error escape: null bytes and bytes that fail to merge both yield p2.z(),
     * and v() and A() are logged only when M() and L() report them present.
     */
    public final p2 parseConfig(byte[] bArr, String str) {
        if (bArr == null) {
            return p2.z();
        }
        try {
            p2 parsed = (p2) ((o2_2) AppStore.mergeFrom(p2.x(), bArr)).h();
            Logger2 logger = ((MeasurementManager) components).logger;
            MeasurementManager.requireLogger(logger);
            logger.verboseLog.logWithArgs(parsed.M() ? Long.valueOf(parsed.v()) : null, parsed.L() ? parsed.A() : null, strings.StringDecoder.decode(22933));
            return parsed;
        } catch (h7_2 | RuntimeException e) {
            Logger2 logger2 = ((MeasurementManager) components).logger;
            MeasurementManager.requireLogger(logger2);
            logger2.errorLog.logWithArgs(Logger2.errorCodeFor(str), e, strings.StringDecoder.decode(22934));
            return p2.z();
        }
    }

    /**
     * Three fixed names are always true, whether or not the key has a config; any other name is
     * looked up in hiddenFlags, and false is the default.
     */
    public final boolean getBooleanFlag(String str, String str2) {
        checkNotClosed();
        loadConfig(str);
        if (strings.StringDecoder.decode(22891).equals(str2) || strings.StringDecoder.decode(22892).equals(str2) || strings.StringDecoder.decode(22893).equals(str2)) {
            return true;
        }
        Map map = (Map) this.hiddenFlags.getOrDefault(str, null);
        if (map != null) {
            Boolean bool = (Boolean) map.get(str2);
            if (bool == null) {
                return false;
            }
            return bool.booleanValue();
        }
        return false;
    }

    /**
     * Two rules depend on the key's own values: when a setting's value equals a fixed string,
     * every name passing isGaPrefixed, or for the second setting isUserParamName, counts as true.
     * Otherwise trueFlags decides, and false is the default.
     */
    public final boolean hasBooleanFlag(String str, String str2) {
        checkNotClosed();
        loadConfig(str);
        if (strings.StringDecoder.decode(22895).equals(lookup(str, strings.StringDecoder.decode(22894))) && ParamValidator.isGaPrefixed(str2)) {
            return true;
        }
        if (strings.StringDecoder.decode(22895).equals(lookup(str, strings.StringDecoder.decode(22896))) && ParamValidator.isUserParamName(str2)) {
            return true;
        }
        Map map = (Map) this.trueFlags.getOrDefault(str, null);
        if (map != null) {
            Boolean bool = (Boolean) map.get(str2);
            if (bool == null) {
                return false;
            }
            return bool.booleanValue();
        }
        return false;
    }

    /**
     * Replaces the key's config with bArr, using str2 as origin and str3 as source. It updates the
     * in-memory maps first, then the filter tables in one transaction, and then the stored config
     * row.
     */
    public final void storeRawConfig(String str, byte[] bArr, String str2, String str3) {
        ensureStarted();
        checkNotClosed();
        Preconditions.checkNotNull(str);
        // Same parse and index order as loadConfig; unparsable bytes become p2.z(), which then
        // clears the key's maps and filter rows.
        o2_2 builder = (o2_2) parseConfig(bArr, str).j();
        indexConfig(str, builder);
        cacheConfig(str, (p2) builder.h());
        this.protoConfigs.put(str, (p2) builder.h());
        this.versions.put(str, ((p2) builder.b).D());
        this.origins.put(str, str2);
        this.sources.put(str, str3);
        this.values.put(str, buildValueMap((p2) builder.h()));
        AnalyticsStore analyticsStore = this.analytics;
        MeasurementStore store = analyticsStore.database;
        AnalyticsStore.requireInitialized(store);
        // Works on a copy of the audience list; the renames below are written into this list, and
        // only this list is written to the filter tables.
        ArrayList audiences = new ArrayList(Collections.unmodifiableList(((p2) builder.b).E()));
        String audienceWhere = strings.StringDecoder.decode(22897);
        String appWhere = strings.StringDecoder.decode(22898);
        String primaryFilterTable = strings.StringDecoder.decode(22899);
        String secondaryFilterTable = strings.StringDecoder.decode(22900);
        // Replace filter names that have a mapped form
        for (int i = 0; i < audiences.size(); i++) {
            // One audience builder per audience, so primary and secondary renames build on each
            // other and the last audiences.set holds all of them.
            v6_2 audienceBuilder = (w1_2) ((x1_2) audiences.get(i)).j();
            if (((x1_2) audienceBuilder.b).u() != 0) {
                for (int j = 0; j < ((x1_2) audienceBuilder.b).u(); j++) {
                    v6_2 filterBuilder = (y1_2) ((x1_2) audienceBuilder.b).x(j).j();
                    // Edits go to a clone, so filterBuilder keeps the original parameters that the
                    // k loop reads by index.
                    v6_2 filterCopy = (y1_2) filterBuilder.clone();
                    String filterName = a0_2.t(((z1_2) filterBuilder.b).z(), BundleHelper.eventNames, BundleHelper.tagNames);
                    boolean changed;
                    if (filterName != null) {
                        filterCopy.j();
                        z1_2.B((z1_2) filterCopy.b, filterName);
                        changed = true;
                    } else {
                        changed = false;
                    }
                    // Each parameter name is mapped through the property and parameter tables; a
                    // renamed parameter replaces index k in the copy.
                    for (int k = 0; k < ((z1_2) filterBuilder.b).t(); k++) {
                        b2_2 param = ((z1_2) filterBuilder.b).x(k);
                        String paramName = a0_2.t(param.x(), BundleHelper.propertyNames, BundleHelper.parameterNames);
                        if (paramName != null) {
                            v6_2 paramBuilder = (a2_2) param.j();
                            paramBuilder.j();
                            b2_2.y((b2_2) paramBuilder.b, paramName);
                            b2_2 renamedParam = (b2_2) paramBuilder.h();
                            filterCopy.j();
                            z1_2.C((z1_2) filterCopy.b, k, renamedParam);
                            changed = true;
                        }
                    }
                    // Only a changed filter is written back; an audience with no renames keeps its
                    // original object in the list.
                    if (changed) {
                        audienceBuilder.j();
                        x1_2.C((x1_2) audienceBuilder.b, j, (z1_2) filterCopy.h());
                        audiences.set(i, (x1_2) audienceBuilder.h());
                    }
                }
            }
            // Secondary filter names are mapped through the error and level tables, and each
            // renamed one is written back at once.
            if (((x1_2) audienceBuilder.b).v() != 0) {
                for (int j = 0; j < ((x1_2) audienceBuilder.b).v(); j++) {
                    g2_2 secondaryFilter = ((x1_2) audienceBuilder.b).y(j);
                    String secondaryName = a0_2.t(secondaryFilter.x(), BundleHelper.errorNames, BundleHelper.levelNames);
                    if (secondaryName != null) {
                        v6_2 secondaryBuilder = (f2_2) secondaryFilter.j();
                        secondaryBuilder.j();
                        g2_2.y((g2_2) secondaryBuilder.b, secondaryName);
                        audienceBuilder.j();
                        x1_2.B((x1_2) audienceBuilder.b, j, (g2_2) secondaryBuilder.h());
                        audiences.set(i, (x1_2) audienceBuilder.h());
                    }
                }
            }
        }
        store.ensureStarted();
        store.checkNotClosed();
        Preconditions.checkNotNull(str);
        SQLiteDatabase database = store.openWritableDatabase();
        // Everything up to setTransactionSuccessful is one transaction; an exception escaping
        // before that point skips it, so endTransaction in the finally rolls back every delete and
        // insert.
        database.beginTransaction();
        try {
            store.ensureStarted();
            store.checkNotClosed();
            Preconditions.checkNotNull(str);
            SQLiteDatabase clearDatabase = store.openWritableDatabase();
            // Both filter tables are cleared for the key first, so audiences that no longer appear
            // in the new config lose their rows.
            clearDatabase.delete(secondaryFilterTable, appWhere, new String[]{str});
            clearDatabase.delete(primaryFilterTable, appWhere, new String[]{str});
            String dataColumn = strings.StringDecoder.decode(22904);
            String flagColumn = strings.StringDecoder.decode(22905);
            String filterIdColumn = strings.StringDecoder.decode(22906);
            String audienceColumn = strings.StringDecoder.decode(22907);
            String appColumn = strings.StringDecoder.decode(22908);
            Iterator audienceIterator = audiences.iterator();
            audienceLoop:
            while (audienceIterator.hasNext()) {
                x1_2 audience = (x1_2) audienceIterator.next();
                store.ensureStarted();
                store.checkNotClosed();
                Preconditions.checkNotNull(str);
                Preconditions.checkValid(audience);
                // An audience without D() is logged and skipped, and no rows are written for it.
                if (!audience.D()) {
                    Logger2 logger = ((MeasurementManager) store.components).logger;
                    MeasurementManager.requireLogger(logger);
                    logger.errorLog.logWithArg(Logger2.errorCodeFor(str), strings.StringDecoder.decode(22901));
                    continue;
                }
                int audienceId = audience.t();
                Iterator checkIterator = audience.z().iterator();
                // Checks every filter before any insert: one primary filter without H() or one
                // secondary filter without C() skips the whole audience, so it never gets partial
                // rows.
                while (checkIterator.hasNext()) {
                    if (!((z1_2) checkIterator.next()).H()) {
                        Logger2 logger2 = ((MeasurementManager) store.components).logger;
                        MeasurementManager.requireLogger(logger2);
                        logger2.errorLog.logWithArgs(Logger2.errorCodeFor(str), audienceId, strings.StringDecoder.decode(22902));
                        continue audienceLoop;
                    }
                }
                Iterator secondaryCheckIterator = audience.A().iterator();
                while (secondaryCheckIterator.hasNext()) {
                    if (!((g2_2) secondaryCheckIterator.next()).C()) {
                        Logger2 logger3 = ((MeasurementManager) store.components).logger;
                        MeasurementManager.requireLogger(logger3);
                        logger3.errorLog.logWithArgs(Logger2.errorCodeFor(str), audienceId, strings.StringDecoder.decode(22903));
                        continue audienceLoop;
                    }
                }
                // On a failed write, the rows already stored for this audience are removed below
                writeFilters:
                {
                    Iterator primaryIterator = audience.z().iterator();
                    while (primaryIterator.hasNext()) {
                        z1_2 filter = (z1_2) primaryIterator.next();
                        store.ensureStarted();
                        store.checkNotClosed();
                        Preconditions.checkNotNull(str);
                        Preconditions.checkValid(filter);
                        // An empty z() stops writing this audience and falls through to the delete
                        // below.
                        if (filter.z().isEmpty()) {
                            Logger2 logger4 = ((MeasurementManager) store.components).logger;
                            MeasurementManager.requireLogger(logger4);
                            logger4.errorLog.logFormatted(strings.StringDecoder.decode(22909), Logger2.errorCodeFor(str), audienceId, String.valueOf(filter.H() ? Integer.valueOf(filter.u()) : null));
                            break writeFilters;
                        }
                        byte[] data = filter.g();
                        ContentValues contentValues = new ContentValues();
                        contentValues.put(appColumn, str);
                        contentValues.put(audienceColumn, Integer.valueOf(audienceId));
                        // Optional fields are stored as null when the filter does not carry them.
                        contentValues.put(filterIdColumn, filter.H() ? Integer.valueOf(filter.u()) : null);
                        contentValues.put(strings.StringDecoder.decode(22910), filter.z());
                        contentValues.put(flagColumn, filter.I() ? Boolean.valueOf(filter.F()) : null);
                        contentValues.put(dataColumn, data);
                        try {
                            // A -1 result here is only logged and the loop goes on to the next
                            // filter; an SQLiteException leaves the block.
                            if (store.openWritableDatabase().insertWithOnConflict(primaryFilterTable, null, contentValues, 5) == -1L) {
                                Logger2 logger5 = ((MeasurementManager) store.components).logger;
                                MeasurementManager.requireLogger(logger5);
                                logger5.warnLog.logWithArg(Logger2.errorCodeFor(str), strings.StringDecoder.decode(22911));
                            }
                        } catch (SQLiteException e) {
                            Logger2 logger6 = ((MeasurementManager) store.components).logger;
                            MeasurementManager.requireLogger(logger6);
                            logger6.warnLog.logWithArgs(Logger2.errorCodeFor(str), e, strings.StringDecoder.decode(22912));
                            break writeFilters;
                        }
                    }
                    Iterator secondaryIterator = audience.A().iterator();
                    while (secondaryIterator.hasNext()) {
                        g2_2 secondaryFilter = (g2_2) secondaryIterator.next();
                        store.ensureStarted();
                        store.checkNotClosed();
                        Preconditions.checkNotNull(str);
                        Preconditions.checkValid(secondaryFilter);
                        if (secondaryFilter.x().isEmpty()) {
                            Logger2 logger7 = ((MeasurementManager) store.components).logger;
                            MeasurementManager.requireLogger(logger7);
                            logger7.errorLog.logFormatted(strings.StringDecoder.decode(22913), Logger2.errorCodeFor(str), audienceId, String.valueOf(secondaryFilter.C() ? Integer.valueOf(secondaryFilter.t()) : null));
                            break writeFilters;
                        }
                        byte[] data = secondaryFilter.g();
                        ContentValues contentValues = new ContentValues();
                        contentValues.put(appColumn, str);
                        contentValues.put(audienceColumn, Integer.valueOf(audienceId));
                        contentValues.put(filterIdColumn, secondaryFilter.C() ? Integer.valueOf(secondaryFilter.t()) : null);
                        contentValues.put(strings.StringDecoder.decode(22914), secondaryFilter.x());
                        contentValues.put(flagColumn, secondaryFilter.D() ? Boolean.valueOf(secondaryFilter.B()) : null);
                        contentValues.put(dataColumn, data);
                        try {
                            // For secondary filters, a -1 result ends writing this audience, just
                            // like an exception.
                            if (store.openWritableDatabase().insertWithOnConflict(secondaryFilterTable, null, contentValues, 5) == -1L) {
                                Logger2 logger8 = ((MeasurementManager) store.components).logger;
                                MeasurementManager.requireLogger(logger8);
                                logger8.warnLog.logWithArg(Logger2.errorCodeFor(str), strings.StringDecoder.decode(22915));
                                break writeFilters;
                            }
                        } catch (SQLiteException e) {
                            Logger2 logger9 = ((MeasurementManager) store.components).logger;
                            MeasurementManager.requireLogger(logger9);
                            logger9.warnLog.logWithArgs(Logger2.errorCodeFor(str), e, strings.StringDecoder.decode(22916));
                            break writeFilters;
                        }
                    }
                    // Reached only when every filter of the audience was written; it skips the
                    // cleanup delete.
                    continue audienceLoop;
                }
                // Reached from any break writeFilters; the delete is scoped to the key and this
                // audience id.
                store.ensureStarted();
                store.checkNotClosed();
                Preconditions.checkNotNull(str);
                SQLiteDatabase audienceDatabase = store.openWritableDatabase();
                audienceDatabase.delete(secondaryFilterTable, audienceWhere, new String[]{str, String.valueOf(audienceId)});
                audienceDatabase.delete(primaryFilterTable, audienceWhere, new String[]{str, String.valueOf(audienceId)});
            }
            // Holds one entry per audience in list order, with null for an audience without D().
            ArrayList audienceIds = new ArrayList();
            Iterator idIterator = audiences.iterator();
            while (idIterator.hasNext()) {
                x1_2 audience = (x1_2) idIterator.next();
                audienceIds.add(audience.D() ? Integer.valueOf(audience.t()) : null);
            }
            Preconditions.checkNotNull(str);
            store.ensureStarted();
            store.checkNotClosed();
            SQLiteDatabase trimDatabase = store.openWritableDatabase();
            // Drop audiences beyond the configured row limit
            trim:
            {
                long queryCount;
                try {
                    // A failed count is logged and the trim is skipped, while the transaction
                    // still commits.
                    queryCount = store.queryCount(strings.StringDecoder.decode(22917), new String[]{str});
                } catch (SQLiteException e) {
                    Logger2 logger = ((MeasurementManager) store.components).logger;
                    MeasurementManager.requireLogger(logger);
                    logger.warnLog.logWithArgs(Logger2.errorCodeFor(str), e, strings.StringDecoder.decode(22924));
                    break trim;
                }
                // Clamps the configured limit to 0 to 2000: for example 5000 becomes 2000, -3
                // becomes 0 and 150 stays 150.
                int max = Math.max(0, Math.min(2000, ((MeasurementManager) store.components).intLimitSource.getIntConfig(str, ConfigRegistry.maxRowsPerApp)));
                if (queryCount > max) {
                    ArrayList idStrings = new ArrayList();
                    for (int i = 0; i < audienceIds.size(); i++) {
                        Integer num = (Integer) audienceIds.get(i);
                        // A single null id abandons the trim, so the delete runs only with a
                        // complete id list.
                        if (num == null) {
                            break trim;
                        }
                        idStrings.add(Integer.toString(num.intValue()));
                    }
                    String join = TextUtils.join(strings.StringDecoder.decode(22918), idStrings);
                    String inClause = strings.StringDecoder.decode(22919) + join + strings.StringDecoder.decode(22920);
                    // The ids are placed into the clause text, while the key and the clamped limit
                    // are passed as bound arguments.
                    trimDatabase.delete(strings.StringDecoder.decode(22921), strings.StringDecoder.decode(22922) + inClause + strings.StringDecoder.decode(22923), new String[]{str, Integer.toString(max)});
                }
            }
            // Marked successful only after the deletes, inserts and trim have run without an
            // escaping exception.
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
        byte[] storedData;
        try {
            // p2.J is applied to the builder before serializing, so the stored bytes come from
            // that version of the config.
            builder.j();
            p2.J((p2) builder.b);
            storedData = ((p2) builder.h()).g();
        } catch (RuntimeException e) {
            Logger2 logger = ((MeasurementManager) components).logger;
            MeasurementManager.requireLogger(logger);
            logger.errorLog.logWithArgs(Logger2.errorCodeFor(str), e, strings.StringDecoder.decode(22925));
            storedData = bArr;
        }
        MeasurementStore updateStore = analyticsStore.database;
        AnalyticsStore.requireInitialized(updateStore);
        Preconditions.checkNotNull(str);
        updateStore.checkNotClosed();
        updateStore.ensureStarted();
        ContentValues contentValues = new ContentValues();
        contentValues.put(strings.StringDecoder.decode(22926), storedData);
        contentValues.put(strings.StringDecoder.decode(22927), str2);
        contentValues.put(strings.StringDecoder.decode(22928), str3);
        try {
            // Zero updated rows means no row exists for the key; this is logged and no row is
            // inserted.
            if (updateStore.openWritableDatabase().update(strings.StringDecoder.decode(22929), contentValues, strings.StringDecoder.decode(22930), new String[]{str}) == 0L) {
                Logger2 logger = ((MeasurementManager) updateStore.components).logger;
                MeasurementManager.requireLogger(logger);
                logger.warnLog.logWithArg(Logger2.errorCodeFor(str), strings.StringDecoder.decode(22931));
            }
        } catch (SQLiteException e) {
            Logger2 logger2 = ((MeasurementManager) updateStore.components).logger;
            MeasurementManager.requireLogger(logger2);
            logger2.warnLog.logWithArgs(Logger2.errorCodeFor(str), e, strings.StringDecoder.decode(22932));
        }
        // protoConfigs finally holds the config with p2.J applied, replacing the entry set earlier
        // in this method; the other maps stay as built before that call.
        this.protoConfigs.put(str, (p2) builder.h());
    }

    /**
     * Reads memory only and never calls loadConfig; false for a null or empty key, for no loaded
     * config, or when t() is zero, the same test cacheConfig uses to drop the cache entry.
     */
    public final boolean hasConfig(String str) {
        p2 config;
        if (TextUtils.isEmpty(str) || (config = (p2) this.protoConfigs.getOrDefault(str, null)) == null || config.t() == 0) {
            return false;
        }
        return true;
    }

    @Override
    public final void onStart() {
    }
}
