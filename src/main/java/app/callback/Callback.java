/*
 * Declares a one-method callback, onDone, which takes no arguments and returns nothing.
 */
package app.callback;

public interface Callback {

    void onDone();
}
