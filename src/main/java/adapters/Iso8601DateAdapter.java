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
	public final void b(com.google.gson.stream.JsonWriter out, Object o) throws IOException {
		Date value = (Date) o;
		if (value == null) {
			out.x();
		} else {
			TimeZone timeZone = com.google.gson.internal.bind.util.ISO8601Utils.a;
			Calendar calendar = new GregorianCalendar(timeZone, Locale.US);
			calendar.setTime(value);
			int length;
			// Capacity is 23 characters for yyyy-MM-ddTHH:mm:ss.SSS plus 1 for Z or 6 for +hh:mm.
			// The raw offset ignores daylight saving, so this is only a hint.
			if (timeZone.getRawOffset() == 0) {
				length = 23 + 1;
			} else {
				length = 23 + 6;
			}
			StringBuilder timestamp = new StringBuilder(length);
			com.google.gson.internal.bind.util.ISO8601Utils.b(timestamp, calendar.get(1), 4);
			timestamp.append('-');
			// Calendar months start at 0, so January is written as 1.
			com.google.gson.internal.bind.util.ISO8601Utils.b(timestamp, calendar.get(2) + 1, 2);
			timestamp.append('-');
			com.google.gson.internal.bind.util.ISO8601Utils.b(timestamp, calendar.get(5), 2);
			timestamp.append('T');
			com.google.gson.internal.bind.util.ISO8601Utils.b(timestamp, calendar.get(11), 2);
			timestamp.append(':');
			com.google.gson.internal.bind.util.ISO8601Utils.b(timestamp, calendar.get(12), 2);
			timestamp.append(':');
			com.google.gson.internal.bind.util.ISO8601Utils.b(timestamp, calendar.get(13), 2);
			timestamp.append('.');
			com.google.gson.internal.bind.util.ISO8601Utils.b(timestamp, calendar.get(14), 3);
			// This is the real offset at this instant, daylight saving included, so it may differ
			// from the raw offset.
			int milliseconds = timeZone.getOffset(calendar.getTimeInMillis());
			if (milliseconds != 0) {
				// Example: -12600000 ms gives -210 minutes, so hours 3, minutes 30, sign '-'.
				int minutes = milliseconds / 60 / 1000;
				int hours = Math.abs(minutes / 60);
				int minutes2 = Math.abs(minutes % 60);
				timestamp.append(milliseconds < 0 ? '-' : '+');
				com.google.gson.internal.bind.util.ISO8601Utils.b(timestamp, hours, 2);
				timestamp.append(':');
				com.google.gson.internal.bind.util.ISO8601Utils.b(timestamp, minutes2, 2);
			} else {
				timestamp.append('Z');
			}
			out.U(timestamp.toString());
		}
	}

	@Override
	public final Object a(com.google.gson.stream.JsonReader in) throws IOException {
		try {
			switch (in.j0()) {
				case NULL:
					in.a0();
					return null;
				default:
					String timestamp = in.f0();
					try {
						return com.google.gson.internal.bind.util.ISO8601Utils.c(timestamp, new ParsePosition(0));
					} catch (ParseException e) {
						throw new JsonParseException(e);
					}
			}
		} catch (IllegalArgumentException e2) {
			throw new JsonParseException(e2);
		}
	}
}
