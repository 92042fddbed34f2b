/*
 * Holds a modulus, generator and optional cofactor as a value. The constructor rejects a modulus
 * shorter than requiredBits unless a system property overrides the check. equals and hashCode use
 * all three numbers and treat a null cofactor as its own case.
 */
package crypto;

import org.bouncycastle.util.Properties;
import strings.StringDecoder;

import java.math.BigInteger;
import java.security.AccessControlException;
import java.security.AccessController;
import java.util.Map;

public final class CurveParams {
   public final BigInteger generator;
   public final BigInteger modulus;
   public final BigInteger cofactor;

   public CurveParams(BigInteger modulus, BigInteger generator, BigInteger cofactor, int requiredBits) {
      // For example, requiredBits 2048 with a 1024-bit modulus enters this branch, while a modulus
      // of at least 2048 bits skips the property lookup entirely.
      if (requiredBits > modulus.bitLength()) {
         String propertyName = StringDecoder.decode(18785);
         boolean allowed = false;
         try {
            String value = Properties.getPropertyValue(propertyName);

            // the override counts only when set to "true", in any case
            if (value != null && value.length() == 4 && (value.charAt(0) == 't' || value.charAt(0) == 'T')
                  && (value.charAt(1) == 'r' || value.charAt(1) == 'R') && (value.charAt(2) == 'u' || value.charAt(2) == 'U')
                  && (value.charAt(3) == 'e' || value.charAt(3) == 'E')) {
               allowed = true;
            }
         } catch (AccessControlException e) {
         }

         // A denied property read leaves allowed false, so the constructor throws
         // IllegalArgumentException here, just as it does for an unset or non-true value.
         if (!allowed) {
            throw new IllegalArgumentException(StringDecoder.decode(18786));
         }
      }

      this.generator = generator;
      this.modulus = modulus;
      this.cofactor = cofactor;
   }

   @Override
   public final boolean equals(Object other) {
      if (!(other instanceof CurveParams)) {
         return false;
      } else {
         CurveParams params = (CurveParams)other;
         if (this.cofactor != null) {
            if (!this.cofactor.equals(params.cofactor)) {
               return false;
            }
         } else if (params.cofactor != null) {
            return false;
         }

         // modulus and generator are dereferenced without null checks, so both must be non-null
         // for equals and hashCode.
         return params.modulus.equals(this.modulus) && params.generator.equals(this.generator);
      }
   }

   @Override
   public final int hashCode() {
      int hash = this.modulus.hashCode() ^ this.generator.hashCode();
      if (this.cofactor != null) {
         hash ^= this.cofactor.hashCode();
      }

      return hash;
   }
}
