/*
 * Gson adapter for OffsetDateTime built on ISO_OFFSET_DATE_TIME. write formats the value directly.
 * read first rewrites the incoming string through a series of suffix and marker checks, using
 * decoded strings, and only then parses it. A JSON null maps to null in both directions.
 */
package adapters;

import org.threeten.bp.OffsetDateTime;

import app.metrics.encoding.j8_2;

import java.io.IOException;

import kotlinx.coroutines.internal.m_2;

import strings.StringDecoder;

import com.google.gson.TypeAdapter;

public final class ProductDateAdapter extends TypeAdapter {

	public final org.threeten.bp.format.DateTimeFormatter mapper;

	public ProductDateAdapter() {
		super();
		this.mapper = org.threeten.bp.format.DateTimeFormatter.ISO_OFFSET_DATE_TIME;
	}

	@Override
	public final void write(com.google.gson.stream.JsonWriter jsonWriter, Object o) throws IOException {
		OffsetDateTime date = (OffsetDateTime) o;
		if (date == null) {
			jsonWriter.nullValue();
		} else {
			jsonWriter.value(this.mapper.format(date));
		}
	}

	@Override
	public final Object read(com.google.gson.stream.JsonReader jsonReader) throws IOException {
		switch (jsonReader.peek()) {
			case NULL:
				jsonReader.nextNull();
				return null;
			default:
				String value = jsonReader.nextString();
				// A 10-character value gets a decoded suffix appended before the later checks run,
				// so it also passes through them.
				if (value.length() == 10) {
					value = value.concat(StringDecoder.decode(29267));
				}
				String suffix = StringDecoder.decode(29268);
				if (value.endsWith(suffix)) {
					// Only the last character is removed, whatever the length of the suffix.
					value = value.substring(0, value.length() - 1);
				}
				if (value.endsWith(StringDecoder.decode(29269))) {
					// The last five characters are replaced with the suffix decoded above.
					value = value.substring(0, value.length() - 5) + suffix;
				}
				int index = value.indexOf(StringDecoder.decode(29270));
				if (index >= 0) {
					value = value.substring(0, index);
				}
				index = value.indexOf(StringDecoder.decode(29271));
				value = m_2.j(index >= 0 ? value.substring(0, index) : value, StringDecoder.decode(29272));
				org.threeten.bp.format.DateTimeFormatter mapper = this.mapper;
				j8_2.x(mapper, StringDecoder.decode(29273));
				// Parse errors from the formatter are not caught here and reach the Gson caller.
				return (OffsetDateTime) mapper.parse(value, OffsetDateTime.FROM);
		}
	}

}
