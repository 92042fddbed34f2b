/*
 * Glide listener for a transaction's image loaded from a Firebase Storage reference. A failure is
 * logged with the reference, the exception message and the event id, and a successful load adds
 * nothing.
 */
package app.transactions;

import android.graphics.drawable.Drawable;

import app.logging.Logger2;

import com.bumptech.glide.request.RequestListener;

import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.request.target.Target;

import strings.StringDecoder;

import ua.dorraren.mobile.app.data.network.model.TransactionsPageResponse;

public final class TransactionImageListener implements RequestListener<Drawable> {
    public final com.google.firebase.storage.StorageReference imageRef;
    public final TransactionsPageResponse.TransactionEvent event;

    public TransactionImageListener(com.google.firebase.storage.StorageReference storageReference, TransactionsPageResponse.TransactionEvent event) {
        this.imageRef = storageReference;
        this.event = event;
    }

    @Override // image.request.ImageListener
    public final boolean onLoadFailed(GlideException loadException, Object model, Target<Drawable> target, boolean isFirstResource) {
        // loadException can be null, and string concatenation then logs the text null in place of
        // the message.
        Logger2.forest.log(StringDecoder.decode(30963) + this.imageRef + StringDecoder.decode(30964)
                + (loadException != null ? loadException.getMessage() : null) + StringDecoder.decode(30965) + this.event.getEventId());
        // Returning false leaves the failure unhandled, so Glide still runs its usual failure
        // handling on the target.
        return false;
    }

    @Override // image.request.ImageListener
    public final boolean onResourceReady(Drawable drawable, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
        // Returning false lets Glide set the drawable on the target as usual.
        return false;
    }
}
