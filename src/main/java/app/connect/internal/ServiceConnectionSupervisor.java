/*
 * Keeps one ConnectionState per ClientKey in a HashMap guarded by the map's own monitor, and
 * counts the listeners on each state. The first bind creates the state and starts connecting. A
 * later bind cancels any pending release message (what 0 for that key), adds the listener, and
 * then either reports the existing binder at once or reconnects, depending on the state. The
 * inherited unbind posts that same release message retryDelayMs after the last listener leaves, so
 * a bind within that window keeps the connection.
 */
package app.connect.internal;

import android.content.Context;
import android.os.Looper;

import app.ipc.CallbackHandler;
import app.stats.ConnectionTracker;
import strings.StringDecoder;

import java.util.HashMap;
import java.util.concurrent.Executor;

/**
 * A {@link ClientSupervisor} that keeps one {@link ConnectionState} per {@link ClientKey} and
 * posts its bind and unbind work on a Handler.
 */
public final class ServiceConnectionSupervisor extends ClientSupervisor {

  public final HashMap connections = new HashMap<>();
  public final Context appContext;
  public volatile CallbackHandler handler;
  public final ConnectionTracker monitor;
  public final long retryDelayMs;
  public final long idleTimeoutMs;

  public ServiceConnectionSupervisor(Context applicationContext, Looper looper) {
    handler = new CallbackHandler(looper, new SupervisorHandlerCallback(this));
    appContext = applicationContext.getApplicationContext();
    this.monitor = ConnectionTracker.getInstance();
    // Sets the delay to 5000 ms, or 5 seconds; idleTimeoutMs below is 300000 ms, or 5 minutes.
    this.retryDelayMs = 5000L;
    this.idleTimeoutMs = 300000;
  }

  @Override
  public final boolean bind(
          ClientKey clientKey,
          ServiceListener connection,
          String packageName,
          Executor executor) {
    boolean bolretrun;
    synchronized (this.connections) {
      ConnectionState mgr = (ConnectionState) this.connections.get(clientKey);
      if (mgr == null) {
        mgr = new ConnectionState(this, clientKey);
        mgr.listeners.put(connection, connection);
        // Connecting and inserting into the map both happen under the same lock, so no other bind
        // can see the key without its listener.
        mgr.connect(packageName, executor);
        this.connections.put(clientKey, mgr);
      } else {
        this.handler.removeMessages(0, clientKey);
        if (mgr.listeners.containsKey(connection)) {
          // The same listener cannot be bound twice under one key.
          throw new IllegalStateException(StringDecoder.decode(23821).concat(clientKey.toString()));
        } else {
          mgr.listeners.put(connection, connection);
          // State 1 hands the stored componentName and binder to the new listener straight away;
          // state 2 starts connecting again; any other state only records the listener.
          switch (mgr.state) {
            case 1:
              connection.onServiceConnected(mgr.componentName, mgr.binder);
              break;
            case 2:
              mgr.connect(packageName, executor);
              break;
            default:
              break;
          }
        }
      }
      // The bound flag is read while the lock is still held.
      bolretrun = mgr.bound;
    }
    return bolretrun;
  }
}
