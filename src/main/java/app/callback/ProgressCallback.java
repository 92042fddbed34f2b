/*
 * Has a single method, so a lambda can implement it.
 */
package app.callback;

public interface ProgressCallback {

    /**
     * The progress shown for the screen is to be dismissed.
     */
    void onDismiss();
}
