package crypto;

import app.curve.Curve25519;
import app.digest.Sha512Digest;
import app.util3.MiscUtils;

import java.security.SecureRandom;

/**
 * Holds a 32-byte secret seed. The public key is derived from it on first request and cached in
 * pub.
 */
public final class PrivateKey extends MiscUtils {
   public PublicKey2 pub;
   public final byte[] data = new byte[32];

   public PrivateKey(SecureRandom random) {
      int[] constants = Curve25519.constants;
      random.nextBytes(this.data);
   }

   public final PublicKey2 getPublicKey() {
      // Locking on data means only one thread derives and stores pub; later calls return the
      // cached object.
      synchronized(this.data) {
         if (this.pub == null) {
            byte[] publicBytes = new byte[32];
            int[] constants = Curve25519.constants;
            byte[] seed = this.data;
            Sha512Digest digest = new Sha512Digest();
            byte[] hash = new byte[64];
            digest.update(seed, 0, 32);
            digest.doFinal(hash);
            byte[] scalar = new byte[32];
            System.arraycopy(hash, 0, scalar, 0, 32);
            // clamp the scalar taken from the first half of the hash
            scalar[0] &= 0xf8;
            scalar[31] = (byte)((scalar[31] & 0x7f) | 0x40);
            Curve25519.scalarMultBase(scalar, publicBytes);
            this.pub = new PublicKey2(publicBytes);
         }

         return this.pub;
      }
   }

   public final void computeSharedSecret(byte[] input, int offset, byte[] output) {
      PublicKey2 publicKey = this.getPublicKey();
      byte[] publicBytes = new byte[32];
      // The multiplication receives a fresh array rather than the cached public key's own array.
      System.arraycopy(publicKey.value, 0, publicBytes, 0, 32);
      Curve25519.scalarMultiply(this.data, publicBytes, (byte)0, input, offset, output);
   }

   public PrivateKey(byte[] bytes) {
      // Only the first 32 bytes are taken. A shorter array throws IndexOutOfBoundsException.
      System.arraycopy(bytes, 0, this.data, 0, 32);
   }
}
