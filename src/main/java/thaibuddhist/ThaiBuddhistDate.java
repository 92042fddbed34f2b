/*
 * Represents a Buddhist-calendar date backed by an ISO LocalDate: the year is shifted by 543, and
 * month and day are unchanged. getLong derives the year-related fields from getBuddhistYear and
 * hands every other field to the ISO date. with and the with* methods convert a new value back to
 * ISO, build a new LocalDate and rewrap it through fromIsoDate. Arithmetic, zone and time
 * combination go to AbstractChronoDate, and the result is cast to this type. Equality and hashing
 * depend only on the wrapped ISO date.
 */
package thaibuddhist;

import app.metrics.encoding.CommonUtils;
import strings.StringDecoder;
import temporal.ChronoField;
import temporal.Temporal;
import temporal.TemporalField;
import temporal.TimeUnitType;
import temporal.TimeUnitValues;
import temporal.UnsupportedTemporalTypeException;
import temporal.ValueRange;
import app.download.MiscUtils;
import time.Instant;
import time.LocalDate;
import time.ZoneId;

public final class ThaiBuddhistDate extends AbstractChronoDate<ThaiBuddhistDate> {
    public final LocalDate isoDate;

    /**
     * Returns this when the ISO date is unchanged, so a no-op adjustment allocates nothing.
     */
    public final ThaiBuddhistDate fromIsoDate(LocalDate isoDate) {
        if (isoDate.equals(this.isoDate)) {
            return this;
        }
        return new ThaiBuddhistDate(isoDate);
    }

    public ThaiBuddhistDate(LocalDate isoDate) {
        // Null is rejected here because every method dereferences isoDate.
        CommonUtils.requireNonNull(isoDate, StringDecoder.decode(32808));
        this.isoDate = isoDate;
    }

    private Object writeReplace() {
        // Serialization writes a Ser proxy, built with tag 7 and this date, in place of this
        // object.
        return new Ser((byte) 7, this);
    }

    @Override
    public final Chronology getChronology() {
        return BuddhistChronology.INSTANCE;
    }

    @Override
    public final Era getEra() {
        return (BuddhistEra) super.getEra();
    }

    @Override
    public final AbstractChronoDate plusChronoUnits(long amountToAdd, TimeUnitType unit) {
        return (ThaiBuddhistDate) super.plusChronoUnits(amountToAdd, unit);
    }

    @Override
    public final AbstractChronoDate withYearOfEra(long amountToSet) {
        return fromIsoDate(this.isoDate.withYearOfEra(amountToSet));
    }

    @Override
    public final AbstractChronoDate withMonth(long amountToSet) {
        return fromIsoDate(this.isoDate.withMonth(amountToSet));
    }

    @Override
    public final AbstractChronoDate withDayOfMonth(long amountToSet) {
        return fromIsoDate(this.isoDate.withDayOfMonth(amountToSet));
    }

    @Override
    public final Temporal plusUnits(long amountToAdd, TimeUnitType unit) {
        return (ThaiBuddhistDate) super.plusChronoUnits(amountToAdd, unit);
    }

    @Override
    public final Temporal plusValues(long amountToAdd, TimeUnitValues unit) {
        return (ThaiBuddhistDate) super.plusDateValues(amountToAdd, unit);
    }

    @Override
    public final Temporal withDate(LocalDate adjustedDate) {
        return (ThaiBuddhistDate) super.withLocalDate(adjustedDate);
    }

    @Override
    public final ValueRange range(TemporalField field) {
        // A field that is not a ChronoField works out its own range against this date.
        if (!(field instanceof ChronoField)) {
            return field.rangeRefinedBy(this);
        }
        if (!isSupported(field)) {
            throw new UnsupportedTemporalTypeException(MiscUtils.concat(StringDecoder.decode(32809), field));
        }
        ChronoField chronoField = (ChronoField) field;
        // Day-level fields take the ISO date's ranges, because month lengths and leap years match
        // ISO.
        switch (chronoField) {
            case DAY_OF_MONTH:
            case DAY_OF_YEAR:
            case ALIGNED_WEEK_OF_MONTH:
                return this.isoDate.range(field);
            case YEAR_OF_ERA: {
                ValueRange range = ChronoField.YEAR.range();
                // The upper bound depends on the era. In the later era it is YEAR's maximum plus
                // 543. At Buddhist year 0 or earlier it is 1 - (YEAR's minimum + 543), because
                // year-of-era counts backwards there.
                long maxYear = getBuddhistYear() <= 0 ? (-(range.minimum + 543L)) + 1L : 543L + range.maximum;
                return ValueRange.of(1L, maxYear);
            }
            default:
                return BuddhistChronology.INSTANCE.rangeOf(chronoField);
        }
    }

