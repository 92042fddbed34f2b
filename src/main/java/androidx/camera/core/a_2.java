/*
 * Adapts an android.media.Image to the ImageProxy interface. The constructor wraps each image
 * plane once in an a_3 and builds a fixed ImageInfo, so getPlanes and getImageInfo return the same
 * objects on every call. The other getters, the crop rect setter and close go straight to the
 * image.
 */
package androidx.camera.core;

import android.graphics.Matrix;
import android.graphics.Rect;
import android.media.Image;

import androidx.annotation.NonNull;
import androidx.camera.core.impl.TagBundle;

import java.nio.ByteBuffer;

import androidx.camera.core.ImageInfo;
import androidx.camera.core.ImmutableImageInfo;

public final class a_2 implements ImageProxy {
    public final Image a;
    public final a_3[] b;
    public final ImageInfo c;

    public a_2(@NonNull Image image) {
        this.a = image;
        // A null result here gives an empty plane array, so getPlanes never returns null.
        Image.Plane[] planes = image.getPlanes();
        if (planes != null) {
            this.b = new a_3[planes.length];
            for (int i = 0; i < planes.length; i++) {
                this.b[i] = new a_3(planes[i]);
            }
        } else {
            this.b = new a_3[0];
        }

        // The info holds an empty tag bundle, the image's timestamp, a rotation of 0, an identity
        // Matrix and an unknown flash state. It is built once and is not rebuilt when the crop
        // rect changes.
        c = ImmutableImageInfo.create(TagBundle.emptyBundle(), image.getTimestamp(), 0,
                new Matrix(), FlashState.UNKNOWN);
    }


    @Override
    @NonNull
    public final Rect getCropRect() {
        return a.getCropRect();
    }

    @Override
    public final void setCropRect(Rect rect) {
        a.setCropRect(rect);
    }


    @Override
    public final int getHeight() {
        return a.getHeight();
    }


    @Override
    public final int getWidth() {
        return a.getWidth();
    }

    @Override
    public final void close() {
        a.close();
    }


    @Override
    @NonNull
    public final ImageInfo getImageInfo() {
        return c;
    }

    @Override
    public final int getFormat() {
        return a.getFormat();
    }

    @Override
    @NonNull
    public final ImageProxy.PlaneProxy[] getPlanes() {
        return b;
    }

    @Override
    public final Image getImage() {
        return a;
    }


    /**
     * Each call forwards the buffer, pixel stride or row stride from the wrapped plane, and the
     * class keeps no copy of its own.
     */
    public static final class a_3 implements ImageProxy.PlaneProxy {
        public final Image.Plane a;

        public a_3(Image.Plane plane) {
            this.a = plane;
        }

        @NonNull

        @Override

        public final ByteBuffer getBuffer() {
            return a.getBuffer();
        }

        @Override
        public final int getPixelStride() {
            return a.getPixelStride();
        }

        @Override
        public final int getRowStride() {
            return a.getRowStride();
        }
    }

}
