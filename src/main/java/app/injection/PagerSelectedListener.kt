/*
 * On each page selection, finds the view holder shown at that position and calls onReady on it if
 * it implements EnterAmountReadyListener.
 */
package app.injection

import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import app.ui.binding2.CardPinSetupEnterPinBinding as FragmentCardPinSetupBinding
import enteramount.ui.EnterAmountReadyListener

class PagerSelectedListener(
    val pagerHolder: FragmentCardPinSetupBinding
) : ViewPager2.OnPageChangeCallback() {

    override fun onPageSelected(position: Int) {
        // ViewPager2 keeps its pages in an internal RecyclerView as the first child
        val recyclerView: RecyclerView? = pagerHolder.pinEnterViewPager.getChildAt(0) as? RecyclerView
        // Null when no holder is bound at this position yet, and then nothing is notified.
        val viewHolder = recyclerView?.findViewHolderForAdapterPosition(position)
        (viewHolder as? EnterAmountReadyListener)?.onReady()
    }
}
