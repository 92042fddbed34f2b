/*
 * Glide listener for a PaymentBillerFullData image: loads that succeed are left to Glide, and a
 * failed load logs at debug level through Timber the image path, the error message and the biller
 * id.
 */
package app.ui.payments;

import android.graphics.drawable.Drawable;

import strings.StringDecoder;

import ua.dorraren.mobile.app.data.network.model.payment.utility.PaymentBillerFullData;

public final class PaymentBillerIconTarget implements com.bumptech.glide.request.RequestListener<Drawable> {
    public final PaymentBillerFullData biller;

    public PaymentBillerIconTarget(PaymentBillerFullData biller) {
        this.biller = biller;
    }

    @Override
    public final boolean onResourceReady(Drawable resource, Object model, com.bumptech.glide.request.target.Target<Drawable> target, com.bumptech.glide.load.DataSource dataSource, boolean isFirstResource) {
        // Returning false keeps Glide's normal handling, which sets the drawable on the target.
        return false;
    }

    @Override
    public final boolean onLoadFailed(com.bumptech.glide.load.engine.GlideException error, Object model, com.bumptech.glide.request.target.Target<Drawable> target, boolean isFirstResource) {
        timber.log.Timber.Tree logger = timber.log.Timber.Forest;
        StringBuilder builder = new StringBuilder(StringDecoder.decode(21093));
        PaymentBillerFullData paymentBillerFullData = this.biller;
        String imagePath = paymentBillerFullData.getImagePath();
        // A null image path is swapped for a fixed StringDecoder string, so the log always carries
        // some path text.
        StringBuilder append = builder.append(imagePath == null ? StringDecoder.decode(21094) : imagePath).append(StringDecoder.decode(21095));
        // A null error gives a null message, appended by StringBuilder as the text null.
        String message = error == null ? null : error.getMessage();
        logger.d(append.append(message).append(StringDecoder.decode(21096)).append(paymentBillerFullData.getId()).toString());
        // false lets Glide show the error drawable.
        return false;
    }
}
