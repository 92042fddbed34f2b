/*
 * Evaluates one event-filter specification against a logged event and records the outcome in the
 * fields inherited from Filter2. evaluate first rejects an invalid spec and may skip evaluation
 * for local runs. It then tests the spec's number rule against a timestamp, gathers the event
 * parameters named by the spec's parameter filters, and checks each with Filter2.compareNumber or
 * Filter2.matchString. An undecidable outcome returns false and leaves the fields untouched. A
 * decided one sets resultFlag; a match also sets resultValue and may store a timestamp. All
 * logging, formatting and configuration go through the owning EventBatcher's MeasurementManager.
 */
package app.measurement;

import android.util.Log;

import arrayutil.JsonMap;
import arrayutil.ValueMap;

import com.google.android.gms.internal.measurement.b2_2;
import com.google.android.gms.internal.measurement.d3_2;
import com.google.android.gms.internal.measurement.e2_2;
import com.google.android.gms.internal.measurement.ha_2;
import com.google.android.gms.internal.measurement.i2_2;
import com.google.android.gms.internal.measurement.z1_2;
import com.google.android.gms.internal.measurement.z2_2;

import strings.StringDecoder;

import java.math.BigDecimal;
import java.util.HashSet;
import java.util.Set;

public final class ConditionFilter extends Filter2
{
    /**
     * Gives access to the MeasurementManager, used for the logger, value formatter and per-key
     * manifest flag, and through host to the AppStore that formats the verbose dump.
     */
    public final EventBatcher owner;
    /**
     * The spec read on every evaluate call; its u() value is what getValue reports and what
     * evaluate rejects when it is above 256.
     */
    public final z1_2 filterSpec;

    /**
     * key and index are passed to Filter2 and appear in log output; the spec is stored as given.
     */
    public ConditionFilter(EventBatcher owner, String key, int index, z1_2 configSpec)
    {
        super(key, index);
        this.owner = owner;
        this.filterSpec = configSpec;
    }

    /**
     * Reports the spec's u() value, the number evaluate requires to be present (H()) and at most
     * 256; this method itself performs no such check.
     */
    @Override
    public final int getValue()
    {
        return this.filterSpec.u();
    }

    /**
     * Always false for this filter kind; evaluate works out optional-ness from the spec's D(), E()
     * and F() flags instead.
     */
    @Override
    public final boolean isOptional()
    {
        return false;
    }

    /**
     * True when the spec has the number rule that evaluate compares against the event or lookup
     * timestamp.
     */
    @Override
    public final boolean hasNumberRule()
    {
        return this.filterSpec.G();
    }

