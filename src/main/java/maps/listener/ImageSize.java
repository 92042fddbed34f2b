/*
 * Keeps the registry as a plain Object so the info window stub can reach the marker callbacks.
 */
package maps.listener;

import maps.dynamic.MapCallbackStub;

/**
 * The info window callback a map is given: it answers from the registry of marker callbacks.
 */
public final class ImageSize extends MapCallbackStub {
    public final Object registry;

    public ImageSize(Object registry) {
        this.registry = registry;
    }
}
