/*
 * Single-method contract that returns the trusted root certificate matching a given CA
 * certificate.
 */
package app.tls;

import java.security.cert.X509Certificate;

import org.jetbrains.annotations.NotNull;

public interface TrustRootFinder {
    X509Certificate findTrustedRoot(@NotNull X509Certificate caCert);
}
