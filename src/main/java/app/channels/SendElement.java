package app.channels;

import kotlinx.coroutines.internal.u_2;

import org.jetbrains.annotations.NotNull;

/**
 * tryResume returns a u_2 token; completeResume receives the element.
 */
public interface SendElement<E> {
   void completeResume(E element);

   @NotNull
   Object getOfferResult();

   u_2 tryResume(Object value);
}
