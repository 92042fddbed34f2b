package app.http;

import connection.Connection;

import java.io.IOException;

import network.Request;
import network.Response;

import org.jetbrains.annotations.NotNull;

import stream.RequestSink;
import stream.ResponseSource;

/**
 * Writes a request and reads its response over the Connection returned by connection(); the
 * codec's calls throw IOException on I/O failure.
 */
public interface HttpCodec {
    void cancel();

    @NotNull
    Connection connection();

    @NotNull
    RequestSink createRequestBody(@NotNull Request request, long j) throws IOException;

    void finishRequest() throws IOException;

    void flushRequest() throws IOException;

    @NotNull
    ResponseSource openResponseBody(@NotNull Response response) throws IOException;

    Response.Builder readResponseHeaders(boolean z) throws IOException;

    long reportedContentLength(@NotNull Response response) throws IOException;

    void writeRequestHeaders(@NotNull Request request) throws IOException;
}