    /**
     * Returns false when the spec is invalid or the outcome cannot be decided, and true otherwise,
     * including when the filter definitively fails; the decided outcome is left in resultFlag and
     * resultValue. startTs and endTs are used only as stored-timestamp overrides. local true
     * returns early for specs that have none of the D/E/F flags.
     */
    public final boolean evaluate(Long startTs, Long endTs, z2_2 eventBundleProto, long eventTimestamp, AppLookupResult lookupResult, boolean local)
    {
        ha_2.a();
        EventBatcher owner = this.owner;
        // Per-key flag read once per call; at the end it decides whether startTs or endTs replaces
        // the event's own timestamp.
        boolean filterEnabled = ((MeasurementManager) owner.manager).manifestConfig.parseBooleanFlag(this.key, ConfigRegistry.filterEnabledKey);
        z1_2 filterSpec = this.filterSpec;
        // The number rule is tested against lookupResult.timestamp when F() is set, and otherwise
        // against eventTimestamp.
        long timestamp = filterSpec.F() ? lookupResult.timestamp : eventTimestamp;
        Logger2 log = ((MeasurementManager) owner.manager).logger;
        MeasurementManager.requireNonNull(log);
        // Verbose-only dump (Log.VERBOSE equals 2) of the index, value, event name, flags, number
        // rule and parameter filters; it has no effect on the result.
        if (Log.isLoggable(log.getTag(), 2))
        {
            Logger2 logger = ((MeasurementManager) owner.manager).logger;
            MeasurementManager.requireNonNull(logger);
            logger.debugLog.logWithThreeArgs(StringDecoder.decode(12589),
                    Integer.valueOf(index), filterSpec.H() ? Integer.valueOf(filterSpec.u()) : null,
                    ((MeasurementManager) owner.manager).valueFormatter.formatEventName(filterSpec.z()));
            Logger2 logger2 = ((MeasurementManager) owner.manager).logger;
            MeasurementManager.requireNonNull(logger2);
            AppStore appStore = owner.host.appStore;
            AnalyticsStore.requireInitialized(appStore);
            StringBuilder sb = new StringBuilder();
            sb.append(StringDecoder.decode(12590));
            if (filterSpec.H())
            {
                Integer filterValue = filterSpec.u();
                AppStore.appendField(sb, 0, StringDecoder.decode(12591), filterValue);
            }
            AppStore appStore2 = appStore;
            AppStore.appendField(sb, 0, StringDecoder.decode(12592),
                    ((MeasurementManager) appStore2.manager).valueFormatter.formatEventName(filterSpec.z()));
            // describeFlags renders the three spec flags as text, and the field is omitted when
            // that text is empty.
            String flags = AppStore.describeFlags(filterSpec.D(), filterSpec.E(), filterSpec.F());
            if (!flags.isEmpty())
            {
                AppStore.appendField(sb, 0, StringDecoder.decode(12593), flags);
            }
            if (filterSpec.G())
            {
                e2_2 numberFilter = filterSpec.y();
                AppStore.appendNumber(sb, 1, StringDecoder.decode(12594), numberFilter);
            }
            // Parameter filters are written one nesting level deeper than the number rule, then
            // the block is closed at level 1.
            if (filterSpec.t() > 0)
            {
                sb.append(StringDecoder.decode(12595));
                for (b2_2 filter : filterSpec.A())
                    appStore2.appendFilter(sb, 2, filter);
            }
            AppStore.closeBlock(1, sb);
            sb.append(StringDecoder.decode(12596));
            logger2.debugLog.logWithArg(sb.toString(), StringDecoder.decode(12597));
        }

        // A spec with no value, or with a value above 256, is logged as a warning and treated as
        // undecided (false); a value of exactly 256 passes.
        if (!filterSpec.H() || filterSpec.u() > 256)
        {
            Logger2 warningLogger = ((MeasurementManager) owner.manager).logger;
            MeasurementManager.requireNonNull(warningLogger);
            warningLogger.warnLog.logWithTwoArgs(Logger2.toErrorCode(this.key),
                    String.valueOf(filterSpec.H() ? Integer.valueOf(filterSpec.u()) : null), StringDecoder.decode(12610));
            return false;
        }

        // Any of the three flags makes the spec optional, which blocks the local shortcut below
        // and enables the timestamp bookkeeping at the end.
        boolean optional = filterSpec.D() || filterSpec.E() || filterSpec.F();
        // For local runs a non-optional spec returns true without being evaluated and without
        // touching the result fields.
        if (local && !optional)
        {
            Logger2 debugLogger = ((MeasurementManager) owner.manager).logger;
            MeasurementManager.requireNonNull(debugLogger);
            debugLogger.debugLog.logWithTwoArgs(this.index, filterSpec.H() ? Integer.valueOf(filterSpec.u()) : null, StringDecoder.decode(12598));
            return true;
        }

        String eventName = eventBundleProto.A();
        // Three-state outcome: null means undecidable, FALSE a definite non-match, TRUE a match.
        // Breaking out of check_spec or check_parameters leaves it null unless it was set just
        // before the break.
        Boolean evaluateSpec = null;
        check_spec:
        {
            // The number rule is tested first. A null comparison (unusable rule or non-numeric
            // bound) makes the whole result undecidable, and a false one fails the filter before
            // any parameter is examined.
            if (filterSpec.G())
            {
                e2_2 numberFilter = filterSpec.y();
                Boolean compareResult = null;
                try
                {
                    compareResult = compareNumber(new BigDecimal(timestamp), numberFilter, 0.0);
                }
                catch (NumberFormatException ignored) {}
                if (compareResult == null)
                    break check_spec;
                if (!compareResult)
                {
                    evaluateSpec = Boolean.FALSE;
                    break check_spec;
                }
            }
            // Names requested by the parameter filters; a single filter with an empty name makes
            // the result undecidable.
            Set<String> parameterNames = new HashSet<>();
            check_parameters:
            {
                for (b2_2 parameterFilter : filterSpec.A())
                {
                    if (parameterFilter.x().isEmpty())
                    {
                        Logger2 warnLog = ((MeasurementManager) owner.manager).logger;
                        MeasurementManager.requireNonNull(warnLog);
                        warnLog.warnLog.logWithArg(((MeasurementManager) owner.manager).valueFormatter.formatEventName(eventName),
                                StringDecoder.decode(12599));
                        break check_parameters;
                    }
                    parameterNames.add(parameterFilter.x());
                }
                // Holds only the event parameters that some filter asks for. Each value comes from
                // the first of O(), M(), Q() that is set, and a requested parameter with none of
                // them aborts as undecidable.
                ValueMap parameterValues = new JsonMap();
                for (d3_2 param : eventBundleProto.B())
                {
                    if (!parameterNames.contains(param.z()))
                        continue;
                    if (param.O())
                        parameterValues.put(param.z(), param.O() ? param.w() : null);
                    else if (param.M())
                        parameterValues.put(param.z(), param.M() ? param.t() : null);
                    else if (param.Q())
                        parameterValues.put(param.z(), param.A());
                    else
                    {
                        Logger2 warningLogger2 = ((MeasurementManager) owner.manager).logger;
                        MeasurementManager.requireNonNull(warningLogger2);
                        warningLogger2.warnLog.logWithTwoArgs(((MeasurementManager) owner.manager).valueFormatter.formatEventName(eventName), ((MeasurementManager) owner.manager).valueFormatter.formatParamName(param.z()),
                                StringDecoder.decode(12600));
                        break check_parameters;
                    }
                }
                // Every filter must hold. The first definite failure ends the loop with FALSE and
                // the first undecidable case ends it with null, so later filters are not checked.
                for (b2_2 parameterFilter : filterSpec.A())
                {
                    String param = parameterFilter.x();
                    if (param.isEmpty())
                    {
                        Logger2 warnLog2 = ((MeasurementManager) owner.manager).logger;
                        MeasurementManager.requireNonNull(warnLog2);
                        warnLog2.warnLog.logWithArg(((MeasurementManager) owner.manager).valueFormatter.formatEventName(eventName), StringDecoder.decode(12601));
                        break check_parameters;
                    }
                    Object v = parameterValues.getOrDefault(param, null);
                    // when set, a matching parameter fails the filter
                    boolean negated = parameterFilter.A() && parameterFilter.z();
                    // A Long value can be compared only when the filter's B() is set; the
                    // comparison is exact (epsilon 0).
                    if (v instanceof Long)
                    {
                        if (!parameterFilter.B())
                        {
                            Logger2 custash = ((MeasurementManager) owner.manager).logger;
                            MeasurementManager.requireNonNull(custash);
                            custash.warnLog.logWithTwoArgs(((MeasurementManager) owner.manager).valueFormatter.formatEventName(eventName), ((MeasurementManager) owner.manager).valueFormatter.formatParamName(param),
                                    StringDecoder.decode(12602));
                            break check_parameters;
                        }
                        long longValue = (long) v;
                        e2_2 numberFilter = parameterFilter.v();
                        Boolean compareNumberResult = null;
                        try
                        {
                            compareNumberResult = compareNumber(new BigDecimal(longValue), numberFilter, 0.0);
                        }
                        catch (NumberFormatException ignored) {}
                        if (compareNumberResult == null)
                            break check_spec;
                        // Fails when the comparison equals negated. For example, with negated
                        // false a false comparison fails the filter, and with negated true a true
                        // comparison fails it.
                        if (compareNumberResult == negated)
                        {
                            evaluateSpec = Boolean.FALSE;
                            break check_spec;
                        }
                    }
                    else if (v instanceof Double)
                    {
                        if (!parameterFilter.B())
                        {
                            Logger2 custash2 = ((MeasurementManager) owner.manager).logger;
                            MeasurementManager.requireNonNull(custash2);
                            custash2.warnLog.logWithTwoArgs(((MeasurementManager) owner.manager).valueFormatter.formatEventName(eventName), ((MeasurementManager) owner.manager).valueFormatter.formatParamName(param),
                                    StringDecoder.decode(12603));
                            break check_parameters;
                        }
                        // Doubles get a tolerance of one ulp, so an equality rule accepts values
                        // strictly within two ulps either side of the bound; for 1.0 the ulp is
                        // about 2.2e-16.
                        double doubleValue = (double) v;
                        e2_2 numberFilter = parameterFilter.v();
                        Boolean compareNumberResult = null;
                        try
                        {
                            compareNumberResult = compareNumber(new BigDecimal(doubleValue), numberFilter, Math.ulp(doubleValue));
                        }
                        catch (NumberFormatException ignored) {}
                        if (compareNumberResult == null)
                            break check_spec;
                        if (compareNumberResult == negated)
                        {
                            evaluateSpec = Boolean.FALSE;
                            break check_spec;
                        }
                    }
                    else if (v instanceof String)
                    {
                        // A string is matched as text when D() is set, and otherwise parsed as a
                        // number when B() is set. A non-numeric string under B(), or neither flag
                        // set, aborts as undecidable.
                        Boolean compareResult;
                        String str = (String) v;
                        if (parameterFilter.D())
                        {
                            i2_2 str_rules = parameterFilter.w();
                            Logger2 log1 = ((MeasurementManager) owner.manager).logger;
                            MeasurementManager.requireNonNull(log1);
                            compareResult = matchString(str, str_rules, log1);
                        }
                        else if (parameterFilter.B())
                        {
                            if (!AppStore.isNumeric(str))
                            {
                                Logger2 custash3 = ((MeasurementManager) owner.manager).logger;
                                MeasurementManager.requireNonNull(custash3);
                                custash3.warnLog.logWithTwoArgs(((MeasurementManager) owner.manager).valueFormatter.formatEventName(eventName), ((MeasurementManager) owner.manager).valueFormatter.formatParamName(param),
                                        StringDecoder.decode(12604));
                                break check_parameters;
                            }
                            e2_2 numberFilter = parameterFilter.v();
                            Boolean compareNumber = null;
                            if (AppStore.isNumeric(str))
                            {
                                try
                                {
                                    compareNumber = compareNumber(new BigDecimal(str), numberFilter, 0.0);
                                }
                                catch (NumberFormatException ignored) {}
                            }
                            compareResult = compareNumber;
                        }
                        else
                        {
                            Logger2 custash4 = ((MeasurementManager) owner.manager).logger;
                            MeasurementManager.requireNonNull(custash4);
                            custash4.warnLog.logWithTwoArgs(((MeasurementManager) owner.manager).valueFormatter.formatEventName(eventName), ((MeasurementManager) owner.manager).valueFormatter.formatParamName(param),
                                    StringDecoder.decode(12605));
                            break check_parameters;
                        }
                        if (compareResult == null)
                            break check_spec;
                        else if (compareResult == negated)
                        {
                            evaluateSpec = Boolean.FALSE;
                            break check_spec;
                        }
                    }
                    else
                    {
                        // A requested parameter absent from the event is a definite non-match,
                        // while a value of any other type is undecidable.
                        MeasurementManager custash = ((MeasurementManager) owner.manager);
                        if (v == null)
                        {
                            Logger2 debugLogger3 = custash.logger;
                            MeasurementManager.requireNonNull(debugLogger3);
                            debugLogger3.debugLog.logWithTwoArgs(((MeasurementManager) owner.manager).valueFormatter.formatEventName(eventName), ((MeasurementManager) owner.manager).valueFormatter.formatParamName(param),
                                    StringDecoder.decode(12606));
                            evaluateSpec = Boolean.FALSE;
                            break check_spec;
                        }
                        Logger2 custash5 = custash.logger;
                        MeasurementManager.requireNonNull(custash5);
                        custash5.warnLog.logWithTwoArgs(((MeasurementManager) owner.manager).valueFormatter.formatEventName(eventName), ((MeasurementManager) owner.manager).valueFormatter.formatParamName(param),
                                StringDecoder.decode(12607));
                        break check_spec;
                    }
                }
                evaluateSpec = Boolean.TRUE;
            }
        }
        Logger2 debugLogger2 = ((MeasurementManager) owner.manager).logger;
        MeasurementManager.requireNonNull(debugLogger2);
        debugLogger2.debugLog.logWithArg(evaluateSpec == null ? StringDecoder.decode(12608) : evaluateSpec,
                StringDecoder.decode(12609));
        // Undecidable results return false and leave every result field as it was.
        if (evaluateSpec == null)
        {
            return false;
        }

        // Any decided outcome marks the filter as evaluated, and a non-match still returns true.
        this.resultFlag = Boolean.TRUE;
        if (!evaluateSpec)
        {
            return true;
        }

        // On a match, an optional spec stores a timestamp only if eventBundleProto.M() is set:
        // with E() the value goes to lastTimestamp, and otherwise to firstTimestamp.
        this.resultValue = Boolean.TRUE;
        if (optional && eventBundleProto.M())
        {
            Long eventTs = eventBundleProto.w();
            if (filterSpec.E())
            {
                // With the per-key flag on and a number rule present, the caller's startTs is
                // stored instead of eventTs; the else branch uses endTs in the same way.
                this.lastTimestamp = filterEnabled && filterSpec.G() ? startTs : eventTs;
            }

            else
            {
                this.firstTimestamp = filterEnabled && filterSpec.G() ? endTs : eventTs;
            }
        }
        return true;
    }
}
