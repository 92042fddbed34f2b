/*
 * Declares the single callback that UserCreationPasswordFragmentBase invokes on the fragment
 * component.
 */
package app.ui.listeners;

public interface EnterPassword2Component {
    void onPasswordSetupComplete();
}
