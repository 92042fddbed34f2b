package adapters;

import java.io.IOException;
import java.sql.Date;
import java.text.ParseException;
import java.text.ParsePosition;

import tc.r_2;
import tc.y_2;

public final class SqlDateAdapter extends y_2 {

	@Override
	public final void b(ad.c_2 out, Object o) throws IOException {
		Date value = (Date) o;
		if (value == null) {
			out.x();
		} else {
			// java.sql.Date.toString gives yyyy-mm-dd; reading keeps only the parsed instant in
			// milliseconds.
			out.U(value.toString());
		}

	}

	@Override
	public final Object a(ad.a_2 in) throws IOException {
		switch (in.j0()) {
			case NULL:
				in.a0();
				return null;
			default:
				String timestamp = in.f0();
				try {
					return new Date(xc.a_2.c(timestamp, new ParsePosition(0)).getTime());
				} catch (ParseException e) {
					throw new r_2(e);
				}
		}
	}

}
