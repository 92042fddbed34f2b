/*
 * Counts written bytes without storing them, adding one per single-byte write and the array length
 * or count for array writes.
 */
package app.metrics.encoding;

import androidx.annotation.NonNull;

import java.io.OutputStream;

public final class ByteCountingStream extends OutputStream {
    public long byteCount = 0L;

    @Override
    public final void write(int b) {
        this.byteCount++;
    }

    @Override
    public final void write(byte[] bytes) {
        this.byteCount += bytes.length;
    }

    @Override
    public final void write(@NonNull byte[] bytes, int offset, int count) {
        int end;
        // end >= 0 catches int overflow: offset 5 with count Integer.MAX_VALUE wraps end to a
        // negative value, which passes end <= bytes.length, so only this test makes it throw.
        if (offset >= 0 && offset <= bytes.length && count >= 0 && (end = offset + count) <= bytes.length && end >= 0) {
            this.byteCount += count;
            return;
        }
        throw new IndexOutOfBoundsException();
    }
}
