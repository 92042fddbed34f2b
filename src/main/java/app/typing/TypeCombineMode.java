/*
 * Two modes for combining types: a common supertype or an intersection.
 */
package app.typing;

public enum TypeCombineMode {
   COMMON_SUPER_TYPE,
   INTERSECTION_TYPE;

   private TypeCombineMode() {
   }
}
