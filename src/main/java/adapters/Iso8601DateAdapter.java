/*
 * Gson adapter between java.util.Date and ISO 8601 text. write renders the date in UTC one field
 * at a time through padInt, giving year-month-dayThour:minute:second.millis followed by an offset
 * or Z. read hands the string to Gson's ISO8601Utils and turns parse errors into
 * JsonParseException. A JSON null maps to null in both directions.
 */
package adapters;

import java.io.IOException;
import java.text.ParseException;
import java.text.ParsePosition;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.Locale;
import java.util.TimeZone;

import com.google.gson.JsonParseException;
import com.google.gson.TypeAdapter;

public final class Iso8601DateAdapter extends TypeAdapter {
	@Override
	public final void write(com.google.gson.stream.JsonWriter out, Object o) throws IOException {
		Date value = (Date) o;
		if (value == null) {
			out.nullValue();
		} else {
			TimeZone timeZone = TimeZone.getTimeZone("UTC");
			Calendar calendar = new GregorianCalendar(timeZone, Locale.US);
			calendar.setTime(value);
			// Capacity hint: 23 characters for the fixed date, time and millisecond part, plus 1
			// for Z or 6 for a signed hh:mm offset.
			int length;
			if (timeZone.getRawOffset() == 0) {
				length = 23 + 1;
			} else {
				length = 23 + 6;
			}
			StringBuilder timestamp = new StringBuilder(length);
			// Calendar fields 1, 2, 5, 11, 12, 13 and 14 are YEAR, MONTH, DAY_OF_MONTH,
			// HOUR_OF_DAY, MINUTE, SECOND and MILLISECOND. MONTH counts from 0, which is why 1 is
			// added below.
			padInt(timestamp, calendar.get(1), 4);
			timestamp.append('-');
			padInt(timestamp, calendar.get(2) + 1, 2);
			timestamp.append('-');
			padInt(timestamp, calendar.get(5), 2);
			timestamp.append('T');
			padInt(timestamp, calendar.get(11), 2);
			timestamp.append(':');
			padInt(timestamp, calendar.get(12), 2);
			timestamp.append(':');
			padInt(timestamp, calendar.get(13), 2);
			timestamp.append('.');
			// Milliseconds are padded to three digits, so 7 ms becomes 007.
			padInt(timestamp, calendar.get(14), 3);
			int milliseconds = timeZone.getOffset(calendar.getTimeInMillis());
			if (milliseconds != 0) {
				int minutes = milliseconds / 60 / 1000;
				int hours = Math.abs(minutes / 60);
				int minutes2 = Math.abs(minutes % 60);
				timestamp.append(milliseconds < 0 ? '-' : '+');
				padInt(timestamp, hours, 2);
				timestamp.append(':');
				padInt(timestamp, minutes2, 2);
			} else {
				// With a zero offset the stamp ends in Z rather than +00:00.
				timestamp.append('Z');
			}
			out.value(timestamp.toString());
		}
	}

	@Override
	public final Object read(com.google.gson.stream.JsonReader in) throws IOException {
		try {
			switch (in.peek()) {
				case NULL:
					in.nextNull();
					return null;
				default:
					String timestamp = in.nextString();
					try {
						return com.google.gson.internal.bind.util.ISO8601Utils.parse(timestamp, new ParsePosition(0));
					} catch (ParseException e) {
						throw new JsonParseException(e);
					}
			}
		} catch (IllegalArgumentException e2) {
			// Any IllegalArgumentException raised inside the try, including one from the parse, is
			// rethrown as JsonParseException, like the ParseException above.
			throw new JsonParseException(e2);
		}
	}

	/** Appends value as decimal digits, zero-padded on the left to length digits. */
	private static void padInt(StringBuilder buffer, int value, int length) {
		String digits = Integer.toString(value);
		for (int i = length - digits.length(); i > 0; i--) {
			buffer.append('0');
		}
		buffer.append(digits);
	}
}
