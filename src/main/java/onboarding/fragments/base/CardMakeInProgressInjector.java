/*
 * Declares the no-argument method that CardMakeInProgressBaseFragment calls on its Hilt component,
 * once per instance.
 */
package onboarding.fragments.base;

public interface CardMakeInProgressInjector {
    void inject();
}
