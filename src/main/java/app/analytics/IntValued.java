/*
 * Exposes an int number; DetectionType implements it with its fixed values.
 */
package app.analytics;

public interface IntValued {
   int getNumber();
}
