/*
 * Abstract mapper whose map takes an element and a coroutine continuation and returns
 * CoroutineSingletons.
 */
package app.sequence;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import org.jetbrains.annotations.NotNull;

public abstract class Mapper<E> {
    public abstract CoroutineSingletons map(Object element, @NotNull Continuation continuation);
}
