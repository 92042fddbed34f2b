package app.mirelix;

/**
 * MireLixFragmentBase casts its generated component to this type and calls injectFragment once
 * per instance.
 */
public interface MireLixFragmentInjector {
    void injectFragment();
}
