/*
 * Converts error text into Status objects. statusFromMessage splits a message at the first
 * separator into a code and an optional detail. statusFromCode then looks the code up in a long
 * chain of string comparisons and returns the matching status code with the detail as its message.
 * Anything that cannot be matched falls back to status code 17499, which carries the original code
 * text so it is not lost.
 */
package app.auth;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.google.android.gms.common.api.Status;

import java.util.Arrays;
import java.util.List;

import strings.StringDecoder;

public final class StatusParser {

  @NonNull
  public static Status statusFromMessage(String message) {
    if (!TextUtils.isEmpty(message)) {
      // String.split treats the separator as a regular expression. The limit of 2 keeps any later
      // separators inside the second part, and a trailing separator yields an empty second part
      // rather than dropping it.
      String[] splitStatusString = message.split(StringDecoder.decode(34846), 2);
      // Only surrounding whitespace is removed, so the code must otherwise match exactly in
      // statusFromCode.
      splitStatusString[0] = splitStatusString[0].trim();

      if (splitStatusString.length > 1 && splitStatusString[1] != null) {
        splitStatusString[1] = splitStatusString[1].trim();
      }

      List<String> parsedStatusStrings = Arrays.asList(splitStatusString);
      // Two parts means a detail was present, even if it is empty after trimming; one part means
      // no separator was found.
      if (parsedStatusStrings.size() > 1) {
        return statusFromCode(parsedStatusStrings.get(0), parsedStatusStrings.get(1));
      }

      // Without a separator the whole trimmed message is tried as a code, so a bare code string
      // gives its mapped status with a null message.
      return statusFromCode(parsedStatusStrings.get(0), null);

    } else {
      // 17499 is the same fallback code that statusFromCode uses for unknown codes.
      return new Status(17499, null);
    }
  }

