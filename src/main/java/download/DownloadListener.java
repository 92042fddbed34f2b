/*
 * Callbacks that a download reports through. onProgress gives the written and total counts with a
 * percent alongside, and onError passes the temporary file with the message.
 */
package download;

import java.io.File;

/** What a DownloadTask reports to its caller: start, progress, the downloaded file, an error, completion. */
public interface DownloadListener {
    void onStart();

    void onProgress(int written, int total, int percent);

    void onDownloaded(File file);

    void onError(File tempFile, String errorMessage);

    void onComplete();
}
