/*
 * Glide listener for a Drawable load that does nothing when the image arrives and, when it fails,
 * writes one log line. That line joins pieces from StringDecoder with the storage reference, the
 * failure message and the transaction event id. Both callbacks return false, so Glide still passes
 * the result or the error on to its target as usual.
 */
package app.transactiondetails.ui;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.load.engine.GlideException;

import com.bumptech.glide.request.RequestListener;

import app.logging.Logger2;

import strings.StringDecoder;

import ua.dorraren.mobile.app.data.network.model.TransactionDetailsResponse;

public final class ImageLoadListener implements RequestListener<Drawable> {
    public final TransactionDetailsResponse.CustomerEventData transactionDetailData;
    public final com.google.firebase.storage.StorageReference uriReference;

    @Override
    public final boolean onResourceReady(Drawable drawable, Object model, com.bumptech.glide.request.target.Target<Drawable> target, com.bumptech.glide.load.DataSource dataSource, boolean isFirstResource) {
        return false;
    }

    public ImageLoadListener(com.google.firebase.storage.StorageReference uriReference, TransactionDetailsResponse.CustomerEventData customerEventData) {
        this.uriReference = uriReference;
        this.transactionDetailData = customerEventData;
    }

    @Override
    public final boolean onLoadFailed(GlideException exception, Object model, com.bumptech.glide.request.target.Target<Drawable> target, boolean isFirstResource) {
        StringBuilder sb = new StringBuilder(StringDecoder.decode(7424));
        sb.append(this.uriReference);
        sb.append(StringDecoder.decode(7425));
        // A null exception is written as the text null instead of throwing.
        sb.append(exception != null ? exception.getMessage() : null);
        sb.append(StringDecoder.decode(7426));
        // getEventId is called without a null check, so the customer event data given to the
        // constructor must not be null when a load fails.
        sb.append(this.transactionDetailData.getEventId());
        Logger2.forest.log(sb.toString());
        return false;
    }
}
