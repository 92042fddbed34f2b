/*
 * Declares the operations for a TLS socket adapter: checking whether a socket is supported,
 * reporting availability, reading the negotiated protocol, and applying an SNI host and a list of
 * OkHttp protocols to a socket.
 */
package net.ralmero;

import okhttp3.Protocol;

import java.util.List;

import javax.net.ssl.SSLSocket;

import org.jetbrains.annotations.NotNull;

public interface TlsSocketAdapter {
    boolean isSupported(@NotNull SSLSocket socket);

    boolean isAvailable();

    String getSelectedProtocol(@NotNull SSLSocket socket);

    /**
     * sniHost carries no NotNull annotation, unlike the socket and the protocol list.
     */
    void configureProtocols(@NotNull SSLSocket socket, String sniHost, @NotNull List<? extends Protocol> protocols);
}
