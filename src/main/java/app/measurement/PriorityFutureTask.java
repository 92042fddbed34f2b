/*
 * A FutureTask with a Comparable ordering for a TaskExecutor. Each instance takes a sequence
 * number from TaskExecutor.nextSequence when it is created. compareTo ranks tasks by the
 * background flag first and by sequence second. The owner's host supplies the logger, which is
 * used when the counter reaches Long.MAX_VALUE, when two tasks have equal sequences, and when the
 * task fails.
 */
package app.measurement;

import androidx.annotation.NonNull;

import java.util.concurrent.Callable;
import java.util.concurrent.FutureTask;

public final class PriorityFutureTask extends FutureTask implements Comparable {
    /**
     * Field initializers run before the constructor body, so the sequence is already set when the
     * constructors compare it with Long.MAX_VALUE.
     */
    public final long sequence = TaskExecutor.nextSequence.getAndIncrement();
    public final String name;
    public final TaskExecutor owner;
    public final boolean background;

    public PriorityFutureTask(TaskExecutor executor, Runnable callable, boolean z, String str) {
        // The Runnable is wrapped with a null result, so get() returns null when it succeeds.
        super(callable, null);
        this.owner = executor;
        this.name = str;
        this.background = z;
        // Reaching Long.MAX_VALUE is logged as an error, but the task is still built and usable.
        if (this.sequence == Long.MAX_VALUE) {
            Logger2 logger = ((MeasurementManager) executor.host).logger;
            MeasurementManager.checkLogger(logger);
            logger.errorLog.log(strings.StringDecoder.decode(18695));
        }
    }

    public PriorityFutureTask(TaskExecutor executor, Callable callable, boolean z) {
        super(callable);
        this.owner = executor;
        // Callable tasks all get the same decoded name, which setException logs on failure.
        this.name = strings.StringDecoder.decode(18696);
        this.background = z;
        if (this.sequence == Long.MAX_VALUE) {
            Logger2 logger = ((MeasurementManager) executor.host).logger;
            MeasurementManager.checkLogger(logger);
            logger.errorLog.log(strings.StringDecoder.decode(18697));
        }
    }

    // Flagged tasks come first, then tasks are ordered by their sequence number.
    @Override
    public final int compareTo(@NonNull Object obj) {
        PriorityFutureTask priorityFutureTask = (PriorityFutureTask) obj;
        boolean z = this.background;
        if (z != priorityFutureTask.background) {
            return z ? -1 : 1;
        }
        // Example: two background tasks with sequences 5 and 7 give -1 for 5 versus 7 and 1 for 7
        // versus 5.
        long j = priorityFutureTask.sequence;
        long j2 = this.sequence;
        if (j2 < j) {
            return -1;
        }
        // Only j2 == j reaches this point; an equal sequence is logged to alertLog with its value
        // and reported as a tie.
        if (j2 <= j) {
            Logger2 logger = ((MeasurementManager) this.owner.host).logger;
            MeasurementManager.checkLogger(logger);
            logger.alertLog.logWith(Long.valueOf(this.sequence), strings.StringDecoder.decode(18698));
            return 0;
        }
        return 1;
    }

    @Override
    public final void setException(Throwable th) {
        Logger2 logger = ((MeasurementManager) this.owner.host).logger;
        MeasurementManager.checkLogger(logger);
        // The failure is logged with the task name before super.setException stores it, and
        // callers of get() then receive it inside an ExecutionException.
        logger.errorLog.logWith(th, this.name);
        super.setException(th);
    }
}
