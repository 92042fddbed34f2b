/*
 * Connects Gson to Retrofit by resolving one Gson TypeAdapter for each body type Retrofit asks
 * about. Request bodies get a JsonRequestBodyConverter and response bodies get a
 * GsonResponseBodyConverter, and both share the Gson instance passed to the constructor.
 */
package app.gson;

import retrofit2.Converter;
import retrofit2.Retrofit;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.ResponseBody;

import com.google.gson.reflect.TypeToken;

import com.google.gson.Gson;

public final class GsonConverterFactory extends Converter.Factory {
    public final Gson gson;

    @Override
    public final Converter requestBodyConverter(Type type, Annotation[] parameterAnnotations, Annotation[] methodAnnotations, Retrofit retrofit) {
        // TypeToken keeps generic arguments, so a parameterized type gets an adapter for its full
        // type; the annotations are not consulted.
        TypeToken<?> typeToken = TypeToken.get(type);
        Gson gson = this.gson;
        return new JsonRequestBodyConverter<>(gson, gson.getAdapter(typeToken));
    }

    @Override
    public final Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotationArr, Retrofit retrofit) {
        TypeToken<?> typeToken = TypeToken.get(type);
        Gson gson = this.gson;
        return new GsonResponseBodyConverter<>(gson, gson.getAdapter(typeToken));
    }

    public GsonConverterFactory(Gson gson) {
        this.gson = gson;
    }
}
