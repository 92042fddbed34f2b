package app.pager

import androidx.viewpager2.widget.ViewPager2

// The pager helpers in extension form, as the PIN setup screens call them.

/** Smoothly scrolls to [page] (see [PagerSmoothScroller.scrollToPage]). */
fun ViewPager2.scrollToPage(page: Int) = PagerSmoothScroller.scrollToPage(this, page)

/** Smoothly scrolls [step] pages on from the current one. */
fun ViewPager2.scrollToNextPage(step: Int) = PagerSmoothScroller.scrollToPage(this, currentItem + step)
