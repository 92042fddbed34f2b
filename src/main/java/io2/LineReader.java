/*
 * Reads text lines from a file stream through an 8192-byte buffer, and accepts only
 * FileUtils.CHARSET. Each readLine first scans the buffered bytes for '\n'. If none is found, it
 * copies the rest into a growing byte stream and keeps reading until a newline appears. readLine
 * and close both lock on the input stream, and a null buffer marks the reader as closed.
 */
package io2;

import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.EOFException;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.nio.charset.Charset;

import strings.StringDecoder;

public final class LineReader implements Closeable {
    public final InputStream input;

    public final Charset charset;

    /**
     * pos and end bound the unread bytes in buffer.
     */
    public byte[] buffer;
    public int pos;
    public int end;

    public LineReader(FileInputStream inputStream, Charset charset) {
        if (charset == null) {
            // A null charset raises NullPointerException.
            throw null;
        } else if (charset.equals(FileUtils.CHARSET)) {
            this.input = inputStream;
            this.charset = charset;
            this.buffer = new byte[8192];
        } else {
            throw new IllegalArgumentException(StringDecoder.decode(3797));
        }
    }

    // Reads up to the next '\n', dropping a preceding '\r'
    public final String readLine() throws IOException {
        synchronized (this.input) {
            if (this.buffer != null) {
                if (this.pos >= this.end) {
                    int read = this.input.read(this.buffer, 0, this.buffer.length);
                    // End of stream with nothing buffered raises EOFException rather than
                    // returning null.
                    if (read != -1) {
                        this.pos = 0;
                        this.end = read;
                    } else {
                        throw new EOFException();
                    }
                }
                for (int start = this.pos; start != this.end; start++) {
                    if (this.buffer[start] == 10) {
                        // A '\r' is dropped only if it lies inside this line. For example, the
                        // bytes "ab\r\n" give "ab", and pos moves past the '\n'.
                        int i = (start != this.pos && this.buffer[start - 1] == 13) ? start - 1 : start;
                        String str = new String(this.buffer, this.pos, i - this.pos, this.charset.name());
                        this.pos = start + 1;
                        return str;
                    }
                }
                // The line continues past the buffered bytes, so collect it across reads
                ByteArrayOutputStream out = new ByteArrayOutputStream(this.end - this.pos + 80) {
                    @Override
                    public final String toString() {
                        try {
                            int length = this.count;
                            // Trims a trailing '\r', which also covers a '\r' that a read boundary
                            // split from its '\n'.
                            if (length > 0 && this.buf[length - 1] == 13) {
                                length--;
                            }
                            return new String(this.buf, 0, length, LineReader.this.charset.name());
                        } catch (UnsupportedEncodingException e) {
                            throw new AssertionError(e);
                        }
                    }
                };
                while (true) {
                    out.write(this.buffer, this.pos, this.end - this.pos);
                    // Marks the buffer empty, so that if read throws, the next call refills it
                    // instead of copying these bytes again.
                    this.end = -1;
                    int read2 = this.input.read(this.buffer, 0, this.buffer.length);
                    if (read2 == -1) {
                        // Lines must end with '\n'. At end of stream, a partial last line is
                        // discarded and EOFException is thrown.
                        throw new EOFException();
                    }
                    this.pos = 0;
                    this.end = read2;
                    for (int index = 0; index != this.end; index++) {
                        if (this.buffer[index] == 10) {
                            if (index != this.pos) {
                                out.write(this.buffer, this.pos, index - this.pos);
                            }
                            this.pos = index + 1;
                            // For example, with "abc" buffered and a next read of "de\r\nxy", the
                            // result is "abcde" and "xy" stays for the next call.
                            return out.toString();
                        }
                    }
                }
            } else {
                throw new IOException(StringDecoder.decode(3798));
            }
        }
    }

    @Override
    public final void close() throws IOException {
        synchronized (this.input) {
            if (this.buffer != null) {
                // Clearing the buffer first makes a repeated close do nothing, and makes later
                // readLine calls throw IOException.
                this.buffer = null;
                this.input.close();
            }
        }
    }
}
