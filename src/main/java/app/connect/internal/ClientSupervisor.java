package app.connect.internal;

import android.content.Context;
import android.os.HandlerThread;
import android.os.Message;

import androidx.annotation.NonNull;

import strings.StringDecoder;

import java.util.concurrent.Executor;

/**
 * Manages binding to remote services.
 */
public abstract class ClientSupervisor {

  public static final Object lock = new Object();
  public static ServiceConnectionSupervisor instance;
  public static HandlerThread handlerThread;

  @NonNull
  public static ServiceConnectionSupervisor getInstance(@NonNull Context context) {
    // Lazily creates one shared supervisor with the application context and main looper, so all
    // clients share one connection map.
    synchronized (lock) {
      if (instance == null) {
        instance =
            new ServiceConnectionSupervisor(context.getApplicationContext(), context.getMainLooper());
      }
    }
    return instance;
  }

  /**
   * Removes a listener from the connection identified by the given key and schedules the
   * connection's release once no listeners remain.
   *
   * @param connection listener to remove
   */
  public final void unbind(
      @NonNull String packageName, @NonNull String keyName, int keyValue,
      @NonNull ServiceListener connection, boolean internal) {
    ClientKey key = new ClientKey(packageName, keyValue, keyName, internal);
    // This cast throws ClassCastException for any subclass other than ServiceConnectionSupervisor.
    ServiceConnectionSupervisor supervisor = (ServiceConnectionSupervisor) this;
    synchronized (supervisor.connections) {
      ConnectionState helper = (ConnectionState) supervisor.connections.get(key);
      // An unknown key or an unknown listener throws rather than being ignored.
      if (helper == null) {
        throw new IllegalStateException(StringDecoder.decode(2959).concat(key.toString()));
      } else if (!helper.listeners.containsKey(connection)) {
        throw new IllegalStateException(StringDecoder.decode(2958).concat(key.toString()));
      } else {
        helper.listeners.remove(connection);
        // Release is delayed. A what-0 message fires after retryDelayMs (5000 ms), and a bind for
        // the same key before then removes it.
        if (helper.listeners.isEmpty()) {
          Message msg = supervisor.handler.obtainMessage(0, key);
          supervisor.handler.sendMessageDelayed(msg, supervisor.retryDelayMs);
        }
      }
    }
  }


  /**
   * Starts a connection to the service identified by the key.
   *
   * @param clientKey service identifying information
   * @param connection callback to bind/unbind
   * @param packageName package name of this client, to be used when making a service connection.
   */
  public abstract boolean bind(ClientKey clientKey, ServiceListener connection, String packageName,
                               Executor executor);

}
