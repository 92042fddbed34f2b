/*
 * Answers every proxy query with a list holding only Proxy.NO_PROXY and rejects a null URI with
 * IllegalArgumentException.
 */
package app.proxy;

import kotlin.collections.CollectionsKt;

import strings.StringDecoder;

import java.io.IOException;
import java.net.Proxy;
import java.net.ProxySelector;
import java.net.SocketAddress;
import java.net.URI;
import java.util.List;

import org.jetbrains.annotations.NotNull;

// Always connects directly, without a proxy.
public final class NoProxySelector extends ProxySelector
{
  /**
   * Holds no state, so this one shared instance can serve every caller.
   */
  public static final NoProxySelector instance = new NoProxySelector();

  /**
   * Ignored, since there is no other proxy to try next.
   */
  @Override public final void connectFailed(URI uri, SocketAddress sa, IOException ioe) {}

  @Override @NotNull
  public final List<Proxy> select(URI uri)
  {
    if(uri==null)
      throw new IllegalArgumentException(StringDecoder.decode(34615).toString());
    return CollectionsKt.listOf(Proxy.NO_PROXY);
  }
}