    @Override
    public final long getLong(TemporalField field) {
        if (!(field instanceof ChronoField)) {
            return field.getFrom(this);
        }
        switch ((ChronoField) field) {
            case YEAR_OF_ERA: {
                // Year-of-era counts backwards before Buddhist year 1: ISO 2024 gives 2567,
                // Buddhist year 0 gives 1, and Buddhist year -5 gives 6.
                int buddhistYear = getBuddhistYear();
                return buddhistYear < 1 ? 1 - buddhistYear : buddhistYear;
            }
            case PROLEPTIC_MONTH:
                // For ISO March 2024 this is 2567 * 12 + 3 - 1 = 30806.
                return getBuddhistYear() * 12L + this.isoDate.month - 1L;
            case YEAR:
                return getBuddhistYear();
            case ERA:
                // Buddhist years of 1 and later are era 1; the rest are era 0.
                return getBuddhistYear() < 1 ? 0 : 1;
            default:
                return this.isoDate.getLong(field);
        }
    }

    // Buddhist era years run 543 ahead of ISO years
    public final int getBuddhistYear() {
        return this.isoDate.year + 543;
    }

    @Override
    public final ThaiBuddhistDate with(long newValue, TemporalField field) {
        if (field instanceof ChronoField) {
            ChronoField chronoField = (ChronoField) field;
            // Setting a field to its current value returns this unchanged.
            if (getLong(chronoField) == newValue) {
                return this;
            }
            switch (chronoField) {
                case YEAR_OF_ERA:
                case YEAR:
                case ERA: {
                    // Validates against the chronology's range and narrows to int before
                    // converting the value to an ISO year.
                    int checkValidIntValue = BuddhistChronology.INSTANCE.rangeOf(chronoField).checkValidIntValue(newValue, chronoField);
                    switch (chronoField) {
                        case YEAR_OF_ERA:
                            // In the earlier era the count is reversed: year-of-era 6 becomes
                            // Buddhist year -5, which is ISO year -548.
                            if (getBuddhistYear() < 1) {
                                checkValidIntValue = 1 - checkValidIntValue;
                            }
                            return fromIsoDate(this.isoDate.withYear(checkValidIntValue - 543));
                        case YEAR:
                            // Buddhist year 2567 becomes ISO year 2024.
                            return fromIsoDate(this.isoDate.withYear(checkValidIntValue - 543));
                        case ERA:
                            // The same-value case has already returned, so any accepted era
                            // mirrors the year across 1: Buddhist 2567 becomes 1 - 2567 = -2566,
                            // which is ISO year -3109.
                            return fromIsoDate(this.isoDate.withYear((1 - getBuddhistYear()) - 543));
                        default:
                            return fromIsoDate(this.isoDate.with(newValue, field));
                    }
                }
                case PROLEPTIC_MONTH:
                    BuddhistChronology.INSTANCE.rangeOf(chronoField).checkValidValue(newValue, chronoField);
                    // Shifts back by 6516 months (543 years): 30806 becomes ISO proleptic month
                    // 24290, which is March 2024.
                    return fromIsoDate(this.isoDate.with(newValue - 543L * 12L, ChronoField.PROLEPTIC_MONTH));
                default:
                    break;
            }
            // All other ChronoFields are set directly on the ISO date.
            return fromIsoDate(this.isoDate.with(newValue, field));
        }
        // A field that is not a ChronoField applies the new value to this date itself.
        return field.adjustInto(this, newValue);
    }

    /**
     * Pairs this date with the given instant, producing a date-time in the same chronology.
     */
    @Override
    public final ChronoLocalDateTime<ThaiBuddhistDate> atTime(Instant instant) {
        return new ChronoLocalDateTimeImpl<>(this, instant);
    }

    @Override
    public final ChronoLocalDate withZone(ZoneId zone) {
        return (ThaiBuddhistDate) super.withZone(zone);
    }

    @Override
    public final ChronoLocalDate withLocalDate(LocalDate adjustedDate) {
        return (ThaiBuddhistDate) super.withLocalDate(adjustedDate);
    }

    @Override
    public final long toEpochDay() {
        // The epoch day is taken from the ISO date unchanged, since both calendars count the same
        // days.
        return this.isoDate.toEpochDay();
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof ThaiBuddhistDate) {
            ThaiBuddhistDate thaiBuddhistDate = (ThaiBuddhistDate) obj;
            // Only the ISO date is compared, so equal days in this chronology are equal, and
            // objects of other types never are.
            return this.isoDate.equals(thaiBuddhistDate.isoDate);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // fixed hash of the chronology mixed into the ISO date's hash
        return this.isoDate.hashCode() ^ 0x8b59791;
    }

    @Override
    public final ChronoLocalDate plusDateValues(long amountToAdd, TimeUnitValues unit) {
        return (ThaiBuddhistDate) super.plusDateValues(amountToAdd, unit);
    }

    @Override
    public final ChronoLocalDate plusDateUnits(long amountToAdd, TimeUnitType unit) {
        // plusUnits and plusDateUnits both route to plusChronoUnits, so unit arithmetic runs
        // through one path.
        return (ThaiBuddhistDate) super.plusChronoUnits(amountToAdd, unit);
    }
}
