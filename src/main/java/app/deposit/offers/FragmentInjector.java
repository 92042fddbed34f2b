/*
 * The generated component fulfils this so BaseHiltFragment can trigger injection.
 */
package app.deposit.offers;

public interface FragmentInjector {
    void inject();
}
