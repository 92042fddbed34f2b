/*
 * A text-change listener of four arguments that discards every event and returns Unit; callers can
 * share the single INSTANCE rather than build new ones.
 */
package app.text.watcher;

import kotlin.jvm.functions.Function4;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class TextChangedSilencer extends Lambda<Unit> implements Function4<CharSequence, Integer, Integer, Integer, Unit> {
   public static final TextChangedSilencer INSTANCE = new TextChangedSilencer();

   public TextChangedSilencer() {
      super(4);
   }

   @Override
   public final Unit invoke(CharSequence text, Integer start, Integer before, Integer count) {
      // The unboxing calls are the only work done: a null Integer argument throws
      // NullPointerException, and a null text does not.
      text = (CharSequence)text;
      ((Integer)start).intValue();
      ((Integer)before).intValue();
      ((Integer)count).intValue();
      return Unit.INSTANCE;
   }
}
