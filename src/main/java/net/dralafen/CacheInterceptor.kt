/*
 * Serves as one link of an OkHttp interceptor chain: intercept derives a CacheStrategy from the
 * chain's request and picks a branch from which of the strategy's network request and cached
 * response are null. The companion helpers are shared by those branches, and the class holds no
 * fields.
 */
package net.dralafen

import okhttp3.Headers
import okhttp3.Interceptor
import okhttp3.Protocol
import okhttp3.Response
import okhttp3.internal.EMPTY_RESPONSE
import okhttp3.internal.closeQuietly
import strings.StringDecoder

/**
 * Answers requests whose cache control only allows cached data with a 504 response and
 * otherwise proceeds to the network, attaching body-less copies of the involved responses.
 */
class CacheInterceptor : Interceptor {

  /**
   * stripBody returns null for null, the same instance when there is no body, and otherwise a
   * body-less copy. OkHttp's Response.Builder rejects attached cache or network responses that
   * still carry a body, so every attached response passes through here.
   */
  companion object CacheHelper {
    fun stripBody(response: Response?): Response? =
      if (response?.body != null) response.newBuilder().body(null).build() else response

    /** True when [name] matches none of the excluded header names. */
    fun isMergeableHeader(name: String) = !StringDecoder.decode(12455).equals(name, ignoreCase = true) &&
        !StringDecoder.decode(12456).equals(name, ignoreCase = true) &&
        !StringDecoder.decode(12457).equals(name, ignoreCase = true) &&
        !StringDecoder.decode(12458).equals(name, ignoreCase = true) &&
        !StringDecoder.decode(12459).equals(name, ignoreCase = true) &&
        !StringDecoder.decode(12460).equals(name, ignoreCase = true) &&
        !StringDecoder.decode(12461).equals(name, ignoreCase = true) &&
        !StringDecoder.decode(12462).equals(name, ignoreCase = true)
  }

  override fun intercept(chain: Interceptor.Chain): Response {
    System.currentTimeMillis()

    val request = chain.request()
    // The strategy starts from the request with no cached response; an only-if-cached request
    // instead gets a strategy built with neither.
    var cacheStrategy = CacheStrategy(request, null)
    if (request.cacheControl.onlyIfCached) {
      cacheStrategy = CacheStrategy(null, null)
    }

    val networkRequest = cacheStrategy.networkRequest
    val cacheStorable = cacheStrategy.cacheResponse

    when {
      // With neither a request to send nor a cached response, a 504 with an empty body is
      // synthesized; the sent time is -1 since nothing went out, and the received time is now.
      networkRequest == null && cacheStorable == null -> {
        return Response.Builder()
          .request(request)
          .protocol(Protocol.HTTP_1_1)
          .code(504)
          .message(StringDecoder.decode(19342))
          .body(EMPTY_RESPONSE)
          .sentRequestAtMillis(-1L)
          .receivedResponseAtMillis(System.currentTimeMillis())
          .build()
      }
      // The both-null case returned above, so the cached response is non-null here; it is returned
      // with a body-less copy of itself as its cacheResponse.
      networkRequest == null -> {
        return cacheStorable!!.newBuilder().cacheResponse(CacheHelper.stripBody(cacheStorable)).build()
      }
    }

    // Both null-request branches returned, so the assertion holds; proceed passes the request to
    // the rest of the chain.
    val networkResponse = chain.proceed(networkRequest!!)

    if (cacheStorable != null) {
      if (networkResponse.code == 304) {
        val connectionResponse = cacheStorable.newBuilder()
        val connHeader = Headers.Builder()
        val resHeader = cacheStorable.headers
        val networkHeaders = networkResponse.headers
        val filteredHeader = StringDecoder.decode(19350)
        val firstCacheOwnedHeader = StringDecoder.decode(19349)
        val secondCacheOwnedHeader = StringDecoder.decode(19348)
        val thirdCacheOwnedHeader = StringDecoder.decode(19347)
        for (resIdx in 0 until resHeader.size) {
          val resName = resHeader.name(resIdx)
          val resValue = resHeader.value(resIdx)

          val isFiltered = filteredHeader.equals(resName, ignoreCase = true)
          val isCacheOwned = firstCacheOwnedHeader.equals(resName, ignoreCase = true) ||
              secondCacheOwnedHeader.equals(resName, ignoreCase = true) ||
              thirdCacheOwnedHeader.equals(resName, ignoreCase = true)

          if ((!isFiltered || !resValue.startsWith(StringDecoder.decode(19351))) &&
            (isCacheOwned || !CacheHelper.isMergeableHeader(resName) ||
                networkHeaders[resName] == null)
          ) {
            connHeader.add(resName, resValue)
          }
        }
        for (i in 0 until networkHeaders.size) {
          val name = networkHeaders.name(i)
          if (!firstCacheOwnedHeader.equals(name, ignoreCase = true) &&
            !secondCacheOwnedHeader.equals(name, ignoreCase = true) &&
            !thirdCacheOwnedHeader.equals(name, ignoreCase = true) &&
            CacheHelper.isMergeableHeader(name)
          ) {
            connHeader.add(name, networkHeaders.value(i))
          }
        }

        connectionResponse.headers(connHeader.build())
            .sentRequestAtMillis(networkResponse.sentRequestAtMillis)
            .receivedResponseAtMillis(networkResponse.receivedResponseAtMillis)
            .cacheResponse(CacheHelper.stripBody(cacheStorable))
            .networkResponse(CacheHelper.stripBody(networkResponse))
            .build()
        networkResponse.body!!.close()

        // Always throws a NullPointerException.
        null!!
      }
      // Only the network response is returned, so the cached body is closed here; closeQuietly
      // swallows any error from closing.
      cacheStorable.body?.closeQuietly()
    }

    // The caller receives the network body, with body-less copies attached; cacheResponse stays
    // null when no cached response existed.
    return networkResponse.newBuilder()
        .cacheResponse(CacheHelper.stripBody(cacheStorable))
        .networkResponse(CacheHelper.stripBody(networkResponse))
        .build()
  }
}
