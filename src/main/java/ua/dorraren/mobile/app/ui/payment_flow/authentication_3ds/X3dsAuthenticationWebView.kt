/*
 * A WebView for a 3DS authentication step: it loads supplied HTML, watches each navigation, and
 * when a request targets a registered post-back host it stops that load and passes the URL to the
 * listener. Page progress, main-frame load and HTTP errors, and SSL errors all reach the same
 * listener, the errors through notifyError. The only shared state is the post-back host set, which
 * loadContent replaces before each load. Set the listener before calling loadContent, or its
 * onReset and all later callbacks are skipped.
 */
package ua.dorraren.mobile.app.ui.payment_flow.authentication_3ds

import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import android.net.http.SslError
import android.util.AttributeSet
import android.webkit.SslErrorHandler
import android.webkit.WebChromeClient
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient
import app.logging.Logger2.Companion.forest
import strings.StringDecoder

class X3dsAuthenticationWebView @JvmOverloads constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int = android.R.attr.webViewStyle) : WebView(context, attrs, defStyleAttr) {

    // Hosts whose navigation is intercepted and handed to the listener instead of being loaded
    private val postBackHosts = LinkedHashSet<String>()

    /**
     * Every callback is guarded with ?., so while this is null all events are dropped.
     */
    var listener: Listener? = null

    init {
        // JavaScript is switched on for the loaded page, and built-in pinch zoom is enabled.
        settings.run {
            javaScriptEnabled = true
            builtInZoomControls = true
        }

        webChromeClient = object : WebChromeClient() {
            override fun onProgressChanged(view: WebView, newProgress: Int) {
                listener?.onProgress(newProgress)
            }
        }

        webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)

                forest.debug(StringDecoder.decode(38061) + url)
            }

            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                super.onPageStarted(view, url, favicon)

                forest.debug(StringDecoder.decode(38062) + url)
            }

            // Only the host is compared, so a navigation to any path or query on a registered host
            // is intercepted.
            override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
                forest.debug(StringDecoder.decode(38064) + request?.url)

                request?.run {
                    // A request whose URL has no host yields null, and the set holds only non-null
                    // hosts, so such requests fall through to the default handling.
                    if (postBackHosts.contains(url?.host)) {
                        val uri = url
                        forest.debug(StringDecoder.decode(38065) + uri)
                        listener?.onPostBackUrl(uri)
                        // Returning true stops the WebView from loading the URL itself.
                        return true
                    }
                }

                return super.shouldOverrideUrlLoading(view, request)
            }

            override fun onReceivedError(view: WebView?, request: WebResourceRequest?, error: WebResourceError?) {
                super.onReceivedError(view, request, error)

                // Failures of sub-resources such as images or frames are ignored, and only a
                // failed top-level page is reported.
                if (request?.isForMainFrame == true) {
                    notifyError(this@X3dsAuthenticationWebView, request.url?.toString(), error?.errorCode, error?.description)
                }
            }

            override fun onReceivedHttpError(view: WebView?, request: WebResourceRequest?, errorResponse: WebResourceResponse?) {
                super.onReceivedHttpError(view, request, errorResponse)

                if (request?.isForMainFrame == true) {
                    notifyError(this@X3dsAuthenticationWebView, request.url?.toString(), errorResponse?.statusCode, errorResponse?.reasonPhrase)
                }
            }

            override fun onReceivedSslError(view: WebView?, handler: SslErrorHandler?, error: SslError?) {
                super.onReceivedSslError(view, handler, error)

                // Unlike the other error callbacks, this one reports for any frame, passes the SSL
                // error's primary code as the error code, and uses a fixed description.
                notifyError(this@X3dsAuthenticationWebView, error?.url, error?.primaryError, StringDecoder.decode(38063))
            }
        }
    }

    /**
     * Clears the set first, so hosts from an earlier load never linger. Null entries, entries
     * whose parsing throws (logged) and URIs without a host add nothing.
     */
    private fun setPostBackHosts(vararg urls: String?) {
        postBackHosts.clear()

        for (urlStr in urls) {
            urlStr ?: continue

            val url = try {
                Uri.parse(urlStr)
            } catch (e: Exception) {
                forest.error(StringDecoder.decode(36591) + e.message)
                null
            }

            url ?: continue

            url.host?.run {
                postBackHosts.add(this)
            }
        }
    }

    /**
     * Order matters: listeners reset first, then the post-back hosts are registered, then the HTML
     * is loaded, so the first navigation of the new page is already checked against the new host.
     */
    fun loadContent(html: String, postBackUrl: String) {
        listener?.onReset()

        setPostBackHosts(postBackUrl)

        // The two decoded strings are passed as loadData's MIME type and encoding arguments.
        loadData(html, StringDecoder.decode(36594), StringDecoder.decode(36595))
    }

    interface Listener {
        fun onError(code: Int, url: String?, description: String?)
        fun onProgress(value: Int)
        fun onPostBackUrl(url: Uri?)
        fun onReset()
    }

    companion object {

        // Code reported when the failing source gives none
        private const val ERROR_UNKNOWN = 1987

        /**
         * A null code becomes ERROR_UNKNOWN; for example, an HTTP error with no response object
         * reports 1987 with a null description.
         */
        fun notifyError(view: X3dsAuthenticationWebView, url: String?, errorCode: Int?, description: CharSequence?) {
            view.listener?.onError(errorCode ?: ERROR_UNKNOWN, url, description?.toString())
        }
    }
}
