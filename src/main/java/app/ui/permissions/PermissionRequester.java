/*
 * Contract for requesting runtime permissions, either without a result or with a callback that
 * receives the results as an untyped ArrayList.
 */
package app.ui.permissions;

import java.util.ArrayList;

import org.jetbrains.annotations.NotNull;

public interface PermissionRequester {
    void requestPermissions(@NotNull String[] permissions);

    void requestPermissionsWithCallback(@NotNull String[] permissions, @NotNull PermissionResultCallback callback);

    public interface PermissionResultCallback {
        void onResult(@NotNull ArrayList results);
    }
}
