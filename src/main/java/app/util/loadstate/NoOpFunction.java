/*
 * One-argument Kotlin function that ignores its input and returns Unit; INSTANCE is the shared
 * copy.
 */
package app.util.loadstate;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class NoOpFunction extends Lambda implements Function1 {
   public static final NoOpFunction INSTANCE = new NoOpFunction();

   public NoOpFunction() {
      super(1);
   }

   @Override // kotlin.jvm.functions.Function1
   public final Object invoke(Object value) {
      return Unit.INSTANCE;
   }
}
