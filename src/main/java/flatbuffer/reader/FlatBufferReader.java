/*
 * Reads FlatBuffers table fields by looking up field slots in the table's vtable.
 */
package flatbuffer.reader;

import strings.StringDecoder;

import java.nio.ByteBuffer;
import java.nio.charset.Charset;
import java.nio.charset.CharsetDecoder;

public class FlatBufferReader
{
    public ByteBuffer buffer;
    public int offset;

    static {
        // These thread-local instances are created but not kept.
        new ThreadLocal<CharsetDecoder>() {
            @Override
            public final CharsetDecoder initialValue() {
                return Charset.forName(StringDecoder.decode(11612)).newDecoder();
            }
        };
        new ThreadLocal<Charset>() {
            @Override
            public final Charset initialValue() {
                return Charset.forName(StringDecoder.decode(11595));
            }
        };
        new ThreadLocal<>();
    }

    public final int getShortField(final int n) {
        // The int at offset is a signed distance back to the vtable; e.g. 12 stored at offset 100
        // puts it at 88.
        final int vtable = this.offset - this.buffer.getInt(this.offset);
        // The vtable's first short is its own byte size; slots at or past it return 0.
        if (n < this.buffer.getShort(vtable)) {
            return this.buffer.getShort(vtable + n);
        }
        return 0;
    }
}
