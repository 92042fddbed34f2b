package app.analytics;

/**
 * Three public mutable slots, each starting as null.
 */
public class TripleHolder {
   public Object first;
   public Object second;
   public Object third;

   public TripleHolder() {}

   // The argument is ignored.
   public TripleHolder(int i) {}
}
