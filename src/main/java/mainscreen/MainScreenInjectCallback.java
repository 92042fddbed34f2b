/*
 * Listener that calls injectOnce on its activity when the context becomes available; calls after
 * the first change nothing.
 */
package mainscreen;

public final class MainScreenInjectCallback implements androidx.activity.contextaware.OnContextAvailableListener {
    public final InjectableMainScreenActivity target;

    @Override // androidx.activity.contextaware.OnContextAvailableListener
    public final void onContextAvailable(android.content.Context context) {
        this.target.injectOnce();
    }

    public MainScreenInjectCallback(InjectableMainScreenActivity target) {
        this.target = target;
    }
}
