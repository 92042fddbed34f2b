/*
 * toString formats one decoded pattern with two null arguments and uses no instance state.
 */
package app.tasks;

import strings.StringDecoder;

public final class ToStringFormatter<T> {
    @Override // java.lang.Object
    public final String toString() {
        return String.format(StringDecoder.decode(35605), null, null);
    }
}
