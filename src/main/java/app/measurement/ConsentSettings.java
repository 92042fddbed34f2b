/*
 * Holds a three-way consent state per ConsentType (granted, denied or unset) plus an integer
 * percent. Factories parse a Bundle or a compact string, and the other methods combine, compare
 * and print settings. The shown methods only read an instance's map after construction, and the
 * combining methods return new objects. fromString and toCompactString handle only the first two
 * entries of ConsentType.allTypes. A null value and a missing key are treated alike by equals,
 * hashCode, isAllowed, intersect and withFallback.
 */
package app.measurement;

import android.os.Bundle;

import java.util.EnumMap;

import strings.StringDecoder;

public final class ConsentSettings
{
    /**
     * Both types unset and percent 100.
     */
    public static final ConsentSettings DEFAULT;
    /**
     * Keyed by ConsentType, where a null value means unset; a type can also be missing from the
     * map, which every reader here treats the same as unset.
     */
    public final EnumMap<ConsentType, Boolean> consents;
    /**
     * Kept by withFallback, reset to 100 by intersect and compared by equals; no range check is
     * made.
     */
    public final int percent;

    static
    {
        DEFAULT = new ConsentSettings(null, null, 100);
    }

    /**
     * Both types are put explicitly, so the map holds both keys even when their values are null.
     */
    public ConsentSettings(final Boolean ad_STORAGE, final Boolean analytics_STORAGE, final int percent)
    {
        consents = new EnumMap<ConsentType, Boolean>(ConsentType.class);
        consents.put(ConsentType.AD_STORAGE, ad_STORAGE);
        consents.put(ConsentType.ANALYTICS_STORAGE, analytics_STORAGE);
        this.percent = percent;
    }

    /**
     * Copies the entries into a fresh EnumMap, so later changes to the argument do not reach this
     * instance; types missing from the argument stay missing.
     */
    public ConsentSettings(final EnumMap map, final int percent)
    {
        this.consents = new EnumMap<ConsentType, Boolean>(ConsentType.class);
        this.consents.putAll(map);
        this.percent = percent;
    }

    /**
     * A null bundle gives every type unset with the given percent. Otherwise each type is read
     * under key.value. A string matching one of the two table entries maps to true or false; a
     * missing or unrecognised string leaves it unset. Every type gets an entry.
     */
    public static ConsentSettings fromBundle(final int n, final Bundle bundle)
    {
        if (bundle == null)
        {
            return new ConsentSettings(null, null, n);
        }
        else
        {
            final EnumMap<ConsentType, Boolean> enumMap = new EnumMap<ConsentType, Boolean>(ConsentType.class);
            for (final ConsentType key : ConsentType.values())
            {
                final String string = bundle.getString(key.value);
                Boolean b = null;
                if (string != null)
                {
                    // The two accepted strings come from StringDecoder and are matched with
                    // case-sensitive equals.
                    if (string.equals(StringDecoder.decode(28998)))
                    {
                        b = true;
                    }
                    else if (string.equals(StringDecoder.decode(28999)))
                    {
                        b = false;
                    }
                    else
                    {
                        b = null;
                    }
                }
                enumMap.put(key, b);
            }
            return new ConsentSettings(enumMap, n);
        }
    }

    public static ConsentSettings fromString(final int n, final String s)
    {
        final EnumMap<ConsentType, Boolean> enumMap = new EnumMap<ConsentType, Boolean>(ConsentType.class);
        // A null string yields an empty map, which every reader treats as all unset.
        if (s != null)
        {
            int i = 0;
            final ConsentType[] allTypes = ConsentType.allTypes;
            // Only the first two types are encoded, starting at index 2 of the string.
            for (int j = 0; i < 2; ++i, ++j)
            {
                final ConsentType key = allTypes[i];
                final int n2 = j + 2;
                // A string too short to reach this position leaves the type missing rather than
                // mapped to null; both read as unset later.
                if (n2 < s.length())
                {
                    final char value = s.charAt(n2);
                    Boolean value2 = null;
                    // '-' keeps null, '0' gives false, '1' gives true, and any other character
                    // also leaves null. For example, with '1' at position 2 and '-' at position 3,
                    // the first type is granted and the second is unset.
                    if (value != '-')
                    {
                        if (value != '0')
                        {
                            if (value == '1')
                            {
                                value2 = true;
                            }
                        }
                        else
                        {
                            value2 = false;
                        }
                    }
                    enumMap.put(key, value2);
                }
            }
        }
        return new ConsentSettings(enumMap, n);
    }

