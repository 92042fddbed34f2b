/*
 * Three encoding modes; every FieldTagImpl in these encoders uses DEFAULT.
 */
package app.analytics;

public enum EncodingMode {
   DEFAULT,
   SIGNED,
   FIXED;
}
