/*
 * Injection entry point that HiltFragment calls once, when the fragment first attaches.
 */
package app.ui.fragment;

public interface LoansFragmentInjector {
   void injectLoansFragment();
}
