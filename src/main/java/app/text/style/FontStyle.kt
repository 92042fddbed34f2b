/*
 * Each style stores a standard Typeface style integer, applied to the bundled roboto font through
 * Typeface.create.
 */
package app.text.style

import android.content.Context
import android.graphics.Typeface
import androidx.core.content.res.ResourcesCompat
import ua.dorraren.mobile.app.pbu.R

enum class FontStyle(private val type: Int) {
    BOLD(1),
    BOLD_ITALIC(3),
    ITALIC(2),
    NORMAL(0);

    fun createTypeface(context: Context): Typeface {
        return Typeface.create(ResourcesCompat.getFont(context, R.font.roboto), type)
    }
}
