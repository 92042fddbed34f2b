/*
 * Callback that HiltFragmentBase calls once, on first attach, after casting its generated
 * component to this type.
 */
package lanverio;

public interface FragmentHostListener {
    void onHostReady();
}
