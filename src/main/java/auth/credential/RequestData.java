/*
 * Pair of a name and a non-null map, holding the map reference exactly as passed in.
 */
package auth.credential;

import androidx.annotation.NonNull;

import java.util.Map;

public final class RequestData {
    public final Map<String, Object> data;
    public final String name;

    public RequestData(final String name, @NonNull final Map<String, Object> data) {
        this.name = name;
        this.data = data;
    }
}
