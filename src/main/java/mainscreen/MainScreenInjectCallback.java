package mainscreen;

/**
 * Forwards a() to the target's inject(), which runs at most once.
 */
public final class MainScreenInjectCallback implements e.b_2 {
    public final InjectableMainScreenActivity target;

    @Override // e.b_2
    public final void a() {
        this.target.inject();
    }

    public MainScreenInjectCallback(InjectableMainScreenActivity target) {
        this.target = target;
    }
}
