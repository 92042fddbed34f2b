package io.buffer;

import crypto.PrivateKey;

import java.io.ByteArrayOutputStream;
import java.util.Arrays;

/**
 * Byte buffer that zeroes its contents on reset. The buffer is cleared
 * after the result is taken from it.
 */
public final class ResettableByteBuffer extends ByteArrayOutputStream {

    @Override
    public synchronized void reset() {
        // Only the first count bytes were written, so zeroing that prefix is enough to wipe the
        // buffered data.
        Arrays.fill(buf, 0, count, (byte) 0);
        count = 0;
    }

    public synchronized byte[] drainInto(PrivateKey key) {
        byte[] out = new byte[64];
        key.computeSharedSecret(buf, count, out);
        // The input is wiped once the secret has been computed from it, before the result is
        // returned.
        reset();
        return out;
    }
}
