/*
 * Pairs a certificate with a kind number. The base gets a copy of the first 25 bytes, zero-padded
 * when the array is shorter.
 */
package app.availability;

import java.util.Arrays;

/**
 * A known certificate that debug-signed packages are matched against. The kind tells the
 * instances of one class apart; each keeps the bytes it was made from.
 */
public final class DebugSignatureSet extends CachedCertificate {

  public final byte[] certificate;
  public final int kind;

  public DebugSignatureSet(byte[] certificate, int kind) {
    super(Arrays.copyOfRange(certificate, 0, 25));
    this.certificate = certificate;
    this.kind = kind;
  }

  @Override
  public final byte[] computeBytes() {
    // Returns the whole array as given, not a copy.
    return certificate;
  }
}
