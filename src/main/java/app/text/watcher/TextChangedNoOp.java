/*
 * Shared four-argument text-change callback that does nothing and returns Unit, matching the
 * (text, start, before, count) shape; INSTANCE lets callers reuse one copy.
 */
package app.text.watcher;

import kotlin.jvm.functions.Function4;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class TextChangedNoOp extends Lambda<Unit> implements Function4<CharSequence, Integer, Integer, Integer, Unit> {
   public static final TextChangedNoOp INSTANCE = new TextChangedNoOp();

   public TextChangedNoOp() {
      super(4);
   }

   @Override
   public final Unit invoke(CharSequence text, Integer start, Integer before, Integer count) {
      // Each Integer is unboxed and dropped, so a null start, before or count throws
      // NullPointerException, while a null text passes.
      text = (CharSequence)text;
      ((Integer)start).intValue();
      ((Integer)before).intValue();
      ((Integer)count).intValue();
      return Unit.INSTANCE;
   }
}
