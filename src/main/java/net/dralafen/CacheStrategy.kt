package net.dralafen

import okhttp3.Request
import okhttp3.Response

/**
 * What [CacheInterceptor] may use for a call: the request to send to the network and the cached
 * response to answer with; either is null when it may not be used.
 */
class CacheStrategy(val networkRequest: Request?, val cacheResponse: Response?)
