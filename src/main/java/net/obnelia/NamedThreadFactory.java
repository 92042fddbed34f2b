/*
 * Thread factory that gives every thread it creates the same fixed name and the daemon setting
 * chosen at construction.
 */
package net.obnelia;

import java.util.concurrent.ThreadFactory;

public final class NamedThreadFactory implements ThreadFactory {

    public final String threadName;

    public final boolean daemon;

    public NamedThreadFactory(String threadName, boolean daemon) {
        this.threadName = threadName;
        this.daemon = daemon;
    }

    @Override
    public Thread newThread(Runnable runnable) {
        Thread thread = new Thread(runnable, threadName);
        // Daemon threads do not keep the JVM alive.
        thread.setDaemon(daemon);

        return thread;
    }
}
