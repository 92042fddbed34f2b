package transport

import com.google.firebase.encoders.DataEncoder
import java.net.URL

/**
 * The CCT upload backend's parts that a batch upload uses: the read timeout of its connection and
 * the encoder that writes a batch as JSON.
 */
class UploadBackend(val readTimeout: Int, val encoder: DataEncoder) {
    /** One upload: the endpoint, the batch to send and the optional API key header value. */
    class Request(val url: URL, val body: Any, val optionalHeader: String?)

    /** The server's answer: status code, redirect target (if any) and the wait before the next upload. */
    class Response(val code: Int, val url: URL?, val nextRequestMillis: Long)
}
