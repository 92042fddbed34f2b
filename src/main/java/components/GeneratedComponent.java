package components;

import dagger.hilt.internal.GeneratedComponentManager;

/**
 * Implemented by the Hilt fragment and dialog bases: they hand out the component their
 * FragmentComponentManager builds (Hilt's GeneratedComponentManager).
 */
public interface GeneratedComponent extends GeneratedComponentManager<Object> {
}
