/*
 * One no-argument method returning Object, so each implementation picks its own boxed type.
 */
package app.measurement;

/** Reads the current value of one configuration key (see ConfigRegistry and ConfigKey). */
public interface ValueSupplier {

  Object get();
}
