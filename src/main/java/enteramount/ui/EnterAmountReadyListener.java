/*
 * Single no-argument callback, onReady, for notifying a listener.
 */
package enteramount.ui;

public interface EnterAmountReadyListener {
   void onReady();
}
