/*
 * Wraps one shared HexDecoder and turns any failure while decoding a whole string into a
 * WrappedStateException.
 */
package app.hex;

import app.error.WrappedStateException;

import strings.StringDecoder;

public final class HexCodec {
   public static final HexDecoder DECODER = new HexDecoder();

   public static byte[] decodeHex(String hex) {
      try {
         return DECODER.decode(hex.length(), hex);
      } catch (Exception exception) {
         StringBuilder message = new StringBuilder();
         message.append(StringDecoder.decode(19364));
         message.append(exception.getMessage());
         throw new WrappedStateException(1, message.toString(), exception);
      }
   }
}
