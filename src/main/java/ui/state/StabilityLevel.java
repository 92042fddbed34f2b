/*
 * Three states: STABLE, or one of two unstable variants, FIR_UNSTABLE and IR_UNSTABLE.
 */
package ui.state;

public enum StabilityLevel {
   STABLE,
   FIR_UNSTABLE,
   IR_UNSTABLE
}
