/*
 * ViewPager2 callback that logs each scroll-state change through Timber, combining a decoded label
 * with the state value; page selection does nothing.
 */
package app.ui.handlers;

import androidx.viewpager2.widget.ViewPager2;

import strings.StringDecoder;

import kotlinx.coroutines.internal.m_2;

public final class PageChangeLogger extends ViewPager2.OnPageChangeCallback {

    @Override
    public final void onPageScrollStateChanged(int i) {
        timber.log.Timber.d(m_2.g(StringDecoder.decode(18575), i));
    }

    @Override
    public final void onPageSelected(int i) {
    }
}
