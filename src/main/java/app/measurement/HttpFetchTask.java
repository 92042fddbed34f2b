/*
 * Fetches a URL once on the task executor's thread and collects the status code, response headers
 * and full body. Every outcome, success or failure, is passed to deliverResult, which queues a
 * ReferrerResponseTask on the same executor so the response is handled as a separate task.
 */
package app.measurement;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.util.List;
import java.util.Map;

import com.google.android.gms.common.internal.Preconditions;
import strings.StringDecoder;

public final class HttpFetchTask implements Runnable {
    public final URL url;
    public final FetchCallback callback;
    public final InertSubsystem owner;

    public HttpFetchTask(InertSubsystem inertSubsystem, String str, URL url, FetchCallback fetchCallback) {
        this.owner = inertSubsystem;
        Preconditions.checkNotEmpty(str);
        this.url = url;
        this.callback = fetchCallback;
    }

    public final void deliverResult(int i, IOException iOException, byte[] bArr, Map map) {
        TaskExecutor taskExecutor = ((MeasurementManager) this.owner.manager).executor;
        MeasurementManager.requireComponent(taskExecutor);
        taskExecutor.submit(new ReferrerResponseTask(this, i, iOException, bArr, map));
    }

    @Override
    public final void run() {
        HttpURLConnection httpURLConnection = null;
        byte[] bArr;
        MeasurementManager manager = (MeasurementManager) this.owner.manager;
        TaskExecutor taskExecutor = manager.executor;
        MeasurementManager.requireComponent(taskExecutor);
        taskExecutor.verifyThread();
        // These stay 0 and null if the connection fails before a response, so such failures are
        // delivered with code 0 and no headers.
        int responseCode = 0;
        Map<String, List<String>> headerFields = null;
        try {
            URLConnection openConnection = this.url.openConnection();
            if (!(openConnection instanceof HttpURLConnection)) {
                throw new IOException(StringDecoder.decode(8821));
            }
            httpURLConnection = (HttpURLConnection) openConnection;
            httpURLConnection.setDefaultUseCaches(false);
            ((MeasurementManager) this.owner.manager).getClass();
            // Connect and read timeouts are in milliseconds, about one minute each; exceeding them
            // throws an IOException that takes the error path below.
            httpURLConnection.setConnectTimeout(60000);
            ((MeasurementManager) this.owner.manager).getClass();
            httpURLConnection.setReadTimeout(61000);
            // Redirects are not followed, so a 3xx status reaches the result handler as is.
            httpURLConnection.setInstanceFollowRedirects(false);
            httpURLConnection.setDoInput(true);
            // The status is read before the body: for status 400 and above getInputStream throws
            // IOException, and the code and headers captured here are still delivered with it.
            responseCode = httpURLConnection.getResponseCode();
            headerFields = httpURLConnection.getHeaderFields();
            InputStream inputStream = null;
            try {
                ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
                inputStream = httpURLConnection.getInputStream();

                byte[] buffer = new byte[1024];
                while (true) {
                    int read = inputStream.read(buffer);
                    // read returns -1 at end of stream; it cannot return 0 here because the buffer
                    // is never empty.
                    if (read <= 0) {
                        break;
                    }
                    byteArrayOutputStream.write(buffer, 0, read);
                }
                bArr = byteArrayOutputStream.toByteArray();
            } finally {
                if (inputStream != null) {
                    inputStream.close();
                }
            }
        } catch (IOException e) {
            // Disconnect before reporting so the connection is released whichever way the fetch
            // ends.
            if (httpURLConnection != null) {
                httpURLConnection.disconnect();
            }
            deliverResult(responseCode, e, null, headerFields);
            return;
        } catch (Throwable th) {
            // Report the failed fetch without an error, then let the throwable propagate.
            if (httpURLConnection != null) {
                httpURLConnection.disconnect();
            }
            deliverResult(responseCode, null, null, headerFields);
            throw th;
        }
        // httpURLConnection is non-null here, since reaching this line means the cast above
        // succeeded.
        httpURLConnection.disconnect();
        deliverResult(responseCode, null, bArr, headerFields);
    }
}
