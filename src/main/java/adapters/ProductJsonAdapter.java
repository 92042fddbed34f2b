/*
 * Gson serializer and deserializer pair for LocalDate. It formats and parses with patterns taken
 * from StringDecoder and builds a new DateTimeFormatter on every call. serialize and deserialize
 * decode different ids.
 */
package adapters;

import strings.StringDecoder;

import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializer;

public final class ProductJsonAdapter implements JsonSerializer<org.threeten.bp.LocalDate>, JsonDeserializer<org.threeten.bp.LocalDate> {

	@Override
	public final JsonElement serialize(org.threeten.bp.LocalDate obj2, java.lang.reflect.Type typeOfSrc, com.google.gson.JsonSerializationContext context) {
		org.threeten.bp.LocalDate localDate = (org.threeten.bp.LocalDate) obj2;
		String format = org.threeten.bp.format.DateTimeFormatter.ofPattern(StringDecoder.decode(29223)).format(localDate);
		return new JsonPrimitive(format);
	}

	@Override
	public final org.threeten.bp.LocalDate deserialize(JsonElement json, java.lang.reflect.Type typeOfT, com.google.gson.JsonDeserializationContext context) {
		String str = json.getAsString();
		// The element must yield a string through getAsString. Text that does not match the
		// pattern makes the formatter throw, and nothing here catches that.
		return (org.threeten.bp.LocalDate) org.threeten.bp.format.DateTimeFormatter.ofPattern(StringDecoder.decode(29222)).parse(str, org.threeten.bp.LocalDate.FROM);
	}
}
