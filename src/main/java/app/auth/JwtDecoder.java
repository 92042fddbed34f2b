/*
 * Reads the claims of a dot-separated token by taking only its second segment, Base64url-decoding
 * it and converting the JSON text into plain Java maps and lists. toMap and toList call each
 * other, so nested objects become maps and nested arrays become lists, while other JSON values are
 * kept as they are. A token with fewer than two parts, or a charset that cannot be used, yields an
 * empty map. JSON that fails to parse is rethrown as aj_2.
 */
package app.auth;

import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;

import androidx.annotation.NonNull;

import com.google.android.gms.internal.firebase_auth_api.aj_2;
import com.google.android.gms.internal.firebase_auth_api.pa_2;
import com.google.android.gms.internal.firebase_auth_api.t9_2;
import com.google.android.gms.internal.firebase_auth_api.z6_2;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import com.google.android.gms.common.internal.Preconditions;
import arrayutil.JsonMap;
import logging.Logger;
import strings.StringDecoder;

public final class JwtDecoder {
   public static final Logger logger = new Logger(StringDecoder.decode(34686), new String[0]);

   @NonNull
   public static Map decodeClaims(String token) {
      // A null or empty token is rejected with an exception before any splitting.
      Preconditions.checkNotEmpty(token);
      t9_2 separator = new t9_2('.');
      List parts = new pa_2(new z6_2(separator)).f(token);
      String message;
      // With fewer than two parts there is no payload segment, so a message is logged and an empty
      // map is returned instead of null.
      if (parts.size() < 2) {
         message = StringDecoder.decode(34687);
         logger.logMessage(message, new Object[0]);
         return new HashMap();
      } else {
         String payload = (String)parts.get(1);

         Map claims;
         // The payload is decoded with the URL-safe alphabet, and the bytes become text using a
         // charset named by a decoded constant. An unsupported charset name is logged and gives an
         // empty map.
         try {
            // 11 = URL_SAFE | NO_WRAP | NO_PADDING
            claims = parseJsonObject(new String(payload == null ? null : Base64.decode(payload, 11), StringDecoder.decode(34688)));
         } catch (UnsupportedEncodingException e) {
            logger.logFailure(StringDecoder.decode(34689), e, new Object[0]);
            return new HashMap();
         }

         Map result = claims;
         // parseJsonObject returns null for empty text, so null is replaced here; every return
         // path of decodeClaims gives a non-null map.
         if (claims == null) {
            result = new HashMap();
         }

         return result;
      }
   }

   /**
    * Converts each element in index order, recursing for nested arrays and objects; an empty array
    * gives an empty list. A JSONException from get is passed up to the caller.
    */
   public static ArrayList toList(JSONArray array) throws JSONException {
      ArrayList list = new ArrayList();

      for(int i = 0; i < array.length(); ++i) {
         Object element = array.get(i);
         Object converted = element;
         if (element instanceof JSONArray) {
            converted = toList((JSONArray)element);
         } else {
            converted = element;
            if (element instanceof JSONObject) {
               converted = toMap((JSONObject)element);
            }
         }

         list.add(converted);
      }

      return list;
   }

   /**
    * Empty or null text returns null without parsing. Any exception during parsing or conversion
    * is logged at debug level and rethrown wrapped in aj_2, which JwtParser catches.
    */
   public static JsonMap parseJsonObject(String json) {
      if (TextUtils.isEmpty(json)) {
         return null;
      } else {
         try {
            JSONObject object = new JSONObject(json);
            if (object != JSONObject.NULL) {
               return toMap(object);
            }
         } catch (Exception e) {
            Log.d(StringDecoder.decode(34690), StringDecoder.decode(34691));
            throw new aj_2(e);
         }

         return null;
      }
   }

   /**
    * Copies every key in the order the iterator yields it, converting nested arrays and objects
    * recursively; JSONObject.NULL and primitive values are stored unchanged.
    */
   public static JsonMap toMap(JSONObject object) throws JSONException {
      JsonMap map = new JsonMap<>();
      Iterator keys = object.keys();

      while(keys.hasNext()) {
         String key = (String)keys.next();
         Object value = object.get(key);
         Object converted = value;
         if (value instanceof JSONArray) {
            converted = toList((JSONArray)value);
         } else {
            converted = value;
            if (value instanceof JSONObject) {
               converted = toMap((JSONObject)value);
            }
         }

         map.put(key, converted);
      }

      return map;
   }
}
