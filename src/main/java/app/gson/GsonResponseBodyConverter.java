package app.gson;

import app.json.JsonReader;
import app.json.JsonToken;

import converter.Converter;

import java.io.IOException;
import java.io.Reader;

import network.ResponseBody2;

import com.google.gson.Gson;
import com.google.gson.JsonIOException;
import com.google.gson.TypeAdapter;

import strings.StringDecoder;

public final class GsonResponseBodyConverter<T> implements Converter {
    public final Gson gson;
    public final TypeAdapter<T> adapter;

    @Override
    public final Object convert(Object obj) throws IOException {
        ResponseBody2 responseBody2 = (ResponseBody2) obj;
        Reader reader = responseBody2.charStream();
        Gson gson = this.gson;
        JsonReader jsonReader = new JsonReader(reader);
        // The reader follows the Gson instance's leniency setting.
        jsonReader.lenient = gson.lenient;
        try {
            Object objA = this.adapter.read(jsonReader);
            // Anything after the first value, such as a second object, fails the conversion
            // instead of being dropped.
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
