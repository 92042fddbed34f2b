/*
 * Base class for ImageProxy wrappers that forward their calls to a delegate and notify registered
 * listeners when the image is closed. Listeners are added through c under the lock object a, and
 * close passes this wrapper to each one. Subclasses may override close and the non-final getters.
 */
package androidx.camera.core;

import android.graphics.Rect;
import android.media.Image;

import androidx.annotation.NonNull;

import java.util.HashSet;
import java.util.Iterator;

import androidx.camera.core.ImageInfo;

public abstract class d_2 implements ImageProxy {
    public final Object a = new Object();

    /**
     * Holds the a_2 listeners and is guarded by a. Because it is a HashSet, registering the same
     * listener twice keeps one entry.
     */
    public final HashSet c = new HashSet();

    public final ImageProxy b;

    public interface a_2 {
        void c(@NonNull ImageProxy image);
    }

    public d_2(@NonNull ImageProxy delegate) {
        this.b = delegate;
    }

    @Override
    public void close() {
        // The delegate is closed before any listener runs, so listeners receive an image that is
        // already closed.
        this.b.close();
        // The set is copied under the lock and then walked outside it, so a listener that calls c
        // while being notified does not change the set being iterated.
        HashSet hashSet;
        synchronized (this.a) {
            hashSet = new HashSet(this.c);
        }
        Iterator iterator = hashSet.iterator();
        while (iterator.hasNext()) {
            ((a_2) iterator.next()).c(this);
        }
    }


    @Override
    public int getHeight() {
        return this.b.getHeight();
    }


    @Override
    public int getWidth() {
        return this.b.getWidth();
    }


    @Override
    public final int getFormat() {
        return this.b.getFormat();
    }

    public final void c(@NonNull a_2 listener) {
        synchronized (this.a) {
            this.c.add(listener);
        }
    }


    @NonNull
    @Override
    public final ImageProxy.PlaneProxy[] getPlanes() {
        return this.b.getPlanes();
    }


    @Override
    public final Image getImage() {
        return this.b.getImage();
    }


    @Override
    @NonNull
    public ImageInfo getImageInfo() {
        return this.b.getImageInfo();
    }


    @Override
    @NonNull
    public Rect getCropRect() {
        return this.b.getCropRect();
    }

    @Override
    public void setCropRect(Rect rect) {
        this.b.setCropRect(rect);
    }
}
