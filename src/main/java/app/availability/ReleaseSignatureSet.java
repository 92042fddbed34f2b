/*
 * Pairs a certificate with a kind number. The base receives a copy of the first 25 bytes,
 * zero-padded if the array is shorter.
 */
package app.availability;

import java.util.Arrays;

/**
 * A known certificate that packages signed for release are matched against. The kind tells the
 * instances of one class apart; each keeps the bytes it was made from.
 */
public final class ReleaseSignatureSet extends CachedCertificate {

  public final byte[] certificate;
  public final int kind;

  public ReleaseSignatureSet(byte[] certificate, int kind) {
    super(Arrays.copyOfRange(certificate, 0, 25));
    this.certificate = certificate;
    this.kind = kind;
  }

  @Override
  public final byte[] computeBytes() {
    // Hands back the full original array, not a copy.
    return certificate;
  }
}
