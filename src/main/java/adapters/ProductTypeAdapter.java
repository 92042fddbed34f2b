/*
 * Gson TypeAdapter for LocalDate whose write and read both use one ISO_LOCAL_DATE formatter, set
 * in the constructor. read passes that formatter and a decoded string to j8_2.x before parsing.
 */
package adapters;

import app.metrics.encoding.j8_2;

import java.io.IOException;

import strings.StringDecoder;

import com.google.gson.TypeAdapter;

/**
 * Converts org.threeten.bp.LocalDate values to and from strings with org.threeten.bp.format.DateTimeFormatter.h; a JSON null becomes null both ways.
 */
public final class ProductTypeAdapter extends TypeAdapter {

	public final org.threeten.bp.format.DateTimeFormatter mapper;

	public ProductTypeAdapter() {
		super();
		// ISO_LOCAL_DATE handles year-month-day text only, with no time or offset part.
		this.mapper = org.threeten.bp.format.DateTimeFormatter.ISO_LOCAL_DATE;
	}

	@Override
	public final void write(com.google.gson.stream.JsonWriter writer, Object o) throws IOException {
		// Any value that is not a LocalDate fails this cast.
		org.threeten.bp.LocalDate localDate = (org.threeten.bp.LocalDate) o;
		if (localDate == null) {
			writer.nullValue();
		} else {
			writer.value(this.mapper.format(localDate));
		}
	}

	@Override
	public final Object read(com.google.gson.stream.JsonReader reader) throws IOException {
		switch (reader.peek()) {
			case NULL:
				reader.nextNull();
				return null;
			default:
				String timestamp = reader.nextString();
				org.threeten.bp.format.DateTimeFormatter mapper = this.mapper;
				j8_2.x(mapper, StringDecoder.decode(29292));
				// A parse failure from the formatter propagates uncaught.
				return (org.threeten.bp.LocalDate) mapper.parse(timestamp, org.threeten.bp.LocalDate.FROM);
		}
	}
}
