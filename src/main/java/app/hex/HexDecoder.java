/*
 * Turns a string of paired digit characters into bytes using a 128-entry lookup table that the
 * constructor builds once. The table maps each of the 16 DIGITS bytes to its index and every other
 * code to -1. decode then reads the characters in pairs, high half first, and rejects an
 * out-of-range count, an odd count or any unmapped character.
 */
package app.hex;

import java.io.IOException;

import strings.StringDecoder;

public final class HexDecoder {
   /**
    * The index of each byte in this array is the 4-bit value that byte decodes to.
    */
   public final byte[] DIGITS;
   public final byte[] DECODE_TABLE;

   public HexDecoder() {
      this.DIGITS = new byte[]{(byte) 48, (byte) 49, (byte) 50, (byte) 51, (byte) 52, (byte) 53, (byte) 54, (byte) 55, (byte) 56, (byte) 57, (byte) 97, (byte) 98, (byte) 99, (byte) 100, (byte) 101, (byte) 102};
      // One slot per character code below 128; a character code of 128 or more indexes past the
      // table and throws ArrayIndexOutOfBoundsException.
      this.DECODE_TABLE = new byte[128];

      for (int index = 0; index < this.DECODE_TABLE.length; index++) {
         // -1 marks an invalid character, and decode relies on it to make the combined value
         // negative.
         this.DECODE_TABLE[index] = -1;
      }

      for (int index = 0; index < this.DIGITS.length; index++) {
         this.DECODE_TABLE[this.DIGITS[index]] = (byte) index;
      }

      // upper-case letters decode like their lower-case forms
      this.DECODE_TABLE[65] = this.DECODE_TABLE[97];
      this.DECODE_TABLE[66] = this.DECODE_TABLE[98];
      this.DECODE_TABLE[67] = this.DECODE_TABLE[99];
      this.DECODE_TABLE[68] = this.DECODE_TABLE[100];
      this.DECODE_TABLE[69] = this.DECODE_TABLE[101];
      this.DECODE_TABLE[70] = this.DECODE_TABLE[102];
   }

   /**
    * count is how many leading characters to read, and it must lie between 0 and the string
    * length.
    */
   public final byte[] decode(int count, String string) throws IOException {
      if (count >= 0 && count <= string.length()) {
         if ((count & 1) != 0) {
            throw new IOException(StringDecoder.decode(19409));
         } else {
            // Two characters make one byte, so a count of 8 gives a 4-byte result.
            int length = count >>> 1;
            byte[] result = new byte[length];
            int position = 0;

            for (int index = 0; index < length; index++) {
               int next = position + 1;
               byte high = this.DECODE_TABLE[string.charAt(position)];
               position = next + 1;
               // A high entry of 1 and a low entry of 10 give 1<<4|10 = 26. A high of -1 gives
               // -16, which stays negative when ORed with at most 15, and a low of -1 sets every
               // bit, so either invalid half makes value negative.
               int value = high << 4 | this.DECODE_TABLE[string.charAt(next)];
               if (value < 0) {
                  throw new IOException(StringDecoder.decode(19408));
               }
               // The cast keeps the low 8 bits, so 15<<4|15 = 255 is stored as -1.
               result[index] = (byte) value;
            }

            return result;
         }
      } else {
         throw new IndexOutOfBoundsException(StringDecoder.decode(19410));
      }
   }
}
