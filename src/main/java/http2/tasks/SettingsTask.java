/*
 * Task that calls the connection writer's ping with 2, false and 0, and fails the whole connection
 * on an IOException instead of letting it escape.
 */
package http2.tasks;

import java.io.IOException;

import tasks.Task;

public final class SettingsTask extends Task {
   public final Connection connection;

   public SettingsTask(String name, Connection connection) {
      super(name, true);
      this.connection = connection;
   }

   @Override
   public final long runOnce() {
      try {
         this.connection.writer.ping(2, false, 0);
         return -1L;
      } catch (IOException e) {
         this.connection.fail(e);
         return -1L;
      }
   }
}
