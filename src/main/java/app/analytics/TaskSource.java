/*
 * Source of PushTokenizeCallback objects, handed out by createTask.
 */
package app.analytics;

public interface TaskSource {
    PushTokenizeCallback createTask();
}
