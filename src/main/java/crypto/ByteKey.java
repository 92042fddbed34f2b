/*
 * Holds a byte array together with a separate length so it can act as a value key, with both
 * equality and hash using the length field and the array contents.
 */
package crypto;

import app.util3.MiscUtils;

import java.util.Arrays;

public final class ByteKey {
   public final byte[] bytes;
   public final int length;

   @Override
   public final boolean equals(Object other) {
      if (!(other instanceof ByteKey)) {
         return false;
      } else {
         ByteKey key = (ByteKey)other;
         if (key.length != this.length) {
            return false;
         } else {
            return Arrays.equals(this.bytes, key.bytes);
         }
      }
   }

   /**
    * length is stored as given and is not checked against bytes.length.
    */
   public ByteKey(byte[] bytes, int length) {
      this.bytes = MiscUtils.cloneBytes(bytes);
      this.length = length;
   }

   @Override
   public final int hashCode() {
      return MiscUtils.hashBytes(this.bytes) ^ this.length;
   }
}
