/*
 * Keeps the full array while the base gets a 25-byte copy, zero-padded when shorter.
 */
package app.availability;

import java.util.Arrays;

/** The signing certificate of an installed package, compared with the known ones by its bytes. */
public final class PackageCertificate extends GoogleCertificate {

  public final byte[] bytes;

  public PackageCertificate(byte[] bytes) {
    // Only the first 25 bytes go into the hash that equals and hashCode use.
    super(Arrays.copyOfRange(bytes, 0, 25));
    this.bytes = bytes;
  }

  @Override
  public final byte[] getBytes() {
    // Returns the stored array itself, so changes to it show through.
    return bytes;
  }
}
