/*
 * Era objects whose only supported field is ERA, taken from the CalendarEra's value, so every
 * subclass must be a CalendarEra or the casts fail. get and getLong answer ERA directly and reject
 * other standard fields. Non-standard fields are delegated to the field. adjustInto writes this
 * era into another temporal. query reports ERAS as precision and null for chronology, zone, offset
 * and local date or time.
 */
package chrono;

import thaibuddhist.CalendarEra;
import thaibuddhist.EraType;

import app.download.MiscUtils;
import temporal.Queries;
import temporal.Query;
import temporal.StandardField;
import temporal.TemporalValue;
import temporal.TimeField;
import temporal.TimeUnitValues;
import temporal.UnsupportedFieldException;

import strings.StringDecoder;

/**
 * Base for eras: the era itself is the only field they support.
 */
public abstract class EraDate extends AbstractTemporal implements EraType {

	@Override
	public final int get(TimeField field) {
		if (field == StandardField.ERA) {
			return ((CalendarEra) this).value;
		}
		// For any non-ERA standard field, range throws before getLong is called, because
		// isSupported is false.
		return range(field).toValidInt(getLong(field), field);
	}

	@Override
	public final long getLong(final TimeField field) {
		if (field == StandardField.ERA) {
			return ((CalendarEra) this).value;
		} else if (field instanceof StandardField) {
			throw new UnsupportedFieldException(MiscUtils.concatStringObject(StringDecoder.decode(9343), field));
		}
		return field.getFrom(this);
	}

	@Override
	public final TemporalValue adjustInto(final TemporalValue temporal) {
		return temporal.with(((CalendarEra) this).value, StandardField.ERA);
	}

	@Override
	public final boolean isSupported(TimeField field) {
		if (field instanceof StandardField) {
			return field == StandardField.ERA;
		} else {
			// A null field falls through to here and is reported as unsupported rather than
			// throwing.
			return field != null && field.isSupportedBy(this);
		}
	}

	@SuppressWarnings("unchecked")
	@Override
	public final <R> R query(Query<R> query) {
		if (query == Queries.PRECISION) {
			return (R) TimeUnitValues.ERAS;
		} else if (query == Queries.CHRONOLOGY || query == Queries.ZONE ||
				query == Queries.ZONE_ID || query == Queries.OFFSET ||
				query == Queries.LOCAL_DATE || query == Queries.LOCAL_TIME) {
			return null;
		}
		return query.queryFrom(this);
	}
}
