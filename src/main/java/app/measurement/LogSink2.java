/*
 * Single-method callback that receives a name, a code, an error, raw bytes and a map.
 */
package app.measurement;

import java.util.Map;

public interface LogSink2 {
    void log(String name, int code, Throwable error, byte[] data, Map values);
}
