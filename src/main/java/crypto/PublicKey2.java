/*
 * Holds a 32-byte public key copied from the first 32 bytes of the given array.
 */
package crypto;

import app.util3.MiscUtils;

public final class PublicKey2 extends MiscUtils {
   public final byte[] value = new byte[32];

   public PublicKey2(byte[] bytes) {
      System.arraycopy(bytes, 0, this.value, 0, 32);
   }
}
