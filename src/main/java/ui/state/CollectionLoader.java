/*
 * Holds a context and an owner so content can be loaded by following
 * context.components.contentLoader and calling load with the owner and a key. The nested classes
 * only hold the next link of that chain, and each final field is set once by its constructor.
 */
package ui.state;

import metadata.LazyKey;

/**
 * Loads the content of a key for its owner through its context's components.
 */
public final class CollectionLoader {
   public final Context context;
   public final Object owner;

   public CollectionLoader(Context context, Object owner) {
      this.context = context;
      this.owner = owner;
   }

   public static final class Context {
      public final Components components;

      public Context(Components components) {
         this.components = components;
      }
   }

   public static final class Components {
      public final ContentLoader contentLoader;

      public Components(ContentLoader contentLoader) {
         this.contentLoader = contentLoader;
      }
   }

   /**
    * Loads the content of key for owner, as an Iterable.
    */
   public interface ContentLoader {
      Object load(Object owner, LazyKey key);
   }
}
