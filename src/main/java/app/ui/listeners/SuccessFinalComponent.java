/*
 * Declares the single callback that UserCreationSuccessFragmentBase invokes on its component.
 */
package app.ui.listeners;

public interface SuccessFinalComponent {
    void onSuccessFinalShown();
}
