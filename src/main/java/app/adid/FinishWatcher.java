package app.adid;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

/**
 * Background task that keeps an eye on how long the connection to the service has been up. If this
 * connection has been alive for too long, the FinishWatcher will terminate it.
 */
public final class FinishWatcher extends Thread {

  /**
   * Weak, so a pending watcher does not keep its fetcher reachable.
   */
  public final WeakReference<AdIdFetcher> ownerRef;
  public final long timeoutMs;
  public final CountDownLatch latch;
  public boolean expired;

  public FinishWatcher(AdIdFetcher owner, long timeoutMs) {
    this.ownerRef = new WeakReference<>(owner);
    this.timeoutMs = timeoutMs;
    this.latch = new CountDownLatch(1);
    this.expired = false;
    this.start();
  }

  public final void run() {
    Reference ref = this.ownerRef;
    try {
      // false means the timeout passed without countDown, so the connection is closed.
      if (!this.latch.await(this.timeoutMs, TimeUnit.MILLISECONDS)) {
        AdIdFetcher obj = (AdIdFetcher) ref.get();
        if (obj != null) {
          obj.disconnect();
          // expired is set only if the fetcher was still reachable.
          this.expired = true;
        }
      }
    } catch (InterruptedException interruptedException) {
      // An interrupt closes the connection like a timeout.
      AdIdFetcher obj2 = (AdIdFetcher) ref.get();
      if (obj2 != null) {
        obj2.disconnect();
        this.expired = true;
      }
    }
  }
}
