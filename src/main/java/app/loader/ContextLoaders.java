package app.loader;

import android.os.Looper;
import android.util.Log;

import strings.StringDecoder;

/**
 * Resolves the context class loader of a dedicated marker thread.
 */
public final class ContextLoaders {
  /**
   * Lazily resolved class loader.
   */
  public static volatile ClassLoader cachedLoader;
  public static volatile Thread loaderThread;

  /**
   * Returns the cached class loader, resolving it on first use.
   *
   * @return the class loader, or null if it could not be resolved.
   */
  public static synchronized ClassLoader getCachedLoader() {
    // A null result is not cached, so resolution is retried on the next call.
    if (cachedLoader == null) {
      cachedLoader = resolveContextLoader();
    }
    return cachedLoader;
  }

  public static ClassLoader resolveContextLoader() {
    ClassLoader loader = null;
    synchronized (ContextLoaders.class) {
      if (loaderThread == null) {
        loaderThread = createLoaderThread();
        if (loaderThread == null) {
          return null;
        }
      }
      // A freshly created thread has a null context loader, so this stays null until something
      // sets one on the shared thread.
      synchronized (loaderThread) {
        try {
          loader = loaderThread.getContextClassLoader();
        } catch (SecurityException exception) {
          Log.w(StringDecoder.decode(9986), StringDecoder.decode(9985) + exception.getMessage());
        }
      }
      return loader;
    }
  }

  /**
   * Finds the marker thread in its thread group below the main thread's group, or creates and
   * starts it without a context class loader.
   */
  public static synchronized Thread createLoaderThread() {
    ThreadGroup startingGroup = Looper.getMainLooper().getThread().getThreadGroup();
    if (startingGroup == null) {
      return null;
    }
    Thread thread = null;
    // Void.class is loaded once by the boot loader, so this lock is shared even by copies of this
    // class in different class loaders.
    synchronized (Void.class) {
      try {
        // Arrays are sized from active counts; enumerate fills at most their length, so later
        // additions are skipped.
        int threadCount = startingGroup.activeGroupCount();
        ThreadGroup[] groups = new ThreadGroup[threadCount];

        startingGroup.enumerate(groups);
        ThreadGroup group;
        int threadIndex = 0;
        while (true) {
          if (threadIndex >= groups.length) {
            group = null;
            break;
          }
          group = groups[threadIndex];
          if (StringDecoder.decode(9987).equals(group.getName())) {
            break;
          } else {
            threadIndex++;
          }
        }
        // Reuses a group with the expected name if one exists, so every caller in the process
        // shares one marker thread.
        if (group == null) {
          group = new ThreadGroup(startingGroup, StringDecoder.decode(9988));
        }
        threadCount = group.activeCount();
        Thread[] threads = new Thread[threadCount];
        group.enumerate(threads);
        threadIndex = 0;
        while (true) {
          if (threadIndex >= threads.length) {
            thread = null;
            break;
          }
          thread = threads[threadIndex];
          if (StringDecoder.decode(9989).equals(
              thread.getName())) {
            break;
          } else {
            threadIndex++;
          }
        }
        if (thread == null) {
          thread = new IdleThread(group);
          // Cleared before start so the marker carries no loader of its own.
          thread.setContextClassLoader(null);
          thread.start();
        }
      } catch (SecurityException exception) {
        // On SecurityException the result may be null or an unstarted thread.
        Log.w(StringDecoder.decode(9991), StringDecoder.decode(9990) + exception.getMessage());
      }
      return thread;
    }
  }
}
