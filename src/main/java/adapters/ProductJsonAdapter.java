package adapters;

import strings.StringDecoder;

import tc.m_2;
import tc.n_2;
import tc.s_2;
import tc.t_2;

public final class ProductJsonAdapter implements t_2<cj.f_2>, m_2<cj.f_2> {

	@Override
	public final s_2 b(Object obj2) {
		cj.f_2 localDate = (cj.f_2) obj2;
		// Each call builds a formatter from a decoded pattern, separately for writing and reading.
		String format = ej.b_2.b(StringDecoder.decode(29223)).a(localDate);
		return new s_2(format);
	}

	@Override
	public final Object a(n_2 json) {
		String str = json.a();
		return (cj.f_2) ej.b_2.b(StringDecoder.decode(29222)).c(str, cj.f_2.t);
	}
}
