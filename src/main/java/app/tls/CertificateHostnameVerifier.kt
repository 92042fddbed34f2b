/*
 * Decides whether a TLS session's host matches its server certificate. verify accepts only ASCII
 * host names, checks the first peer certificate and turns an SSLException into a rejection.
 * matchesCertificate reads the certificate's subject alternative names through
 * getAlternativeNames. IP hosts are compared with iPAddress entries after canonicalisation. Other
 * hosts are compared with dNSName entries, either exactly or through one leading wildcard that may
 * cover only one label, and a single matching entry is enough.
 */
package app.tls

import net.obnelia.HostAddresses
import okhttp3.internal.canParseAsIpAddress
import strings.StringDecoder
import java.security.cert.CertificateParsingException
import java.security.cert.X509Certificate
import java.util.Locale
import javax.net.ssl.HostnameVerifier
import javax.net.ssl.SSLException
import javax.net.ssl.SSLSession

class CertificateHostnameVerifier : HostnameVerifier {

    /**
     * peerCertificates[0] is the server's own certificate; getPeerCertificates throws
     * SSLPeerUnverifiedException, an SSLException, when the peer was not verified, and that yields
     * false.
     */
    override fun verify(host: String, session: SSLSession): Boolean = try {
        host.isAscii() && matchesCertificate(
                hostname = host,
                candidate = session.peerCertificates[0] as X509Certificate
        )
    } catch (e: SSLException) {
        false
    }



    companion object {

        /**
         * The class holds no state, so this one instance can be shared by every caller.
         */
        val instance: CertificateHostnameVerifier = CertificateHostnameVerifier()

        /**
         * Returns the string values of the Subject Alternative Names of type [hostType]
         * in [certificate], or an empty list if there are none or they can't be parsed.
         */
        fun getAlternativeNames(
                certificate: X509Certificate,
                hostType: Int
        ): List<String> = try {
            // A certificate without the extension returns null here and yields an empty list.
            val altNames =
                    certificate.subjectAlternativeNames ?: return emptyList()

            altNames
                    .asSequence()
                    .mapNotNull { entry ->
                        entry?.let {
                            when {
                                // Each entry is a list whose first item is the Integer name type
                                // and whose second is the value; short entries, other types and
                                // null values are dropped.
                                entry.size < 2 || entry[0] != hostType -> null
                                else -> entry[1] as String?
                            }
                        }
                    }
                    .toList()
        } catch (e: CertificateParsingException) {
            // A parse failure gives an empty list, so the caller finds no match.
            emptyList()
        }

        /**
         * Returns true if the UTF-8 encoding of this string has exactly one byte per char.
         */
        fun String.isAscii(): Boolean {
            var byteCount = 0L
            var i = 0
            while (i < length) {
                val c = this[i]
                when {
                    // One byte below U+0080, two below U+0800 and three for any non-surrogate
                    // char; for example, a lone 'é' adds 2, so 1 char against 2 bytes returns
                    // false.
                    c < '\u0080' -> byteCount += 1
                    c < '\u0800' -> byteCount += 2
                    c < '\ud800' || c > '\udfff' -> byteCount += 3
                    else -> {
                        val low = if (i + 1 < length) this[i + 1] else '\u0000'
                        if (c > '\udbff' || low < '\udc00' || low > '\udfff') {
                            // An unpaired surrogate counts as a single byte.
                            byteCount += 1
                            i++
                        } else {
                            // A high surrogate followed by a low one is one supplementary code
                            // point: 4 bytes for 2 chars, so any such pair makes the result false.
                            byteCount += 4
                            i += 2
                        }
                        continue
                    }
                }
                i++
            }
            return length == byteCount.toInt()
        }

        fun matchesCertificate(
                hostname: String,
                candidate: X509Certificate
        ): Boolean = when {
            // IP hosts are compared only after both sides pass through
            // HostAddresses.canonicalHost.
            hostname.canParseAsIpAddress() -> {
                val canonicalHostname = HostAddresses.canonicalHost(hostname)
                // 7 is the iPAddress entry type
                getAlternativeNames(certificate = candidate, hostType = 7)
                        .any { canonicalHostname == HostAddresses.canonicalHost(it) }
            }

            else -> {
                val lowerCaseHostname = when {
                    // Only ASCII names are lowercased, with Locale.US so the result does not
                    // depend on the device locale.
                    hostname.isAscii() -> hostname.lowercase(Locale.US)
                    else -> hostname
                }

                // 2 is the dNSName entry type
                getAlternativeNames(certificate = candidate, hostType = 2)
                        .any { cn: String ->
                            when {
                                // Empty names, or names that start or end with the decoded marker
                                // strings, reject this entry; any() then moves on to the next one.
                                lowerCaseHostname.isEmpty() ||
                                        lowerCaseHostname.startsWith(prefix = StringDecoder.decode(1851)) ||
                                        lowerCaseHostname.endsWith(suffix = StringDecoder.decode(1852)) ||
                                        cn.isEmpty() ||
                                        cn.startsWith(prefix = StringDecoder.decode(1851)) ||
                                        cn.endsWith(suffix = StringDecoder.decode(1852)) -> false

                                else -> {
                                    // Host and pattern are both made to end with the same decoded
                                    // suffix, so names written with and without it compare alike;
                                    // the pattern is lowercased only when it is ASCII.
                                    val hostnameForMatch = when {
                                        !lowerCaseHostname.endsWith(suffix = StringDecoder.decode(1851)) ->
                                            lowerCaseHostname + StringDecoder.decode(1851)
                                        else -> lowerCaseHostname
                                    }
                                    val patternForMatch = when {
                                        !cn.endsWith(suffix = StringDecoder.decode(1851)) ->
                                            cn + StringDecoder.decode(1851)
                                        else -> cn
                                    }.let { name: String ->
                                        when {
                                            !name.isAscii() -> name
                                            else -> name.lowercase(Locale.US)
                                        }
                                    }
                                    when {
                                        // Without the wildcard marker, the pattern must equal the
                                        // host exactly.
                                        !patternForMatch.contains(other = StringDecoder.decode(1853)) ->
                                            hostnameForMatch == patternForMatch
                                        else -> when {
                                            // A wildcard pattern is rejected when it lacks the
                                            // decoded prefix, has a '*' anywhere after index 0, is
                                            // longer than the host, or is the prefix alone.
                                            !patternForMatch.startsWith(prefix = StringDecoder.decode(1854)) ||
                                                    patternForMatch.indexOf(
                                                            '*',
                                                            1
                                                    ) != -1 ||
                                                    hostnameForMatch.length < patternForMatch.length ||
                                                    StringDecoder.decode(1854) == patternForMatch -> false

                                            else -> {
                                                // The pattern without its first char must end the
                                                // hostname, and the part of the hostname before
                                                // that suffix must not contain a '.'.
                                                val suffixLength = patternForMatch.length - 1
                                                // For a 13-char pattern and a 16-char host,
                                                // suffixLength is 12 and the suffix starts at index
                                                // 4, so the host's first 4 chars, searched back from
                                                // index 3, must hold no '.'.
                                                val suffixStartIndexInHostname =
                                                        hostnameForMatch.length - suffixLength

                                                hostnameForMatch.endsWith(
                                                        suffix = patternForMatch.substring(1)
                                                ) && (suffixStartIndexInHostname
                                                        <= 0 || hostnameForMatch.lastIndexOf(
                                                        '.',
                                                        suffixStartIndexInHostname - 1
                                                ) == -1)
                                            }
                                        }
                                    }
                                }
                            }
                        }
            }
        }

    }

}
