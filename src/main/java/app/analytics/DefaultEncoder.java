/*
 * One shared encoder that rejects every value, throwing EncodingException with the value's class.
 */
package app.analytics;

import com.google.firebase.encoders.EncodingException;
import java.io.IOException;

/**
 * The registry's fallback for a type with no encoder of its own: encoding such a value fails.
 */
public final class DefaultEncoder implements wb.Encoder {
    public static final DefaultEncoder INSTANCE = new DefaultEncoder();

    @Override
    public final void encode(Object value, Object context) throws IOException {
        // A null value throws NullPointerException from getClass instead.
        throw new EncodingException(String.valueOf(value.getClass()));
    }
}
