/*
 * Enumerates four detection types, each holding a fixed int, 0 through 3, that getNumber returns
 * for IntValued.
 */
package app.analytics;

public enum DetectionType implements IntValued {
   TYPE_UNKNOWN(0),
   TYPE_THIN(1),
   TYPE_THICK(2),
   TYPE_GMV(3);

   private final int number;

   private DetectionType(int number) {
      this.number = number;
   }

   @Override
   public final int getNumber() {
      return this.number;
   }
}
