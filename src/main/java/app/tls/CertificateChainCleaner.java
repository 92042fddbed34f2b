/*
 * Abstract contract that turns a hostname and a certificate chain into a list, and may throw
 * SSLPeerUnverifiedException instead.
 */
package app.tls;

import java.util.List;

import javax.net.ssl.SSLPeerUnverifiedException;

import org.jetbrains.annotations.NotNull;

public abstract class CertificateChainCleaner {
    @NotNull
    public abstract List clean(@NotNull String hostname, @NotNull List chain) throws SSLPeerUnverifiedException;
}
