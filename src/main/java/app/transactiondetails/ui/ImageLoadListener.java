package app.transactiondetails.ui;

import android.graphics.drawable.Drawable;

import imageengine.LoadError;

import imagerequest.RequestListener;

import app.logging.Logger2;

import strings.StringDecoder;

import ua.dorraren.mobile.app.data.network.model.TransactionDetailsResponse;

public final class ImageLoadListener implements RequestListener<Drawable> {
    public final TransactionDetailsResponse.CustomerEventData transactionDetailData;
    public final com.google.firebase.storage.StorageReference uriReference;

    /**
     * The loaded drawable is not used, and this always returns false.
     */
    @Override
    public final boolean onResourceReady(Object drawable) {
        return false;
    }

    public ImageLoadListener(com.google.firebase.storage.StorageReference uriReference, TransactionDetailsResponse.CustomerEventData customerEventData) {
        this.uriReference = uriReference;
        this.transactionDetailData = customerEventData;
    }

    @Override
    public final void onLoadFailed(LoadError exception) {
        StringBuilder sb = new StringBuilder(StringDecoder.decode(7424));
        sb.append(this.uriReference);
        sb.append(StringDecoder.decode(7425));
        sb.append(exception != null ? exception.getMessage() : null);
        sb.append(StringDecoder.decode(7426));
        sb.append(this.transactionDetailData.getEventId());
        Logger2.forest.log(sb.toString());
    }
}
