package adapters;

import app.metrics.encoding.j8_2;

import java.io.IOException;

import strings.StringDecoder;

import tc.y_2;

/**
 * Converts cj.f_2 values to and from strings with ej.b_2.h; a JSON null becomes null both ways.
 */
public final class ProductTypeAdapter extends y_2 {

	public final ej.b_2 mapper;

	public ProductTypeAdapter() {
		super();
		this.mapper = ej.b_2.h;
	}

	@Override
	public final void b(ad.c_2 writer, Object o) throws IOException {
		cj.f_2 localDate = (cj.f_2) o;
		if (localDate == null) {
			writer.x();
		} else {
			writer.U(this.mapper.a(localDate));
		}
	}

	@Override
	public final Object a(ad.a_2 reader) throws IOException {
		switch (reader.j0()) {
			case NULL:
				reader.a0();
				return null;
			default:
				String timestamp = reader.f0();
				ej.b_2 mapper = this.mapper;
				j8_2.x(mapper, StringDecoder.decode(29292));
				return (cj.f_2) mapper.c(timestamp, cj.f_2.t);
		}
	}
}
