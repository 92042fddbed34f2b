package adapters;

import java.io.IOException;
import java.text.ParseException;
import java.text.ParsePosition;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.Locale;
import java.util.TimeZone;

import tc.r_2;
import tc.y_2;

public final class Iso8601DateAdapter extends y_2 {
	@Override
	public final void b(ad.c_2 out, Object o) throws IOException {
		Date value = (Date) o;
		if (value == null) {
			out.x();
		} else {
			TimeZone timeZone = xc.a_2.a;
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
			xc.a_2.b(timestamp, calendar.get(1), 4);
			timestamp.append('-');
			// Calendar months start at 0, so January is written as 1.
			xc.a_2.b(timestamp, calendar.get(2) + 1, 2);
			timestamp.append('-');
			xc.a_2.b(timestamp, calendar.get(5), 2);
			timestamp.append('T');
			xc.a_2.b(timestamp, calendar.get(11), 2);
			timestamp.append(':');
			xc.a_2.b(timestamp, calendar.get(12), 2);
			timestamp.append(':');
			xc.a_2.b(timestamp, calendar.get(13), 2);
			timestamp.append('.');
			xc.a_2.b(timestamp, calendar.get(14), 3);
			// This is the real offset at this instant, daylight saving included, so it may differ
			// from the raw offset.
			int milliseconds = timeZone.getOffset(calendar.getTimeInMillis());
			if (milliseconds != 0) {
				// Example: -12600000 ms gives -210 minutes, so hours 3, minutes 30, sign '-'.
				int minutes = milliseconds / 60 / 1000;
				int hours = Math.abs(minutes / 60);
				int minutes2 = Math.abs(minutes % 60);
				timestamp.append(milliseconds < 0 ? '-' : '+');
				xc.a_2.b(timestamp, hours, 2);
				timestamp.append(':');
				xc.a_2.b(timestamp, minutes2, 2);
			} else {
				timestamp.append('Z');
			}
			out.U(timestamp.toString());
		}
	}

	@Override
	public final Object a(ad.a_2 in) throws IOException {
		try {
			switch (in.j0()) {
				case NULL:
					in.a0();
					return null;
				default:
					String timestamp = in.f0();
					try {
						return xc.a_2.c(timestamp, new ParsePosition(0));
					} catch (ParseException e) {
						throw new r_2(e);
					}
			}
		} catch (IllegalArgumentException e2) {
			throw new r_2(e2);
		}
	}
}
