package app.mirelix;

/**
 * MireLixSettingsFragmentBase casts its generated component to this type and calls
 * injectSettings once per instance.
 */
public interface MireLixSettingsInjector {
    void injectSettings();
}
