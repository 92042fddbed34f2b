/*
 * Checks that a rules-engine operation got exactly as many arguments as it takes, and throws when
 * it did not.
 */
package com.google.android.gms.internal.measurement;

import java.util.List;

/**
 * Argument checks of the measurement rules engine: an operation is called with exactly the number
 * of arguments it takes.
 */
public final class y3_2 {
    private y3_2() {
    }

    /** Throws IllegalArgumentException unless args holds exactly count values. */
    public static void h(String name, int count, List<?> args) {
        // Both too few and too many arguments fail. For example, a count of 2 with three values
        // gives the message "name operation requires 2 parameters found 3".
        if (args.size() != count) {
            throw new IllegalArgumentException(name + " operation requires " + count + " parameters found " + args.size());
        }
    }
}
