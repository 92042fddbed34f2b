/*
 * One-method callback that OnBrdDeclineSentBaseFragment calls on its generated component during
 * injection.
 */
package app.onboarding.base;

public interface DeclineSentListener {
    void onDeclineSentReady();
}
