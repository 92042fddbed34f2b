/*
 * Task that hands a stream to the connection listener's onStream. If that throws an IOException,
 * it logs the failure with the connection name and closes the stream with PROTOCOL_ERROR.
 */
package http2.tasks;

import java.io.IOException;
import java.util.List;

import platform.Http2Logger;

import strings.StringDecoder;

import tasks.Task;

public final class StreamErrorTask extends Task {
   public final Stream stream;
   public final Connection.Reader reader;
   public final List headers;

   public StreamErrorTask(String name, Stream stream, Connection.Reader reader, List headers) {
      super(name, true);
      this.stream = stream;
      this.reader = reader;
      this.headers = headers;
   }

   @Override
   public final long runOnce() {
      try {
         this.reader.this$0.listener.onStream(this.stream);
      } catch (IOException e) {
         String message = new StringBuilder(StringDecoder.decode(15455)).append(this.reader.this$0.connectionName).toString();
         Http2Logger.log(4, message, e);

         try {
            // An error while closing is swallowed, so the task still ends normally with -1.
            this.stream.close(ErrorCode.PROTOCOL_ERROR, e);
         } catch (IOException ignored) {
         }
      }

      return -1L;
   }
}
