/*
 * Converts offset date-times to and from JSON strings for Gson, with the same ISO format both
 * ways, so a value written here reads back unchanged.
 */
package adapter

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonPrimitive
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import org.threeten.bp.OffsetDateTime
import org.threeten.bp.format.DateTimeFormatter
import java.lang.reflect.Type

/**
 * The API's timestamps (events, expiry dates, pages): ISO-8601 date-times with an offset, both ways.
 */
class DateItemAdapter : JsonSerializer<OffsetDateTime>, JsonDeserializer<OffsetDateTime> {
    override fun serialize(src: OffsetDateTime, typeOfSrc: Type, context: JsonSerializationContext): JsonElement =
        JsonPrimitive(DateTimeFormatter.ISO_OFFSET_DATE_TIME.format(src))

    /**
     * The offset in the text is kept, not shifted; a string without an offset, or a non-string
     * element, fails with an exception.
     */
    override fun deserialize(json: JsonElement, typeOfT: Type, context: JsonDeserializationContext): OffsetDateTime =
        OffsetDateTime.parse(json.asString, DateTimeFormatter.ISO_OFFSET_DATE_TIME)
}