  /**
   * Maps a known error code to its status code; an unknown code is kept in the status message.
   */
  @NonNull
  public static Status statusFromCode(String code, String errorMessage) {
    int statusCode;

    // The comparisons run in order and the first match wins; code must not be null because equals
    // is called on it.
    if (code.equals(StringDecoder.decode(34902))) {
      statusCode = 17016;
    } else if (code.equals(StringDecoder.decode(34870))) {
      statusCode = 17002;
    } else if (code.equals(StringDecoder.decode(34863))) {
      statusCode = 17000;
    } else if (code.equals(StringDecoder.decode(34864)) || code.equals(StringDecoder.decode(34921))) {
      statusCode = 17004;
    } else if (code.equals(StringDecoder.decode(34854))) {
      statusCode = 17005;
    } else if (code.equals(StringDecoder.decode(34855)) || code.equals(StringDecoder.decode(34906))) {
      statusCode = 17008;
    } else if (code.equals(StringDecoder.decode(34888)) || code.equals(StringDecoder.decode(34891))) {
      statusCode = 17011;
    } else if (code.equals(StringDecoder.decode(34881))) {
      statusCode = 17007;
    } else if (code.equals(StringDecoder.decode(34862))) {
      statusCode = 17009;
    } else if (code.equals(StringDecoder.decode(34857))) {
      statusCode = 17025;
    } else if (code.equals(StringDecoder.decode(34880))) {
      statusCode = 17017;
    } else if (code.equals(StringDecoder.decode(34898)) || code.equals(StringDecoder.decode(34861))) {
      statusCode = 17020;
    } else if (code.equals(StringDecoder.decode(34889))) {
      statusCode = 17026;
    } else if (code.equals(StringDecoder.decode(34895)) || code.equals(StringDecoder.decode(34876))) {
      statusCode = 17006;
    } else if (code.equals(StringDecoder.decode(34852))) {
      statusCode = 17028;
    } else if (code.equals(StringDecoder.decode(34899))) {
      statusCode = 17014;
    } else if (code.equals(StringDecoder.decode(34851)) || code.equals(StringDecoder.decode(34865))) {
      statusCode = 17010;
    } else if (code.equals(StringDecoder.decode(34911))) {
      statusCode = 17021;
    } else if (code.equals(StringDecoder.decode(34914))) {
      statusCode = 17030;
    } else if (code.equals(StringDecoder.decode(34915))) {
      statusCode = 17029;
    } else if (code.equals(StringDecoder.decode(34866))) {
      statusCode = 17031;
    } else if (code.equals(StringDecoder.decode(34886))) {
      statusCode = 17032;
    } else if (code.equals(StringDecoder.decode(34924))) {
      statusCode = 17033;
    } else if (code.equals(StringDecoder.decode(34913))) {
      statusCode = 17034;
    } else if (code.equals(StringDecoder.decode(34900))) {
      statusCode = 17035;
    } else if (code.equals(StringDecoder.decode(34885))) {
      statusCode = 17041;
    } else if (code.equals(StringDecoder.decode(34853))) {
      statusCode = 17042;
    } else if (code.equals(StringDecoder.decode(34858))) {
      statusCode = 17043;
    } else if (code.equals(StringDecoder.decode(34912))) {
      statusCode = 17044;
    } else if (code.equals(StringDecoder.decode(34849))) {
      statusCode = 17045;
    } else if (code.equals(StringDecoder.decode(34908))) {
      statusCode = 17046;
    } else if (code.equals(StringDecoder.decode(34872))) {
      statusCode = 17049;
    } else if (code.equals(StringDecoder.decode(34859))) {
      statusCode = 17051;
    } else if (code.equals(StringDecoder.decode(34919))) {
      statusCode = 17052;
    } else if (code.equals(StringDecoder.decode(34903))) {
      statusCode = 17064;
    } else if (code.equals(StringDecoder.decode(34918))) {
      statusCode = 17061;
    } else if (code.equals(StringDecoder.decode(34894))) {
      statusCode = 17062;
    } else if (code.equals(StringDecoder.decode(34879))) {
      statusCode = 17065;
    } else if (code.equals(StringDecoder.decode(34850))) {
      statusCode = 17040;
    } else if (code.equals(StringDecoder.decode(34920))) {
      statusCode = 17068;
    } else if (code.equals(StringDecoder.decode(34871))) {
      statusCode = 17071;
    } else if (code.equals(StringDecoder.decode(34923))) {
      statusCode = 17057;
    } else if (code.equals(StringDecoder.decode(34869))) {
      statusCode = 17058;
    } else if (code.equals(StringDecoder.decode(34847))) {
      statusCode = 17073;
    } else if (code.equals(StringDecoder.decode(34910))) {
      statusCode = 17079;
    } else if (code.equals(StringDecoder.decode(34884))) {
      statusCode = 17074;
    } else if (code.equals(StringDecoder.decode(34874))) {
      statusCode = 17075;
    } else if (code.equals(StringDecoder.decode(34868))) {
      statusCode = 17078;
    } else if (code.equals(StringDecoder.decode(34883))) {
      statusCode = 17081;
    } else if (code.equals(StringDecoder.decode(34892))) {
      statusCode = 17082;
    } else if (code.equals(StringDecoder.decode(34873))) {
      statusCode = 17083;
    } else if (code.equals(StringDecoder.decode(34901))) {
      statusCode = 17084;
    } else if (code.equals(StringDecoder.decode(34905))) {
      statusCode = 17085;
    } else if (code.equals(StringDecoder.decode(34875))) {
      statusCode = 17086;
    } else if (code.equals(StringDecoder.decode(34907))) {
      statusCode = 17087;
    } else if (code.equals(StringDecoder.decode(34893))) {
      statusCode = 17088;
    } else if (code.equals(StringDecoder.decode(34887))) {
      statusCode = 17089;
    } else if (code.equals(StringDecoder.decode(34848))) {
      statusCode = 17090;
    } else if (code.equals(StringDecoder.decode(34922))) {
      statusCode = 17091;
    } else if (code.equals(StringDecoder.decode(34867))) {
      statusCode = 17093;
    } else if (code.equals(StringDecoder.decode(34904))) {
      statusCode = 17094;
    } else if (code.equals(StringDecoder.decode(34925))) {
      // Not every result is in the 17000 range; this branch and the one mapping to 18002 sit
      // outside it.
      statusCode = 18001;
    } else if (code.equals(StringDecoder.decode(34882))) {
      statusCode = 17095;
    } else if (code.equals(StringDecoder.decode(34856))) {
      statusCode = 17201;
    } else if (code.equals(StringDecoder.decode(34860))) {
      statusCode = 17202;
    } else if (code.equals(StringDecoder.decode(34896))) {
      statusCode = 17203;
    } else if (code.equals(StringDecoder.decode(34916))) {
      statusCode = 17200;
    } else if (code.equals(StringDecoder.decode(34878))) {
      statusCode = 17204;
    } else if (code.equals(StringDecoder.decode(34877))) {
      statusCode = 17205;
    } else if (code.equals(StringDecoder.decode(34917))) {
      statusCode = 17206;
    } else if (code.equals(StringDecoder.decode(34897))) {
      statusCode = 17207;
    } else if (code.equals(StringDecoder.decode(34890))) {
      statusCode = 17056;
    } else if (code.equals(StringDecoder.decode(34909))) {
      statusCode = 18002;
    } else {
      statusCode = 17499;
    }

    if (statusCode == 17499) {
      String status;
      if (errorMessage != null) {
        // For an unknown code the code text is kept in front of the detail, joined by a separator,
        // and with no detail the code alone becomes the message; for example, an unrecognized code
        // with detail text produces status 17499 whose message starts with that code.
        status = code + StringDecoder.decode(34926) + errorMessage;
      } else {
        status = code;
      }

      return new Status(17499, status);
    } else {
      // A recognized code drops the code text and keeps only the detail, which may be null or
      // empty.
      return new Status(statusCode, errorMessage);
    }
  }
}
