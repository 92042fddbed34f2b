package app.loader;

import strings.StringDecoder;

/**
 * Marker thread that waits at the lowest priority until it is interrupted.
 */
public final class IdleThread extends Thread {

  public IdleThread(ThreadGroup group) {
    super(group, StringDecoder.decode(13874));
  }

  public final void run() {
    // 19 is the lowest Android thread priority.
    android.os.Process.setThreadPriority(19);
    synchronized (this) {
      try {
        // Loops so spurious wakeups never end the thread; only an interrupt does.
        while (true) {
          wait();
        }
      } catch (InterruptedException ignored) {
      }
    }
  }
}
