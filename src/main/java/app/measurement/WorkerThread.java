/*
 * A worker thread that drains a shared BlockingQueue of PriorityFutureTask jobs for its
 * TaskExecutor. run() first acquires a permit from the executor's workerPermits, then polls and
 * runs tasks. When the queue is empty it waits on its own lock for up to 30 seconds. If the queue
 * is still empty after that, the thread retires through shutdown(). shutdown() returns the permit,
 * wakes threads waiting on threadLock and clears whichever worker slot points to this thread;
 * released makes sure this happens only once.
 */
package app.measurement;

import android.os.Process;

import java.util.concurrent.BlockingQueue;

public final class WorkerThread extends Thread {
    public final Object lock;
    /**
     * Read and written under owner.threadLock; it stops a second shutdown() call, such as the one
     * in finally after an idle exit, from releasing another permit.
     */
    public boolean released = false;
    public final BlockingQueue queue;
    public final TaskExecutor owner;

    public WorkerThread(TaskExecutor executor, String str, BlockingQueue blockingQueue) {
        this.owner = executor;
        com.google.android.gms.common.internal.Preconditions.checkNotNull(blockingQueue);
        // Monitor for the idle wait in run(); a notify on it ends the wait early.
        this.lock = new Object();
        this.queue = blockingQueue;
        setName(str);
    }

    public final void logInterrupt(InterruptedException interruptedException) {
        Logger2 logger = ((MeasurementManager) this.owner.host).logger;
        MeasurementManager.checkLogger(logger);
        // The interruption is logged with the thread name and a decoded suffix; the caller then
        // carries on.
        logger.warnLog.logWith(interruptedException, String.valueOf(getName()).concat(strings.StringDecoder.decode(16939)));
    }

    public final void shutdown() {
        // Holding threadLock makes the permit release, the notifyAll and the slot reset appear as
        // one step to code synchronized on the same lock.
        synchronized (this.owner.threadLock) {
            if (!this.released) {
                this.owner.workerPermits.release();
                this.owner.threadLock.notifyAll();
                TaskExecutor executor = this.owner;
                if (this == executor.firstWorker) {
                    executor.firstWorker = null;
                } else if (this == executor.secondWorker) {
                    executor.secondWorker = null;
                } else {
                    // A thread found in neither slot still gives back its permit; the mismatch is
                    // only logged.
                    Logger2 logger = ((MeasurementManager) executor.host).logger;
                    MeasurementManager.checkLogger(logger);
                    logger.errorLog.log(strings.StringDecoder.decode(16938));
                }
                this.released = true;
            }
        }
    }

    @Override
    public final void run() {
        boolean z = false;
        // An interrupt while waiting is logged and the acquire is retried, so no task runs before
        // a permit is held.
        while (!z) {
            try {
                this.owner.workerPermits.acquire();
                z = true;
            } catch (InterruptedException e) {
                logInterrupt(e);
            }
        }
        try {
            // The starting priority is saved so background tasks can run at it.
            int threadPriority = Process.getThreadPriority(Process.myTid());
            while (true) {
                PriorityFutureTask priorityFutureTask = (PriorityFutureTask) this.queue.poll();
                if (priorityFutureTask != null) {
                    // Flagged tasks keep the thread's priority, others run at priority 10.
                    Process.setThreadPriority(priorityFutureTask.background ? threadPriority : 10);
                    priorityFutureTask.run();
                } else {
                    synchronized (this.lock) {
                        // Rechecking under the lock avoids a 30-second wait when a task arrived
                        // after poll returned null.
                        if (this.queue.peek() == null) {
                            try {
                                // A notify, an interrupt or the timeout all lead on to the final
                                // emptiness check.
                                this.lock.wait(30000L);
                            } catch (InterruptedException e2) {
                                logInterrupt(e2);
                            }
                        }
                    }
                    // The final check and shutdown happen under threadLock, so the thread exits
                    // only if the queue is empty at that moment; otherwise the loop polls again.
                    synchronized (this.owner.threadLock) {
                        if (this.queue.peek() == null) {
                            shutdown();
                            return;
                        }
                    }
                }
            }
        } finally {
            // Also runs when an exception leaves the loop; after a normal idle exit, released
            // turns this second call into a no-op.
            shutdown();
        }
    }
}
