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
		this.mapper = org.threeten.bp.format.DateTimeFormatter.h;
	}

	@Override
	public final void b(com.google.gson.stream.JsonWriter writer, Object o) throws IOException {
		org.threeten.bp.LocalDate localDate = (org.threeten.bp.LocalDate) o;
		if (localDate == null) {
			writer.x();
		} else {
			writer.U(this.mapper.a(localDate));
		}
	}

	@Override
	public final Object a(com.google.gson.stream.JsonReader reader) throws IOException {
		switch (reader.j0()) {
			case NULL:
				reader.a0();
				return null;
			default:
				String timestamp = reader.f0();
				org.threeten.bp.format.DateTimeFormatter mapper = this.mapper;
				j8_2.x(mapper, StringDecoder.decode(29292));
				return (org.threeten.bp.LocalDate) mapper.c(timestamp, org.threeten.bp.LocalDate.t);
		}
	}
}
