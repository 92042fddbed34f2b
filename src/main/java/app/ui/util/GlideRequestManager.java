/*
 * Subclasses Glide's RequestManager so that the builders it hands out are GlideRequestBuilder and
 * its stored options are GlideRequestOptions. Every builder is created by as, and asBitmap and the
 * StorageReference load both go through it, which is why their casts succeed.
 */
package app.ui.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import androidx.annotation.NonNull;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.google.firebase.storage.StorageReference;

public final class GlideRequestManager extends RequestManager {
    @Override
    public final void setRequestOptions(@NonNull com.bumptech.glide.request.RequestOptions options) {
        // Options of any other type are merged into a fresh GlideRequestOptions, so the manager always holds
        // that type.
        if (!(options instanceof GlideRequestOptions)) {
            // apply copies the caller's settings onto a new GlideRequestOptions, so no setting is
            // lost in the conversion.
            options = new GlideRequestOptions().apply(options);
        }
        // The stored options are replaced while this manager's lock is held.
        synchronized (this) {
            super.setRequestOptions(options);
        }
    }

    @NonNull
    public final GlideRequestBuilder load(StorageReference reference) {
        // Gets a Drawable builder and passes the reference to the Object overload of load, so the
        // reference becomes the request's model.
        return (GlideRequestBuilder) ((GlideRequestBuilder) as(Drawable.class)).load(reference);
    }

    public GlideRequestManager(@NonNull Glide glide, @NonNull com.bumptech.glide.manager.Lifecycle lifecycle, @NonNull com.bumptech.glide.manager.RequestManagerTreeNode treeNode, @NonNull Context context) {
        super(glide, lifecycle, treeNode, context);
    }

    @Override
    @NonNull
    public final RequestBuilder as(@NonNull Class resourceClass) {
        // The only place builders are made; both the manager and the cast-back methods rely on
        // this type.
        return new GlideRequestBuilder<>(glide, this, resourceClass, context);
    }

    @Override
    @NonNull
    public final GlideRequestBuilder<Bitmap> asBitmap() {
        // The superclass builds the Bitmap request through as, so the result is a
        // GlideRequestBuilder and the cast holds.
        return (GlideRequestBuilder) super.asBitmap();
    }
}
