/*
 * Reads shorts from a buffer window at position of length bytes, returning 0 past it; constructing
 * one creates the MiscUtils singleton if absent.
 */
package flatbuffer.table;

import app.util3.MiscUtils;

import java.nio.ByteBuffer;

public class FlatBufferTable
{
    public int offset;
    public int length;
    public int position;

    public ByteBuffer buffer;

    public FlatBufferTable() {
        if (MiscUtils.instance == null) {
            MiscUtils.instance = new MiscUtils();
        }
    }

    public final int getShortField(final int n) {
        if (n < this.length) {
            return this.buffer.getShort(this.position + n);
        }
        return 0;
    }
}
