package component;

import dagger.hilt.internal.GeneratedComponentManager;

/**
 * Implemented by the Hilt fragment bases: they hand out the component their
 * FragmentComponentManager builds (Hilt's GeneratedComponentManager).
 */
public interface ComponentHolder extends GeneratedComponentManager<Object> {
}
