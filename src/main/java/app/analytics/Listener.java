/*
 * Callback interface that receives PushTokenizeCallback events through onEvent.
 */
package app.analytics;

public interface Listener {
    void onEvent(PushTokenizeCallback event);
}
