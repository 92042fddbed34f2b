/*
 * One-method callback that OnBrdDeclineBaseFragment invokes on its generated component during
 * injection.
 */
package app.onboarding.base;

public interface SuccessListener {
    void onSuccessReady();
}
