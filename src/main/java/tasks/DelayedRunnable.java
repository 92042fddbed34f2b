package tasks;

/**
 * A task that {@link drawable.rounded.HandlerCompat#postWithDelay} posts to run after a delay.
 */
public interface DelayedRunnable extends Runnable {
}
