/*
 * Generic final class whose only constructor throws, so no instance can be created.
 */
package app.support;

public final class NonInstantiable<T> {

    public NonInstantiable() {
        throw null;
    }

}
