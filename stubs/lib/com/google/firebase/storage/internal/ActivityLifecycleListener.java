/*
 * Stand-in for com.google.firebase.storage.internal.ActivityLifecycleListener (Firebase Storage, not served by any
 * registry): the process-wide registry of listeners scoped to an activity, keyed by a cookie (the listener). Only the
 * members the app calls: the shared instance and removing a cookie.
 */
package com.google.firebase.storage.internal;

import java.util.HashMap;
import java.util.Map;

public class ActivityLifecycleListener {

    private static final ActivityLifecycleListener INSTANCE = new ActivityLifecycleListener();

    private final Map<Object, Runnable> cookies = new HashMap<>();

    public static ActivityLifecycleListener getInstance() {
        return INSTANCE;
    }

    /** Forgets the activity-scoped registration of {@code cookie}; an unknown cookie does nothing. */
    public void removeCookie(Object cookie) {
        synchronized (cookies) {
            cookies.remove(cookie);
        }
    }
}
