/*
 * Context-available listener that forwards to BaseRegistryActivity.injectOnce, so injection runs
 * once the activity has a context. The context argument is unused.
 */
package app.welcome.activities;

import androidx.activity.contextaware.OnContextAvailableListener;

public final class RegistryActivityCallback implements OnContextAvailableListener {
    public final BaseRegistryActivity registryActivity;

    public RegistryActivityCallback(BaseRegistryActivity baseRegistryActivity) {
        this.registryActivity = baseRegistryActivity;
    }

    @Override
    public final void onContextAvailable(android.content.Context context) {
        this.registryActivity.injectOnce();
    }
}
