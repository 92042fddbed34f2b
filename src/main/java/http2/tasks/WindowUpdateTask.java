/*
 * Task that calls the connection writer's ping with true and the two stored ints.
 */
package http2.tasks;

import java.io.IOException;

import tasks.Task;

public final class WindowUpdateTask extends Task {
   public final Connection.Reader reader;
   public final int first;
   public final int second;

   public WindowUpdateTask(String name, Connection.Reader reader, int first, int second) {
      super(name, true);
      this.reader = reader;
      this.first = first;
      this.second = second;
   }

   @Override
   public final long runOnce() {
      Connection connection = this.reader.this$0;
      int first = this.first;
      int second = this.second;
      try {
         connection.writer.ping(first, true, second);
      } catch (IOException e) {
         // A write failure fails the connection rather than propagating out of the task.
         connection.fail(e);
      }

      return -1L;
   }
}
