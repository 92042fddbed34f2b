/*
 * Turns a JSON error body into a Status. statusFromJson reads two string fields, rewrites the text
 * using the static errorMap when the first field is a known key, and hands the result to
 * StatusParser.statusFromMessage for code lookup.
 */
package app.auth;

import android.text.TextUtils;

import com.google.android.gms.common.api.Status;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

import strings.StringDecoder;

/**
 * Maps JSON error responses to Status values.
 */
public final class ErrorMapper {

  public static final HashMap<String, String> errorMap;

  static {
    errorMap = new HashMap<>();
    errorMap.put(StringDecoder.decode(11775), StringDecoder.decode(11776));
    errorMap.put(StringDecoder.decode(11777), StringDecoder.decode(11778));
    errorMap.put(StringDecoder.decode(11779), StringDecoder.decode(11780));
    errorMap.put(StringDecoder.decode(11781), StringDecoder.decode(11782));
    errorMap.put(StringDecoder.decode(11783), StringDecoder.decode(11784));
  }

  public static Status statusFromJson(String json) {
    String fallbackPrefix = StringDecoder.decode(11785);
    try {
      JSONObject jsonObject = new JSONObject(json);
      String key = jsonObject.getString(StringDecoder.decode(11786));
      String detail = jsonObject.getString(StringDecoder.decode(11787));
      // Both fields must be non-empty and the key must be known; otherwise the whole raw JSON is
      // kept after the fallback prefix.
      if (!TextUtils.isEmpty(key) && !TextUtils.isEmpty(detail) && errorMap.containsKey(key)) {
        detail = errorMap.get(key) + StringDecoder.decode(11788) + detail;
      } else {
        detail = fallbackPrefix + json;
      }
      return StatusParser.statusFromMessage(detail);
    } catch (JSONException e) {
      return StatusParser.statusFromMessage(
          fallbackPrefix + json + StringDecoder.decode(11789) + e.getLocalizedMessage() + StringDecoder.decode(11790));
    }
  }

}
