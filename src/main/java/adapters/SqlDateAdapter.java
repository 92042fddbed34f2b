/*
 * Gson adapter for java.sql.Date. write emits toString(). read parses ISO 8601 text with Gson's
 * ISO8601Utils and keeps only the epoch milliseconds, in a new java.sql.Date.
 */
package adapters;

import java.io.IOException;
import java.sql.Date;
import java.text.ParseException;
import java.text.ParsePosition;

import com.google.gson.JsonParseException;
import com.google.gson.TypeAdapter;

public final class SqlDateAdapter extends TypeAdapter {

	@Override
	public final void write(com.google.gson.stream.JsonWriter out, Object o) throws IOException {
		Date value = (Date) o;
		if (value == null) {
			out.nullValue();
		} else {
			out.value(value.toString());
		}

	}

	@Override
	public final Object read(com.google.gson.stream.JsonReader in) throws IOException {
		switch (in.peek()) {
			case NULL:
				in.nextNull();
				return null;
			default:
				String timestamp = in.nextString();
				try {
					return new Date(com.google.gson.internal.bind.util.ISO8601Utils.parse(timestamp, new ParsePosition(0)).getTime());
				} catch (ParseException e) {
					// Only ParseException is wrapped as JsonParseException; other exceptions pass
					// through unchanged.
					throw new JsonParseException(e);
				}
		}
	}

}
