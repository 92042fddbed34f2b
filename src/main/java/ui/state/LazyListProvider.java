/*
 * Deferred supplier that asks the content loader for the owner's items under the key and returns
 * them as a new list.
 */
package ui.state;

import kotlin.jvm.functions.Function0;

import kotlin.collections.CollectionsKt;

import metadata.LazyKey;

import kotlin.jvm.internal.Lambda;

public final class LazyListProvider extends Lambda implements Function0 {
   public final CollectionLoader loader;
   public final LazyKey key;

   public LazyListProvider(CollectionLoader loader, LazyKey key) {
      super(0);
      this.loader = loader;
      this.key = key;
   }

   @Override
   public final Object invoke() {
      CollectionLoader loader = this.loader;
      // Each invoke repeats the load; nothing is cached here.
      return CollectionsKt.toList((Iterable) loader.context.components.contentLoader.load(loader.owner, this.key));
   }
}
