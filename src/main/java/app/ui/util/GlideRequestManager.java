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
    public final void q(@NonNull z4.g options) {
        // Options of any other type are merged into a fresh GlideRequestOptions, so x always holds
        // that type.
        if (!(options instanceof GlideRequestOptions)) {
            options = new GlideRequestOptions().a(options);
        }
        synchronized (this) {
            x = options.c_5().b();
        }
    }

    @NonNull
    public final GlideRequestBuilder load(StorageReference reference) {
        return (GlideRequestBuilder) ((GlideRequestBuilder) l(Drawable.class)).L(reference);
    }

    public GlideRequestManager(@NonNull Glide glide, @NonNull com.bumptech.glide.manager.Lifecycle lifecycle, @NonNull com.bumptech.glide.manager.RequestManagerTreeNode treeNode, @NonNull Context context) {
        super(glide, lifecycle, treeNode, context);
    }

    @Override
    @NonNull
    public final RequestBuilder l(@NonNull Class resourceClass) {
        // Every builder from this manager is a GlideRequestBuilder, which the cast in load relies
        // on.
        return new GlideRequestBuilder<>(a, this, resourceClass, b);
    }

    @Override
    @NonNull
    public final GlideRequestBuilder<Bitmap> m() {
        return (GlideRequestBuilder) super.m();
    }
}
