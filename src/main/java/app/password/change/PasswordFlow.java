/*
 * Password flows, each with a fixed identifier string that getFlow returns.
 */
package app.password.change;

import org.jetbrains.annotations.NotNull;

public enum PasswordFlow {
    /**
     * For example, PASS_CHANGE.getFlow() returns "change-password".
     */
    PASS_CHANGE("change-password"),
    PASS_RESET("reset-password"),
    REGISTRATION("user-registration");

    @NotNull
    private final String flow;

    PasswordFlow(String flow) {
        this.flow = flow;
    }

    @NotNull
    public final String getFlow() {
        return this.flow;
    }

}
