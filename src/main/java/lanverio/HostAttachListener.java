/*
 * Callback that HiltDialogFragmentBase calls once, on first attach, after casting its generated
 * component to this type.
 */
package lanverio;

public interface HostAttachListener {
    void onHostAttached();
}
