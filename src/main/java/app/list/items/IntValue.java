/*
 * Immutable holder for a single int, with equality and hashing based only on that int.
 */
package app.list.items;

import org.jetbrains.annotations.NotNull;

import strings.StringDecoder;
import kotlinx.coroutines.internal.m_2;

public final class IntValue {
    public final int value;

    @Override
    @NotNull
    public final String toString() {
        // The decoded prefix is followed by the value and a closing parenthesis.
        StringBuilder sb = new StringBuilder(StringDecoder.decode(20144));
        return m_2.m(sb, this.value, ')');
    }

    public IntValue(int i) {
        this.value = i;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // The instanceof test is false for null, so a null argument returns false.
        if (!(obj instanceof IntValue)) {
            return false;
        }
        IntValue intValue = (IntValue) obj;
        return this.value == intValue.value;
    }

    @Override
    public final int hashCode() {
        // Integer.hashCode keeps the hash consistent with equals, which compares only the int.
        return Integer.hashCode(this.value);
    }
}
