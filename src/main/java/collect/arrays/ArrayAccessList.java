/*
 * Abstract base for an indexed, iterable container: subclasses supply get, set, size and an
 * iterator over the values of type T.
 */
package collect.arrays;

import java.util.Iterator;

import kotlin.jvm.internal.markers.KMappedMarker;

import org.jetbrains.annotations.NotNull;

public abstract class ArrayAccessList<T> implements Iterable<T>, KMappedMarker {
    public abstract T get(int i);

    @Override
    public abstract Iterator<T> iterator();

    public abstract void set(int i, @NotNull T t);

    public abstract int size();
}
