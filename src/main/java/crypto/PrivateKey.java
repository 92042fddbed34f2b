/*
 * Holds a 32-byte Ed25519 private seed, derives and caches the matching public key on first use,
 * and signs messages with both.
 */
package crypto;

import org.bouncycastle.math.ec.rfc8032.Ed25519;
import app.util3.MiscUtils;

import java.security.SecureRandom;

public final class PrivateKey extends MiscUtils {
   public PublicKey2 pub;
   public final byte[] data = new byte[32];

   public PrivateKey(SecureRandom random) {
      random.nextBytes(this.data);
   }

   public final PublicKey2 getPublicKey() {
      // Locking on data means concurrent callers compute pub only once, and later calls return the
      // cached object.
      synchronized(this.data) {
         if (this.pub == null) {
            byte[] publicBytes = new byte[32];
            byte[] seed = this.data;
            // Ed25519: the seed is hashed with SHA-512, the first half clamped and multiplied by the
            // base point.
            Ed25519.generatePublicKey(seed, 0, publicBytes, 0);
            this.pub = new PublicKey2(publicBytes);
         }

         return this.pub;
      }
   }

   public final void computeSharedSecret(byte[] input, int offset, byte[] output) {
      PublicKey2 publicKey = this.getPublicKey();
      byte[] publicBytes = new byte[32];
      System.arraycopy(publicKey.value, 0, publicBytes, 0, 32);
      // Produces an Ed25519 signature: the first offset bytes of input are the message, and the
      // 64-byte signature is written to output from index 0.
      Ed25519.sign(this.data, 0, publicBytes, 0, input, 0, offset, output, 0);
   }

   public PrivateKey(byte[] bytes) {
      // Only the first 32 bytes are used, and a shorter array throws
      // ArrayIndexOutOfBoundsException.
      System.arraycopy(bytes, 0, this.data, 0, 32);
   }
}
