package adapters;

import java.io.IOException;
import java.sql.Date;
import java.text.ParseException;
import java.text.ParsePosition;

import com.google.gson.JsonParseException;
import com.google.gson.TypeAdapter;

public final class SqlDateAdapter extends TypeAdapter {

	@Override
	public final void b(com.google.gson.stream.JsonWriter out, Object o) throws IOException {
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
	public final Object a(com.google.gson.stream.JsonReader in) throws IOException {
		switch (in.j0()) {
			case NULL:
				in.a0();
				return null;
			default:
				String timestamp = in.f0();
				try {
					return new Date(com.google.gson.internal.bind.util.ISO8601Utils.c(timestamp, new ParsePosition(0)).getTime());
				} catch (ParseException e) {
					throw new JsonParseException(e);
				}
		}
	}

}
