/*
 * Glide target that wraps each loaded bitmap in a rounded drawable. ContactViewHolder creates one
 * per bind and passes its own contact image view to it.
 */
package app.ixlaria

import android.content.Context
import android.graphics.Bitmap
import android.widget.ImageView
import app.ui.binding2.ItemListContactBinding
import app.ui.util.AndroidUtils

class ContactImageTarget(
    val context: Context,
    val binding: ItemListContactBinding,
    imageView: ImageView
) : com.bumptech.glide.request.target.BitmapImageViewTarget(imageView) {

    // Shows the loaded photo with rounded corners.
    override fun setResource(bitmap: Bitmap?) {
        androidx.core.graphics.drawable.RoundedBitmapDrawableFactory.create(context.resources, bitmap).apply {
            // 16 dp converted to pixels, so the radius scales with screen density.
            cornerRadius = AndroidUtils.dpToPx(16).toFloat()
            binding.contactImageView.setImageDrawable(this)
        }
    }
}
