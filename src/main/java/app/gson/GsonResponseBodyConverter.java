/*
 * Turns a Retrofit response body into a T with a single Gson TypeAdapter. It reads from the body's
 * character stream and closes the body whether parsing succeeds or throws.
 */
package app.gson;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;

import retrofit2.Converter;

import java.io.IOException;
import java.io.Reader;

import okhttp3.ResponseBody;

import com.google.gson.Gson;
import com.google.gson.JsonIOException;
import com.google.gson.TypeAdapter;

import strings.StringDecoder;

public final class GsonResponseBodyConverter<T> implements Converter {
    public final Gson gson;
    public final TypeAdapter<T> adapter;

    @Override
    public final Object convert(Object obj) throws IOException {
        ResponseBody responseBody2 = (ResponseBody) obj;
        Reader reader = responseBody2.charStream();
        Gson gson = this.gson;
        JsonReader jsonReader = gson.newJsonReader(reader);
        try {
            Object objA = this.adapter.read(jsonReader);
            // Once one value is read, anything still in the stream other than the document end,
            // such as a second JSON value, is rejected with a JsonIOException.
            if (jsonReader.peek() == JsonToken.END_DOCUMENT) {
                return objA;
            }
            throw new JsonIOException(StringDecoder.decode(34833));
        } finally {
            responseBody2.close();
        }
    }

    public GsonResponseBodyConverter(Gson gson, TypeAdapter<T> typeAdapter) {
        this.gson = gson;
        this.adapter = typeAdapter;
    }
}
