/*
 * Listener interface with five callbacks; onStateChanged receives an int state plus two boolean
 * flags.
 */
package app.state;

public interface StateListener {
    void onStart();

    void onStateChanged(int state, boolean increment, boolean decrement);

    void onStop();

    void onReset();

    void onFinish();
}
