/*
 * Single-method contract: trySend takes an element and returns a non-null result object.
 */
package app.channels;

import org.jetbrains.annotations.NotNull;

public interface Sender<E> {
   @NotNull
   Object trySend(E element);
}
