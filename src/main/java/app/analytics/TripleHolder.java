package app.analytics;

/**
 * Three public mutable slots, each starting as null.
 */
public class TripleHolder {
   public Object first;
   public Object second;
   public Object third;
   // ToStringHelper's chain: a value, its name and the next holder.
   public Object value;
   public Object name;
   public Object next;

   public TripleHolder() {}

   // The argument is ignored.
   public TripleHolder(int i) {}
}
