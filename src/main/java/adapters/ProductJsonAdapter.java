package adapters;

import strings.StringDecoder;

import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializer;

public final class ProductJsonAdapter implements JsonSerializer<org.threeten.bp.LocalDate>, JsonDeserializer<org.threeten.bp.LocalDate> {

	@Override
	public final JsonPrimitive b(Object obj2) {
		org.threeten.bp.LocalDate localDate = (org.threeten.bp.LocalDate) obj2;
		// Each call builds a formatter from a decoded pattern, separately for writing and reading.
		String format = org.threeten.bp.format.DateTimeFormatter.b(StringDecoder.decode(29223)).a(localDate);
		return new JsonPrimitive(format);
	}

	@Override
	public final Object a(JsonElement json) {
		String str = json.a();
		return (org.threeten.bp.LocalDate) org.threeten.bp.format.DateTimeFormatter.b(StringDecoder.decode(29222)).c(str, org.threeten.bp.LocalDate.t);
	}
}
