/*
 * Supplies the PermissionRequester that callers use to ask for permissions.
 */
package app.ui.permissions;

import org.jetbrains.annotations.NotNull;

public interface RequesterProvider {
    @NotNull
    PermissionRequester getRequester();
}
