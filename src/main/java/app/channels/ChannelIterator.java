package app.channels;

import androidx.window.layout.w_2;

import org.jetbrains.annotations.NotNull;

public interface ChannelIterator<E> {
   E next();

   /**
    * Takes the caller's continuation and returns Object rather than boolean.
    */
   Object hasNext(@NotNull w_2 continuation);
}
