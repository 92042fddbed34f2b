package res

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat

/** Resource helpers of the app's views. */
object AppUiUtils {
    /** The drawable of [resourceId] in the context's theme. */
    @JvmStatic
    fun getDrawableResource(context: Context, resourceId: Int): Drawable? = ContextCompat.getDrawable(context, resourceId)
}
