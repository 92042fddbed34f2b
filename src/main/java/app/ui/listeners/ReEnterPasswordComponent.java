/*
 * Declares the injection entry point that UserCreationReEnterPasswordFragmentBase calls on its
 * generated component.
 */
package app.ui.listeners;

import ua.dorraren.mobile.app.ui.onboarding.fragments.usercreation.UserCreationReEnterPasswordFragment;

public interface ReEnterPasswordComponent {
    void injectReEnterPasswordFragment(UserCreationReEnterPasswordFragment fragment);
}
