/*
 * Hilt contract used by HiltLoginBioDummyFragment; its inject method takes no argument.
 */
package login.hilt;

public interface LoginBioDummyFragmentInjector {
    void inject();
}
