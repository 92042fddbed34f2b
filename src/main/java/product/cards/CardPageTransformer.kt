/*
 * Moves each ViewPager2 page sideways by a fixed offset for each page of distance from the current
 * one.
 */
package product.cards

import android.content.Context
import android.view.View
import androidx.viewpager2.widget.ViewPager2
import ua.dorraren.mobile.app.pbu.R

class CardPageTransformer(context: Context) : ViewPager2.PageTransformer {
    val offset = context.resources.getDimension(R.dimen.viewpager_next_item_visible) +
            context.resources.getDimension(R.dimen.viewpager_current_item_horizontal_margin)

    override fun transformPage(page: View, position: Float) {
        // A page at position 1 moves left by offset and one at -1 moves right by it. With
        // dimensions of 24 and 16, each moves 40.
        page.translationX = -offset * position
    }
}