    @Override
    public final boolean equals(final Object o)
    {
        if (!(o instanceof ConsentSettings))
        {
            return false;
        }
        final ConsentSettings consentSettings = (ConsentSettings)o;
        // Each side is turned into a code (0 unset or missing, 1 granted, 2 denied) before
        // comparing, so a null entry equals a missing key; percent must match as well.
        for (final ConsentType consentType : ConsentType.values())
        {
            final Boolean b = this.consents.get(consentType);
            int n = 0;
            int n2;
            if (b == null)
            {
                n2 = 0;
            }
            else if (b)
            {
                n2 = 1;
            }
            else
            {
                n2 = 2;
            }
            final Boolean b2 = consentSettings.consents.get(consentType);
            if (b2 == null)
            {
                n = 0;
            }
            else if (b2)
            {
                n = 1;
            }
            else
            {
                n = 2;
            }
            if (n2 != n)
            {
                return false;
            }
        }
        return this.percent == consentSettings.percent;
    }

    @Override
    public final int hashCode()
    {
        // Mixes percent first, then every type's value in enum order (unset or absent 0, granted 1,
        // denied 2). For percent 100 with granted then denied: (1700*31+1)*31+2 = 1633733. Large percents
        // wrap silently.
        int n = 17 * this.percent;
        for (final ConsentType consentType : ConsentType.values())
        {
            final Boolean b = this.consents.get(consentType);
            int n2;
            if (b == null)
            {
                n2 = 0;
            }
            else if (b)
            {
                n2 = 1;
            }
            else
            {
                n2 = 2;
            }
            n = n * 31 + n2;
        }
        return n;
    }

    public final ConsentSettings intersect(final ConsentSettings consentSettings)
    {
        final EnumMap<ConsentType, Boolean> enumMap = new EnumMap<ConsentType, Boolean>(ConsentType.class);
        for (final ConsentType consentType : ConsentType.values())
        {
            final Boolean b = this.consents.get(consentType);
            final Boolean b2 = consentSettings.consents.get(consentType);
            Boolean value;
            // An unset side defers to the other side, and two set values combine with AND. So
            // granted with denied gives denied, unset with granted gives granted, and unset with
            // unset stays unset.
            if (b == null)
            {
                value = b2;
            }
            else if (b2 == null)
            {
                value = b;
            }
            else
            {
                value = b && b2;
            }
            enumMap.put(consentType, value);
        }
        // Percent is not combined; the result always carries 100 whatever the inputs hold.
        return new ConsentSettings(enumMap, 100);
    }

    public final ConsentSettings withFallback(final ConsentSettings consentSettings)
    {
        final EnumMap<ConsentType, Boolean> enumMap = new EnumMap<ConsentType, Boolean>(ConsentType.class);
        for (final ConsentType consentType : ConsentType.values())
        {
            Boolean b;
            // This instance's value wins, and the argument fills only unset or missing types.
            if ((b = this.consents.get(consentType)) == null)
            {
                b = consentSettings.consents.get(consentType);
            }
            enumMap.put(consentType, b);
        }
        // The percent comes from this instance, not the fallback.
        return new ConsentSettings(enumMap, this.percent);
    }

    public final String toCompactString()
    {
        // A fixed prefix is followed by one character for each of the first two entries of
        // ConsentType.allTypes: '1' for granted, '0' for denied and '-' for unset or missing.
        final StringBuilder sb = new StringBuilder(StringDecoder.decode(29000));
        final ConsentType[] allTypes = ConsentType.allTypes;
        for (int i = 0; i < 2; ++i)
        {
            final Boolean b = this.consents.get(allTypes[i]);
            char c;
            if (b == null)
            {
                c = '-';
            }
            else if (b)
            {
                c = '1';
            }
            else
            {
                c = '0';
            }
            sb.append(c);
        }
        return sb.toString();
    }

    public final boolean isAllowed(final ConsentType consentType)
    {
        final Boolean b = this.consents.get(consentType);
        // Unset or missing counts as allowed; only an explicit false denies.
        return b == null || b;
    }

    /**
     * Returns true as soon as a listed type is denied here but granted, unset or missing in the
     * argument. An empty list gives false. Denial is tested by reference against Boolean.FALSE.
     */
    public final boolean hasNewDenial(final ConsentSettings consentSettings, final ConsentType... array)
    {
        for(int length = array.length, i = 0; i < length; ++i)
        {
            final ConsentType consentType = array[i];
            final Boolean b = this.consents.get(consentType);
            final Boolean b2 = consentSettings.consents.get(consentType);
            if (Boolean.FALSE == b && Boolean.FALSE != b2) return true;
        }
        return false;
    }

    @Override
    public final String toString()
    {
        // Writes the percent, then for every type its enum name and one of three fixed labels for
        // unset, granted or denied.
        final StringBuilder sb = new StringBuilder(StringDecoder.decode(29001));
        sb.append(this.percent);
        for (final ConsentType consentType : ConsentType.values())
        {
            sb.append(StringDecoder.decode(29002));
            sb.append(consentType.name());
            sb.append(StringDecoder.decode(29003));
            final Boolean b = this.consents.get(consentType);
            String s;
            if (b == null)
            {
                s = StringDecoder.decode(29004);
            }
            else if (b)
            {
                s = StringDecoder.decode(29006);
            }
            else
            {
                s = StringDecoder.decode(29005);
            }
            sb.append(s);
        }
        return sb.toString();
    }
}
