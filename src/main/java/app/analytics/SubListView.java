/*
 * Window of length elements into a parent ImmutableList, starting at offset. Reads go to the
 * parent with the index shifted, and the backing array is the parent's.
 */
package app.analytics;

public final class SubListView extends ImmutableList {
    public final transient int length;
    public final ImmutableList parent;
    public final transient int offset;

    public SubListView(ImmutableList immutableList, int i, int i2) {
        super();
        this.parent = immutableList;
        this.offset = i;
        this.length = i2;
    }

    @Override
    public final int endIndex() {
        // Positions are absolute in the shared array. Example: parent start 4, offset 2 and length
        // 3 give a start of 6 and an end of 9.
        return parent.startIndex() + offset + length;
    }

    @Override
    public final int startIndex() {
        return parent.startIndex() + offset;
    }

    @Override
    public final Object[] internalArray() {
        return parent.internalArray();
    }

    @Override
    public final ImmutableList subList(int i, int i2) {
        com.google.android.gms.internal.measurement.a0_2.C(i, i2, this.length);
        int i3 = this.offset;
        // The result is built on the parent, not on this view. Example: with offset 2, subList(1,
        // 3) becomes parent.subList(3, 5).
        return this.parent.subList(i + i3, i2 + i3);
    }

    @Override
    public final Object get(int i) {
        com.google.android.gms.internal.measurement.a0_2.p(i, this.length);
        ImmutableList immutableList = this.parent;
        int i2 = i + this.offset;
        return immutableList.get(i2);
    }

    @Override
    public final int size() {
        return this.length;
    }
}
