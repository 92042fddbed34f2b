/*
 * Builds a text description of a certificate check; DynamiteLoader wraps it in a CallableResult
 * when a request is rejected. call reruns the verification as a Google caller, unless testOnly is
 * set, to choose one of two prefixes. It then hashes the certificate bytes with the algorithm
 * named by the decoded string and turns the digest into hex. Finally it formats the prefix,
 * package name, hex digest, testOnly flag and a fixed string into one message.
 */
package app.availability;

import com.google.android.gms.common.internal.Preconditions;
import app.util2.EncodingUtils;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.concurrent.Callable;

/** A task that builds a description of a certificate, including the hex digest of its bytes. */
public final class SignatureDigestTask implements Callable 
{
    public final boolean testOnly;
    public final String packageName;
    public final GoogleCertificate certificate;

    public SignatureDigestTask(boolean testOnly, String packageName, GoogleCertificate certificate) 
    {
        this.testOnly = testOnly;
        this.packageName = packageName;
        this.certificate = certificate;
    }

    @Override
    public final Object call() 
    {
        // When testOnly is true the extra verification is skipped and the second prefix is used.
        String prefix = !testOnly && DynamiteLoader.verifyCertificate(packageName, certificate, true, false).valid
        		? strings.StringDecoder.decode(31280)
                : strings.StringDecoder.decode(31279);
        MessageDigest digest = null;

        String sha1 = strings.StringDecoder.decode(31281);
        // The lookup gets up to two attempts. If both throw, digest stays null and checkNotNull
        // fails.
        for (int i = 0; i < 2; ++i) 
        {
            try 
            {
                digest = MessageDigest.getInstance(sha1);
                if (digest != null) 
                {
                    break;
                }
            } catch (NoSuchAlgorithmException ex) {
                // Try again; the result is checked after the loop.
            }
        }

        Preconditions.checkNotNull(digest);
        byte[] certBytes = certificate.getBytes();
        byte[] digestBytes = digest.digest(certBytes);
        // Two hex characters per digest byte, so a 20-byte digest gives 40 characters.
        char[] hexCharArray = new char[(digestBytes.length + digestBytes.length)];
        int hexCharArrayIndex = 0;

        for (int i = 0; i < digestBytes.length; ++i) 
        {
            // Masking with 255 turns a signed byte into the range 0 to 255. For example, byte -1
            // becomes 255: its high nibble 15 and low nibble 15 each index HEX_LOWER, written as
            // two consecutive characters.
            int hash = digestBytes[i] & 255;
            int nextHexCharArrayIndex = hexCharArrayIndex + 1;
            char[] lookup = EncodingUtils.HEX_LOWER;
            hexCharArray[hexCharArrayIndex] = lookup[hash >>> 4];
            hexCharArrayIndex = nextHexCharArrayIndex + 1;
            hexCharArray[nextHexCharArrayIndex] = lookup[hash & 15];
        }

        String info = new String(hexCharArray);
        String prefsString = strings.StringDecoder.decode(31282) ;
        return String.format(
        		strings.StringDecoder.decode(31283),
                prefix, packageName, info, testOnly, prefsString);
    }
}
