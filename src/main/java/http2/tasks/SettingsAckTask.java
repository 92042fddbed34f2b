/*
 * Task that passes the settings in the holder to the connection listener's onSettings, with the
 * owning connection taken from the reader.
 */
package http2.tasks;

import runtime.ValueHolder;

import tasks.Task;

public final class SettingsAckTask extends Task {
   public final Connection.Reader reader;
   public final ValueHolder settings;

   public SettingsAckTask(String name, Connection.Reader reader, ValueHolder settings) {
      super(name, true);
      this.reader = reader;
      this.settings = settings;
   }

   @Override
   public final long runOnce() {
      Connection connection = this.reader.this$0;
      // The holder is read when the task runs, not when it is built, and its value must be a
      // Settings.
      connection.listener.onSettings(connection, (Settings) this.settings.value);
      return -1L;
   }
}
