/*
 * Stand-in for com.google.firebase.storage.TaskListenerImpl (Firebase Storage, not served by any registry): the
 * listeners of one storage task with the handler each is called on. Only the members the app calls: the listener
 * queue, the listener-to-handler map and the task's sync object they are changed under.
 */
package com.google.firebase.storage;

import java.util.HashMap;
import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.Executor;

public class TaskListenerImpl<ListenerTypeT> {

    public final Queue<ListenerTypeT> listenerQueue = new ConcurrentLinkedQueue<>();
    public final HashMap<ListenerTypeT, Executor> handlerMap = new HashMap<>();
    private final Object syncObject;

    public TaskListenerImpl(Object syncObject) {
        this.syncObject = syncObject;
    }

    /** The owning task's lock; the queue and the map change only while it is held. */
    public Object getSyncObject() {
        return syncObject;
    }
}
