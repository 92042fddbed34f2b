package androidx.camera.core;

import android.graphics.Rect;
import android.media.Image;

import androidx.annotation.NonNull;

import java.util.HashSet;
import java.util.Iterator;

import androidx.camera.core.ImageInfo;

/**
 * Forwards every call to the delegate and tells registered listeners when this wrapper is closed.
 */
public abstract class d_2 implements j_2 {
    public final Object a = new Object();

    public final HashSet c = new HashSet();

    public final j_2 b;

    public interface a_2 {
        void c(@NonNull j_2 image);
    }

    public d_2(@NonNull j_2 delegate) {
        this.b = delegate;
    }

    @Override
    public void close() {
        // The delegate is closed first, so listeners get this wrapper with its image already
        // closed.
        this.b.close();
        HashSet hashSet;
        // Listeners are copied under the lock and called outside it. One added during close is not
        // called this time.
        synchronized (this.a) {
            hashSet = new HashSet(this.c);
        }
        Iterator iterator = hashSet.iterator();
        while (iterator.hasNext()) {
            ((a_2) iterator.next()).c(this);
        }
    }


    @Override
    public int a() {
        return this.b.a();
    }


    @Override
    public int b() {
        return this.b.b();
    }


    @Override
    public final int getFormat() {
        return this.b.getFormat();
    }

    public final void c(@NonNull a_2 listener) {
        synchronized (this.a) {
            // A listener added twice is stored once, because c is a HashSet.
            this.c.add(listener);
        }
    }


    @NonNull
    @Override
    public final j_2.a_2[] o() {
        return this.b.o();
    }


    @Override
    public final Image t0() {
        return this.b.t0();
    }


    @Override
    @NonNull
    public ImageInfo g0() {
        return this.b.g0();
    }


    @Override
    @NonNull
    public Rect H() {
        return this.b.H();
    }
}
