/*
 * Glide bitmap target that draws a loaded bitmap on the card view's background view as a
 * RoundedDrawable with 16dp corners. When a tint color is given, it also tints that view.
 */
package app.productdetails

import android.graphics.Bitmap
import android.graphics.PorterDuff
import android.widget.ImageView
import drawable.rounded.RoundedDrawable
import com.bumptech.glide.request.target.BitmapImageViewTarget as BitmapImageTarget
import app.ui.util.AndroidUtils
import ua.dorraren.mobile.app.ui.view.ProductCardView

internal class CardBackgroundTarget(
    private val cardView: ProductCardView,
    private val tintColor: Int?,
    imageView: ImageView?
) : BitmapImageTarget(imageView) {

    override fun setResource(bitmap: Bitmap?) {
        val resources = cardView.context.resources
        val drawable = RoundedDrawable(resources, bitmap)
        drawable.setCornerRadius(AndroidUtils.dpToPx(16))

        cardView.cardBackgroundView.setImageDrawable(drawable)

        // SRC_IN keeps the bitmap's alpha but replaces its colors with the tint; with no tint, the
        // image keeps its own colors.
        val tintColor = this.tintColor
        if (tintColor != null) {
            cardView.cardBackgroundView.setColorFilter(tintColor, PorterDuff.Mode.SRC_IN)
        }
    }

}
