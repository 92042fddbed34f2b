/*
 * Glide listener for a CategoryItems icon: successful loads pass straight through, and failures
 * write a debug line through Timber with the icon path, error message and item id.
 */
package app.ui.payments;

import android.graphics.drawable.Drawable;

import strings.StringDecoder;

import ua.dorraren.mobile.app.data.network.model.payment.utility.CategoryItems;

public final class CategoryItemIconTarget implements com.bumptech.glide.request.RequestListener<Drawable> {
    public final CategoryItems items;

    public CategoryItemIconTarget(CategoryItems items) {
        this.items = items;
    }

    @Override
    public final boolean onResourceReady(Drawable resource, Object model, com.bumptech.glide.request.target.Target<Drawable> target, com.bumptech.glide.load.DataSource dataSource, boolean isFirstResource) {
        // False leaves Glide to put the drawable on its target as usual.
        return false;
    }

    @Override
    public final boolean onLoadFailed(com.bumptech.glide.load.engine.GlideException error, Object model, com.bumptech.glide.request.target.Target<Drawable> target, boolean isFirstResource) {
        timber.log.Timber.Tree logger = timber.log.Timber.Forest;
        StringBuilder builder = new StringBuilder(StringDecoder.decode(21761));
        CategoryItems categoryItems = this.items;
        // Throws NullPointerException if getItemIcon returns null; a null path itself falls back
        // to a fixed StringDecoder string.
        String path = categoryItems.getItemIcon().getPath();
        StringBuilder append = builder.append(path == null ? StringDecoder.decode(21762) : path).append(StringDecoder.decode(21763));
        // A null error makes message null, which StringBuilder appends as the text null.
        String message = error == null ? null : error.getMessage();
        logger.d(append.append(message).append(StringDecoder.decode(21764)).append(categoryItems.getId()).toString());
        // false lets Glide show the error drawable.
        return false;
    }
}
