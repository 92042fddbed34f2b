/*
 * Downloads one URL into a directory on a background thread with Android's AsyncTask, reporting to
 * an optional listener and recording state in an optional DAO. onPreExecute runs first and records
 * the task. doInBackground opens the connection, has resolveFileName fill fileName and extension,
 * then streams the body to disk while updating progress. onPostExecute reports the Pair(success,
 * error) that doInBackground returns. The progress counters, output file and connection are fields
 * shared across these steps, and equality and hashing cover the configuration plus the resolved
 * name and extension.
 */
package app.download

import android.content.Context
import android.net.ConnectivityManager
import android.os.AsyncTask
import android.util.Pair
import dao.DownloadDao
import download.DownloadListener
import strings.StringDecoder
import app.data.model.ProductKey
import app.strings.StringPairs
import java.io.BufferedInputStream
import java.io.BufferedOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.lang.ref.WeakReference
import java.net.HttpURLConnection
import java.net.URL

/**
 * The listener parameter becomes dao and flag becomes overwrite; the constructor only stores
 * values, and nothing touches the network until the task is executed.
 */
class DownloadTask(
    val url: String,
    contextRef: WeakReference<Context>,
    listener: DownloadDao?,
    downloadPath: String?,
    timeout: Int,
    callback: DownloadListener?,
    flag: Boolean
) : AsyncTask<Void?, Void?, Any?>() {
    /**
     * Optional; when null, no state rows are inserted or updated.
     */
    private val dao: DownloadDao?
    private val contextRef: WeakReference<Context>
    private val destinationDir: String?
    private var connection: HttpURLConnection? = null
    private val callback: DownloadListener?
    private val timeoutMillis: Int
    /**
     * Running count of bytes written by this task; it also decides whether the output file is
     * opened in append mode when overwrite is off.
     */
    private var downloadedBytes: Int = 0
    private var extension: String? = null
    /**
     * fileName and extension stay null until resolveFileName runs inside doInBackground, which is
     * after onPreExecute has already used fileName.
     */
    private var fileName: String? = null
    /**
     * Built in doInBackground and passed to the callbacks; it is still null if the task fails
     * before the path is built.
     */
    private var outputFile: File? = null
    /**
     * Whole percent from 0 to 100 while totalBytes is known, otherwise 0; kept in a field so
     * onPostExecute can store the last value.
     */
    private var progress: Int = 0
    private val overwrite: Boolean
    /**
     * Content length of the response; HttpURLConnection reports -1 when the server sends none.
     */
    private var totalBytes: Int = 0
    private val headers: Map<String, String>? = null

    init {
        this.contextRef = contextRef
        dao = listener
        destinationDir = downloadPath
        timeoutMillis = timeout
        this.callback = callback
        overwrite = flag
    }

    // Takes the name from the response header if present, else from the last URL segment, without its extension.
    fun resolveFileName() {
        // String.valueOf turns an absent header into the text "null", and that text is what gets
        // looked up in StringPairs.forward to choose the extension.
        val rawFileName = java.lang.String.valueOf(connection?.getHeaderField(StringDecoder.decode(23631)))
        // Once fileName is set, later calls leave both fileName and extension unchanged.
        if (fileName == null) {
            val contentDisposition = connection?.getHeaderField(StringDecoder.decode(23632))
            val filenameRegex = StringDecoder.decode(23633)
            // missingFileName is true only when the header exists but lacks the pattern; a null
            // header leaves it false, and the null check below then skips the split.
            val missingFileName =
                (contentDisposition != null && contentDisposition.indexOf(filenameRegex) == -1)
            val dotSeparator = StringDecoder.decode(23634)
            if (!missingFileName) {
                if (contentDisposition != null) {
                    val regex = Regex(filenameRegex)
                    // The header is split using the pattern as a regular expression and the piece
                    // after the first match is taken; arr[1] needs a match with text after it,
                    // otherwise it throws and doInBackground reports the failure.
                    val segments = regex.split(contentDisposition).dropLastWhile { it.isEmpty() }
                    val arr = segments.toTypedArray()
                    val name = arr[1].replace(
                        StringDecoder.decode(23636),
                        StringDecoder.decode(23637)
                    )
                    fileName = name
                    // Cutting at the last separator removes only the final extension: if the
                    // separator sits at index 6, the name keeps its first six characters; without
                    // one, the whole name stays.
                    val index = name.lastIndexOf(dotSeparator)
                    if (index >= 0) {
                        fileName = name.substring(0, index)
                    }
                }
            }
            if (fileName == null) {
                var url = url
                val endSegment = StringDecoder.decode(23640)
                // Keeps the text after the last occurrence of the segment marker; if the marker is
                // absent, the whole URL becomes the name.
                val pathStartIndex = url.lastIndexOf(endSegment)
                if (pathStartIndex != -1) {
                    url = url.substring(pathStartIndex + 1, url.length)
                }
                fileName = url
                val dotIndex = if (fileName != null) fileName!!.lastIndexOf(dotSeparator) else -1
                if (dotIndex >= 0) {
                    fileName = fileName?.substring(0, dotIndex)
                }
            }
            // A millisecond timestamp is the last fallback for a missing name.
            fileName = fileName ?: java.lang.String.valueOf(System.currentTimeMillis())
            extension = StringPairs.forward[rawFileName]
        }
    }

    override fun doInBackground(vararg params: Void?): Any? {
        return try {
            // All request settings must be applied before connect(); changing them on a connected
            // HttpURLConnection throws.
            connection = URL(url).openConnection() as HttpURLConnection
            connection?.doInput = true
            connection?.readTimeout = timeoutMillis
            connection?.connectTimeout = timeoutMillis
            connection?.instanceFollowRedirects = true
            connection?.requestMethod = StringDecoder.decode(23645)
            if (headers != null) {
                for ((key, value) in headers) {
                    connection?.setRequestProperty(key, value)
                }
            }
            connection?.connect()
            // resolveFileName reads response headers, so it has to run after connect().
            resolveFileName()
            totalBytes = connection?.contentLength!!
            // Name and extension come from the server response or the URL, so the path is checked
            // below to lie inside the destination directory before anything is written.
            outputFile = File(destinationDir + File.separator + fileName + "." + extension)
            if (!isInsideDirectory(outputFile!!, File(destinationDir + File.separator))) {
                throw IOException("Invalid file name: " + fileName)
            }
            // A same-sized existing file counts as already downloaded. Success is returned without
            // reading the response body.
            if (!overwrite && outputFile!!.exists() && (outputFile!!.length() == totalBytes.toLong())) {
                return Pair(true, null)
            }
            val input = BufferedInputStream(connection?.inputStream)
            // Opens in append mode only when overwrite is off and this task has already counted
            // bytes; otherwise the file is truncated.
            val outputStream =
                if (!overwrite && downloadedBytes != 0) FileOutputStream(
                    outputFile!!,
                    true
                ) else FileOutputStream(outputFile!!, false)
            val output = BufferedOutputStream(outputStream, 1024)
            val data = ByteArray(32768)
            var lastProgress = -1
            while (true) {
                // Reads at most 1024 bytes per pass; -1 marks the end of the stream and ends the
                // loop.
                val count = input.read(data, 0, 1024).takeIf { it >= 0 } ?: break
                if (isCancelled) {
                    break
                }
                // Connectivity is checked on every chunk; if the Context has been collected,
                // get()!! throws and the catch turns that into a failure result.
                val connectivityManager =
                    contextRef.get()!!.getSystemService(ConnectivityManager::class.java)
                val activeNetwork = connectivityManager.activeNetworkInfo?.isConnected ?: false
                if (!activeNetwork) {
                    return Pair(false, IllegalStateException(StringDecoder.decode(23648)))
                }
                output.write(data, 0, count)
                downloadedBytes += count
                // Example: 512 of 2048 bytes gives 25; when totalBytes is -1 or 0, progress stays
                // 0.
                progress = if (totalBytes > 0) (downloadedBytes * 100.0f / totalBytes.toLong()).toInt() else 0
                // Listener and DAO (state 2) are notified only when the whole percent changes, not
                // on every chunk.
                if (lastProgress != progress) {
                    callback?.onProgress(progress, downloadedBytes, totalBytes)
                    lastProgress = progress
                    dao?.updateState(url, 2, lastProgress, downloadedBytes, totalBytes)
                }
            }
            output.flush()
            output.close()
            input.close()
            connection?.disconnect()
            Pair(true, null)
        } catch (e: Exception) {
            // Any exception, including the IOException from the name check, becomes Pair(false, e)
            // rather than propagating.
            connection?.disconnect()
            Pair(false, e)
        }
    }

    /**
     * Comparing canonical paths resolves ".." and symbolic links; the added trailing separator
     * stops a sibling such as /data/dl2 from passing as inside /data/dl.
     */
    private fun isInsideDirectory(file: File, dir: File): Boolean {
        val base = dir.canonicalPath
        val prefix = if (base.endsWith(File.separator)) base else base + File.separator
        return file.canonicalPath.startsWith(prefix)
    }

    /**
     * Combines the same fields equals compares, using the usual multiplier 31; fileName and
     * extension are assigned during doInBackground, so the value can differ before and after a
     * run.
     */
    override fun hashCode(): Int {
        var result = url.hashCode()
        result = result * 31 + contextRef.hashCode()
        result = result * 31 + (dao?.hashCode() ?: 0)
        result = result * 31 + (destinationDir?.hashCode() ?: 0)
        result = result * 31 + timeoutMillis.hashCode()
        result = result * 31 + (callback?.hashCode() ?: 0)
        result = result * 31 + (headers?.hashCode() ?: 0)
        result = result * 31 + (fileName?.hashCode() ?: 0)
        result = result * 31 + (extension?.hashCode() ?: 0)
        result = result * 31 + (if (overwrite) 1 else 0)
        return result
    }

    /**
     * Runs on the main thread with the Pair from doInBackground, and is skipped after
     * cancellation. Success writes state 3; an early success for an existing same-sized file
     * stores progress 0 and 0 bytes. Failures pass the error's toString() to the listener.
     */
    override fun onPostExecute(result: Any?) {
        val pair = result as Pair<*, *>
        super.onPostExecute(pair)
        if (pair.first as Boolean) {
            callback?.onDownloaded(outputFile)
            dao?.updateState(url, 3, progress, downloadedBytes, totalBytes)
        } else {
            callback?.onError(outputFile, pair.second.toString())
        }
    }

    override fun toString(): String {
        val sb = StringBuilder()
        // Field labels come from StringDecoder; fields are appended in the same order equals
        // compares them.
        sb.append(StringDecoder.decode(23651))
        sb.append(url)
        sb.append(StringDecoder.decode(23652))
        sb.append(contextRef)
        sb.append(StringDecoder.decode(23653))
        sb.append(dao)
        sb.append(StringDecoder.decode(23654))
        sb.append(destinationDir)
        sb.append(StringDecoder.decode(23655))
        sb.append(timeoutMillis)
        sb.append(StringDecoder.decode(23656))
        sb.append(callback)
        sb.append(StringDecoder.decode(23657))
        sb.append(headers)
        sb.append(StringDecoder.decode(23658))
        sb.append(fileName)
        sb.append(StringDecoder.decode(23659))
        sb.append(extension)
        sb.append(StringDecoder.decode(23660))
        sb.append(overwrite)
        sb.append(')')
        return sb.toString()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DownloadTask) return false

        if (overwrite != other.overwrite) return false
        if (url != other.url) return false
        if (contextRef != other.contextRef) return false
        if (dao != other.dao) return false
        if (destinationDir != other.destinationDir) return false
        if (timeoutMillis != other.timeoutMillis) return false
        if (callback != other.callback) return false
        if (headers != other.headers) return false
        if (fileName != other.fileName) return false
        if (extension != other.extension) return false

        return true
    }

    /**
     * Disconnecting closes the connection, so a read blocked in doInBackground can end instead of
     * waiting for the timeout.
     */
    override fun onCancelled() {
        super.onCancelled()
        connection?.disconnect()
    }

    /**
     * Runs on the main thread before doInBackground, so the inserted ProductKey carries a null
     * fileName; state 1 here precedes state 2 during the transfer and state 3 on success.
     */
    override fun onPreExecute() {
        super.onPreExecute()
        callback?.onStart()
        dao?.insert(ProductKey(0, url, fileName, 1, 0, 0, 0))
    }
}
