package components;

import dagger.hilt.internal.GeneratedComponentManager;

/**
 * A Hilt-injected class that holds its generated component (Hilt's component manager contract).
 */
public interface ComponentHolder extends GeneratedComponentManager<Object> {
}
