/*
 * Declares the steps for sending one request and reading its response over an OkHttp Connection.
 * These are writing request headers, opening a body sink, flushing or finishing the request,
 * reading response headers and the reported length, and opening the response body as a source,
 * plus cancel.
 */
package app.http;

import okhttp3.Connection;

import java.io.IOException;

import okhttp3.Request;
import okhttp3.Response;

import org.jetbrains.annotations.NotNull;

import okio.Sink;
import okio.Source;

public interface HttpCodec {
    void cancel();

    @NotNull
    Connection connection();

    @NotNull
    Sink createRequestBody(@NotNull Request request, long j) throws IOException;

    void finishRequest() throws IOException;

    void flushRequest() throws IOException;

    @NotNull
    Source openResponseBody(@NotNull Response response) throws IOException;

    Response.Builder readResponseHeaders(boolean z) throws IOException;

    long reportedContentLength(@NotNull Response response) throws IOException;

    void writeRequestHeaders(@NotNull Request request) throws IOException;
}
