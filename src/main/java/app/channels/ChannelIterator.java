/*
 * Iterator whose hasNext takes a Continuation and returns an Object, not a boolean.
 */
package app.channels;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;

public interface ChannelIterator<E> {
   E next();

   Object hasNext(@NotNull Continuation continuation);
}
