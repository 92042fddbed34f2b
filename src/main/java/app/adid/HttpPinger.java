/*
 * Sends one HTTP request on its own thread, built from a fixed base URL with every map entry
 * appended as a query parameter, and logs any failure instead of throwing.
 */
package app.adid;

import android.net.Uri;
import android.util.Log;

import strings.StringDecoder;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.HashMap;
import java.util.Map;

/**
 * Sends the given parameters as query parameters of a request on its own thread.
 */
public final class HttpPinger extends Thread {

  /**
   * Raw map; run casts each key and value to String.
   */
  public final Map params;

  public HttpPinger(HashMap<String, String> urlParams) {
    this.params = urlParams;
  }

  public final void run() {
    Uri.Builder builder = Uri.parse( StringDecoder.decode(18709)).buildUpon();
    // Parameters are appended in the HashMap's iteration order, which is unspecified.
    for (Object o : params.keySet()) {
      String key = (String) o;
      builder.appendQueryParameter(key, (String) params.get(key));
    }
    String url = builder.build().toString();
    try {
      HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
      try {
        // getResponseCode sends the request; codes outside 200 to 299 are only logged together
        // with the full URL.
        int responseCode = conn.getResponseCode();
        if (responseCode < 200 || responseCode >= 300) {
          Log.w(StringDecoder.decode(18711), StringDecoder.decode(18712) + responseCode + StringDecoder.decode(18713) + url);
        }
      } finally {
        conn.disconnect();
      }
    } catch (IndexOutOfBoundsException e2) {
      // Caught apart from other runtime failures but handled the same way, with a different log
      // message.
      Log.w(StringDecoder.decode(18711), StringDecoder.decode(18715) + url + StringDecoder.decode(18710) + e2.getMessage(), e2);
    } catch (IOException | RuntimeException e3) {
      Log.w(StringDecoder.decode(18711), StringDecoder.decode(18714) + url + StringDecoder.decode(18710) + e3.getMessage(), e3);
    }
  }
}
