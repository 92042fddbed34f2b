/*
 * Holds DEFAULT_FLAGS, set to 0 in the static initializer, which also builds a Uri from three
 * decoded strings when the class loads.
 */
package app.connect.internal;

import android.net.Uri;

import strings.StringDecoder;

public final class UriConstants {
  public static final int DEFAULT_FLAGS;

  static {
    DEFAULT_FLAGS = 0;
    Uri.parse(StringDecoder.decode(14497)).buildUpon().appendPath(StringDecoder.decode(14498))
        .appendPath(StringDecoder.decode(14499)).build();
  }

}
