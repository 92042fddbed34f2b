package net.obnelia

import okio.Buffer as Buffer2
import java.net.IDN
import java.net.InetAddress
import java.util.Arrays
import java.util.Locale
import okhttp3.internal.parseHexDigit
import strings.StringDecoder

object HostAddresses {
    /**
     * Parses input[pos, limit) as IPv6 text and returns null for any malformed form. The address
     * has at most eight groups and one compression, and may end in a dotted IPv4 tail.
     */
    fun parseIpv6(pos: Int, limit: Int, input: String): InetAddress? {
        val address = ByteArray(16)
        var b = 0
        var compress = -1
        var groupOffset = -1
        var i = pos
        while (i < limit) {
            if (b == address.size) return null // Too many groups.

            // Read a delimiter.
            if (i + 2 <= limit && input.startsWith(StringDecoder.decode(11360), i)) {
                // Compression delimiter, which is anywhere in the input, including its prefix.
                if (compress != -1) return null // Multiple compression delimiters.
                i += 2
                // Two zero bytes are reserved for the compressed run, so compress marks where the
                // groups after it start.
                b += 2
                compress = b
                // A trailing compression ends the address with no group after it.
                if (i == limit) break
            } else if (b != 0) {
                // Group separator delimiter.
                if (input.startsWith(StringDecoder.decode(11361), i)) {
                    i++
                } else if (input.startsWith(StringDecoder.decode(11362), i)) {
                    // Rewind to the beginning of the previous group and parse as IPv4.
                    if (!decodeIpv4Suffix(input, groupOffset, limit, address, b - 2)) return null
                    b += 2 // We rewound two bytes and then added four.
                    break
                } else {
                    // Wrong delimiter.
                    return null
                }
            }

            // Read a group, one to four hex digits.
            var value = 0
            groupOffset = i
            while (i < limit) {
                val hexDigit = input[i].parseHexDigit()
                if (hexDigit == -1) break
                value = (value shl 4) + hexDigit
                i++
            }
            val groupLength = i - groupOffset
            if (groupLength == 0 || groupLength > 4) return null // Group is the wrong size.

            // We've successfully read a group. Assign its value to our byte array.
            address[b++] = (value ushr 8 and 0xff).toByte()
            address[b++] = (value and 0xff).toByte()
        }

        // All done. If compression happened, we need to move bytes to the right place in the address.
        // Here's a sample:
        //
        //     before: { 11, 11, 22, 22, 33, 33, 44, 44, 00, 00, 77, 77, 88, 88, 00, 00 }
        //   compress: 6
        //          b: 10
        //      after: { 11, 11, 22, 22, 33, 33, 44, 44, 00, 00, 00, 00, 77, 77, 88, 88 }
        if (b != address.size) {
            if (compress == -1) return null // Address didn't have compression or enough groups.
            // Moves the b - compress bytes that follow the compression to the end, then zero-fills
            // the gap.
            System.arraycopy(address, compress, address, address.size - (b - compress), b - compress)
            Arrays.fill(address, compress, compress + (address.size - b), 0.toByte())
        }

        // For an IPv4-mapped address, getByAddress returns a 4-byte Inet4Address, which
        // canonicalHost handles.
        return InetAddress.getByAddress(address)
    }

    private fun decodeIpv4Suffix(
        input: String,
        pos: Int,
        limit: Int,
        address: ByteArray,
        addressOffset: Int,
    ): Boolean {
        var b = addressOffset
        var i = pos
        while (i < limit) {
            if (b == address.size) return false // Too many groups.

            if (b != addressOffset) {
                if (input[i] != '.') return false // Wrong delimiter.
                i++
            }

            // Read 1 or more decimal digits for a value in 0..255.
            var value = 0
            val groupOffset = i
            while (i < limit) {
                val c = input[i]
                if (c !in '0'..'9') break
                // For example, "01" is rejected but a lone "0" is accepted.
                if (value == 0 && groupOffset != i) return false // Reject unnecessary leading '0's.
                value = value * 10 + (c - '0')
                if (value > 255) return false // Value out of range.
                i++
            }
            val groupLength = i - groupOffset
            if (groupLength == 0) return false // No digits.

            // We've successfully read a byte.
            address[b++] = value.toByte()
        }

        // The tail must fill exactly four bytes after addressOffset.
        if (b != addressOffset + 4) return false // Too few groups. We wanted exactly four.
        return true // Success.
    }

    private fun addressV6(address: ByteArray): String {
        // Find the longest run of zero groups (at least two groups long); it is written compressed.
        var longestRunOffset = -1
        var longestRunLength = 0
        var i = 0
        while (i < address.size) {
            val currentRunOffset = i
            while (i < 16 && address[i].toInt() == 0 && address[i + 1].toInt() == 0) {
                i += 2
            }
            val currentRunLength = i - currentRunOffset
            // A single zero group is never compressed. On equal lengths the earliest run wins.
            if (currentRunLength > longestRunLength && currentRunLength >= 4) {
                longestRunOffset = currentRunOffset
                longestRunLength = currentRunLength
            }
            // Skips the non-zero group that ended the run.
            i += 2
        }

        // Emit the groups as hex, replacing the longest zero run with an empty group.
        val result = Buffer2()
        i = 0
        while (i < address.size) {
            if (i == longestRunOffset) {
                result.writeByte(':'.code)
                i += longestRunLength
                // A run that reaches the end needs a second ':' so the text ends in "::". A
                // leading run gets its second ':' from the next group's separator, e.g. "::1".
                if (i == 16) result.writeByte(':'.code)
            } else {
                if (i > 0) result.writeByte(':'.code)
                val group = (address[i].toInt() and 0xff) shl 8 or (address[i + 1].toInt() and 0xff)
                // Written without leading zeros, e.g. group 0x00ab becomes "ab".
                result.writeHexadecimalUnsignedLong(group.toLong())
                i += 2
            }
        }
        return result.readUtf8()
    }

    fun canonicalHost(host: String): String? {
        // If the input is encoded as an IPv6 address, parse the address.
        if (host.contains(StringDecoder.decode(11364))) {
            val address = if (host.startsWith(StringDecoder.decode(11365)) && host.endsWith(StringDecoder.decode(11366))) {
                // Brackets are excluded by parsing only between them.
                parseIpv6(1, host.length - 1, host)
            } else {
                parseIpv6(0, host.length, host)
            }
                ?: return null
            val addressBytes = address.address
            if (addressBytes.size == 16) return addressV6(addressBytes)
            // The text is returned in dotted IPv4 form.
            if (addressBytes.size == 4) return address.hostAddress // An IPv6-mapped IPv4 address

            throw AssertionError("${StringDecoder.decode(11368)}$host'")
        }

        try {
            // Locale.US keeps lowercasing independent of the default locale.
            val result = IDN.toASCII(host).lowercase(Locale.US)
            if (result.isEmpty()) return null

            // Confirm that the IDN ToASCII result doesn't contain any illegal characters.
            return if (result.any { it <= '\u001f' || it >= '\u007f' || it in StringDecoder.decode(11372) }) {
                null
            } else {
                result
            }
        } catch (_: IllegalArgumentException) {
            return null // Invalid IDNA hostname.
        }
    }

}
