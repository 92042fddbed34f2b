package app.channels;

import kotlinx.coroutines.internal.Symbol;

import org.jetbrains.annotations.NotNull;

/**
 * tryResume returns a Symbol token; completeResume receives the element.
 */
public interface SendElement<E> {
   void completeResume(E element);

   @NotNull
   Object getOfferResult();

   Symbol tryResume(Object value);
}
