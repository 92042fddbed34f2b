/*
 * Groups three BigIntegers with a ByteKey. equals and hashCode use only the three numbers, so
 * points that differ only in key compare equal and hash alike.
 */
package crypto;

import java.math.BigInteger;

public final class ScalarPoint {
   public final ByteKey key;
   public final BigInteger first;
   public final BigInteger second;
   public final BigInteger third;

   @Override
   public final boolean equals(Object other) {
      if (!(other instanceof ScalarPoint)) {
         return false;
      } else {
         ScalarPoint point = (ScalarPoint)other;
         return point.first.equals(this.first) && point.second.equals(this.second) && point.third.equals(this.third);
      }
   }

   /**
    * first, second and third must be non-null, since equals and hashCode call methods on them.
    */
   public ScalarPoint(BigInteger first, BigInteger second, BigInteger third, ByteKey key) {
      this.third = third;
      this.first = first;
      this.second = second;
      this.key = key;
   }

   @Override
   public final int hashCode() {
      return this.first.hashCode() ^ this.second.hashCode() ^ this.third.hashCode();
   }
}
