/*
 * Lists three ways to handle a full buffer: suspend, drop the oldest, or drop the latest.
 */
package app.channels;

public enum BufferOverflow {
   SUSPEND,
   DROP_OLDEST,
   DROP_LATEST;

   private BufferOverflow() {
   }
}
