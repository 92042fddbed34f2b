/*
 * Maps each marker to its callbacks, and because ListenerKey hashes and compares through binder
 * calls, each get or put here makes remote calls.
 */
package maps.registry;

import java.util.HashMap;
import java.util.Map;

import maps.internal.ListenerKey;

/**
 * The callbacks registered for each marker of a map.
 */
public final class CallbackRegistry {
    public final Map<ListenerKey, CallbackEntry> entries = new HashMap<>();

    /** The callbacks of one marker. */
    public static final class CallbackEntry {
    }
}
