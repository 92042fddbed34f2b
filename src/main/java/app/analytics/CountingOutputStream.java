/*
 * Discards every byte written and only adds up how many there were in byteCount, so the size of
 * some output can be measured without storing it.
 */
package app.analytics;

import androidx.annotation.NonNull;

import java.io.OutputStream;

public final class CountingOutputStream extends OutputStream {

    public long byteCount = 0;

    @Override // java.io.OutputStream
    public final void write(int i) {
        this.byteCount++;
    }

    @Override // java.io.OutputStream
    public final void write(byte[] bArr) {
        this.byteCount += bArr.length;
    }

    @Override // java.io.OutputStream
    public final void write(@NonNull byte[] bArr, int i, int i2) {
        // A range outside the array throws before anything is counted, so byteCount only grows by
        // lengths that were valid.
        if (i < 0 || i > bArr.length || i2 < 0 || (i + i2) - bArr.length > 0) {
            throw new IndexOutOfBoundsException();
        }
        this.byteCount += i2;
    }
}
