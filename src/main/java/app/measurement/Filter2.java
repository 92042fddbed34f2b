/*
 * Shared base and static matching helpers for event filters. Subclasses carry a key and index and
 * record their outcome in four nullable fields. matchString and compareNumber test one value
 * against a string or number rule and return a three-state Boolean, where null means the rule is
 * unusable or the value cannot be compared. Callers such as ConditionFilter treat that null as
 * undecidable rather than as a non-match, and negate flips a decided result while passing null
 * through.
 */
package app.measurement;

import com.google.android.gms.internal.measurement.e2_2;

import com.google.android.gms.common.internal.Preconditions;
import strings.StringDecoder;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.regex.Pattern;
import java.util.regex.PatternSyntaxException;

public abstract class Filter2
{
    public final int index;
    public final String key;

    /**
     * These outcome fields stay null until a subclass decides. In ConditionFilter, resultFlag is
     * set on any decided result, resultValue only on a match, and the timestamps only on optional
     * matches.
     */
    public Boolean resultFlag;
    public Boolean resultValue;
    public Long firstTimestamp;
    public Long lastTimestamp;

    /**
     * Returns null unless the rule is usable: the input is non-null, B() is set and C() is not 1,
     * and either type 7 has a non-empty list (t() > 0) or A() is set. Type 2 is a full regex
     * match, 3 a prefix, 4 a suffix, 5 a substring, 6 equality and 7 list membership; any other
     * type yields null.
     */
    public static Boolean matchString(String input, com.google.android.gms.internal.measurement.i2_2 str_rules, Logger2 debugLogger)
    {
        Preconditions.checkNotNull(str_rules);
        if (input == null)
            return null;
        if (!str_rules.B() || str_rules.C() == 1)
            return null;
        if (str_rules.C() == 7)
        {
            if (str_rules.t() == 0)
                return null;
        }
        else if (!str_rules.A())
            return null;
        int matchType = str_rules.C();
        boolean caseSensitive = str_rules.y();
        // case-insensitive rules compare upper-cased text; match types 2 and 7 keep the expression as given
        String expression = (caseSensitive || matchType == 2 || matchType == 7)
                ? str_rules.w() : str_rules.w().toUpperCase(Locale.ENGLISH);
        List<String> rhs;
        if (str_rules.t() == 0)
            rhs = null;
        else
        {
            // For a case-insensitive rule, list values are upper-cased into an unmodifiable copy
            // so they compare against the upper-cased input.
            rhs = str_rules.x();
            if (!caseSensitive)
            {
                ArrayList<String> upperCased = new ArrayList<>(rhs.size());
                for (String value : rhs)
                    upperCased.add(value.toUpperCase(Locale.ENGLISH));
                rhs = Collections.unmodifiableList(upperCased);
            }
        }
        String pattern = (matchType == 2) ? expression : null;
        if (matchType == 7 ? rhs == null || rhs.isEmpty() : expression == null)
            return null;
        // Upper-casing both sides gives case-insensitivity. For example, rule "ab" with type 3 and
        // input "AbC" compares "ABC" with "AB" and returns true. Regexes skip this step and
        // compile with CASE_INSENSITIVE and UNICODE_CASE instead.
        if (!caseSensitive && matchType != 2)
            input = input.toUpperCase(Locale.ENGLISH);
        switch (matchType)
        {
            case 2:
            {
                if (pattern == null)
                    return null;
                int flag2 = caseSensitive ? 0 : Pattern.CASE_INSENSITIVE | Pattern.UNICODE_CASE;
                try {
                    // matches() requires the whole input to match, not just part of it; an invalid
                    // pattern is logged and yields null.
                    return Pattern.compile(pattern, flag2).matcher(input).matches();
                } catch (PatternSyntaxException ignored) {
                    debugLogger.warnLog.logWithArg(pattern, StringDecoder.decode(12012));
                    return null;
                }
            }

            case 3:
                return input.startsWith(expression);

            case 4:
                return input.endsWith(expression);

            case 5:
                return input.contains(expression);

            case 6:
                return input.equals(expression);

            case 7:
                return (rhs == null) ? null : rhs.contains(input);

            default:
                return null;
        }
    }

    /**
     * Compares left against the rule's bound or bounds. Returns null when z() is unset, E() is 1,
     * the flags the type needs are missing, or a bound is not numeric. Type 5 reads an inclusive
     * range from x() and w(), and every other type reads a single bound from v().
     */
    public static Boolean compareNumber(BigDecimal left, e2_2 num_rules, double epsilon)
    {
        Preconditions.checkNotNull(num_rules);
        if (!num_rules.z() || num_rules.E() == 1)
            return null;
        if (num_rules.E() == 5)
        {
            if (!num_rules.D() || num_rules.C() == false)
                return null;
        }
        else if (!num_rules.A())
            return null;

        Integer number_match_type = num_rules.E();
        BigDecimal lower_bound, upper_bound, right;
        if (num_rules.E() == 5)
        {
            if (!AppStore.isNumeric(num_rules.x()) || !AppStore.isNumeric(num_rules.w()))
                return null;
            try {
                lower_bound = new BigDecimal(num_rules.x());
                upper_bound = new BigDecimal(num_rules.w());
                right = null;
            } catch (NumberFormatException e) {
                return null;
            }
        }
        else
        {
            if (!AppStore.isNumeric(num_rules.v()))
                return null;
            try {
                right = new BigDecimal(num_rules.v());
                lower_bound = null;
                upper_bound = null;
            } catch (NumberFormatException e) {
                return null;
            }
        }

        if (number_match_type == 5) {
            if (lower_bound == null)
                return null;
        } else {
            if (right == null)
                return null;
        }

        switch (number_match_type) {
            case 2:
                return left.compareTo(right) < 0;
            case 3:
                return left.compareTo(right) > 0;
            // With a non-zero epsilon, equality means strictly within 2·epsilon either side. With
            // epsilon 0, compareTo ignores scale, so 1.0 equals 1.00.
            case 4:
                if (epsilon != 0.0D) {
                    return left.compareTo(right.subtract(new BigDecimal(epsilon).multiply(new BigDecimal(2)))) > 0
                        && left.compareTo(right.add(new BigDecimal(epsilon).multiply(new BigDecimal(2)))) < 0;
                } else {
                    return left.compareTo(right) == 0;
                }
            case 5:
                if (lower_bound == null)
                    return null;
                // Both ends are inclusive: for bounds 1 and 5, left 5 gives true and left 5.01
                // gives false.
                return (left.compareTo(lower_bound) >= 0 && left.compareTo(upper_bound) <= 0);

            default:
                return null;
        }
    }

    /**
     * Returns null for null and otherwise b XOR flag: negate(TRUE, true) is false and negate(TRUE,
     * false) is true.
     */
    public static Boolean negate(Boolean b, boolean flag) {
        if (b == null) {
            return null;
        } else {
            return b != flag;
        }
    }

    public Filter2(String key, int index)
    {
        this.key = key;
        this.index = index;
    }

    public abstract int getValue();

    public abstract boolean isOptional();

    public abstract boolean hasNumberRule();
}
