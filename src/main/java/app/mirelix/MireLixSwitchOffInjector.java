/*
 * Declares one no-argument injectSwitchOff call; the screen instance is not passed.
 */
package app.mirelix;

/**
 * MireLixSwitchOffFragmentBase casts its component to this type when it first attaches.
 */
public interface MireLixSwitchOffInjector {
    void injectSwitchOff();
}
