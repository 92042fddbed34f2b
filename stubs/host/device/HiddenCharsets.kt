/*
 * Stand-in for the device's character sets where the app names one by a hidden name. Play services' certificate
 * check turns its certificate texts into bytes (GoogleCertificate.stringToBytes) with a charset named behind the
 * decoder; the decoder stand-in gives digits, which the host's JDK knows as no charset. Found by the JDK through
 * META-INF/services/java.nio.charset.spi.CharsetProvider in the test resources.
 */
package device

import java.nio.charset.Charset
import java.nio.charset.spi.CharsetProvider

/**
 * Answers any charset name made of digits (one the decoder stand-in gives) with a charset that keeps each character of
 * a certificate text as its one byte, the form such a text has; every other name goes to the JDK's own charsets.
 */
class HiddenCharsets : CharsetProvider() {
    /**
     * Lists no charset, so Charset.availableCharsets never shows the digit names; only a lookup by
     * name reaches charsetForName.
     */
    override fun charsets(): MutableIterator<Charset> = mutableListOf<Charset>().iterator()

    override fun charsetForName(charsetName: String): Charset? =
        if (charsetName.isNotEmpty() && charsetName.all(Char::isDigit)) ByteText(charsetName) else null

    private class ByteText(name: String) : Charset(name, null) {
        override fun contains(cs: Charset) = cs is ByteText || Charsets.ISO_8859_1.contains(cs)
        override fun newDecoder() = Charsets.ISO_8859_1.newDecoder()
        override fun newEncoder() = Charsets.ISO_8859_1.newEncoder()
    }
}
