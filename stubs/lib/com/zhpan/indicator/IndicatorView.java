/*
 * Stand-in for com.zhpan.indicator.IndicatorView (zhpanvip viewpagerindicator, not served here): the page
 * indicator under the home card pager. It follows a ViewPager2's page count and current page; drawing the dots is
 * left out.
 */
package com.zhpan.indicator;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.zhpan.indicator.option.IndicatorOptions;

public class IndicatorView extends View {

    private int pageSize;
    private int currentPosition;
    private final IndicatorOptions mIndicatorOptions = new IndicatorOptions();

    public IndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Follows the pager: its adapter's item count and the selected page. */
    public void setupWithViewPager(ViewPager2 pager) {
        RecyclerView.Adapter<?> adapter = pager.getAdapter();
        pageSize = adapter == null ? 0 : adapter.getItemCount();
        currentPosition = pager.getCurrentItem();
        // Only page selection is followed; the library also tracks scroll offsets to slide the
        // indicator, which this stub ignores.
        pager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                IndicatorView.this.onPageSelected(position);
            }
        });
        invalidate();
    }

    /** The indicator's options; slideMode says how it moves between pages (0 = at once, no slide). */
    public IndicatorOptions getMIndicatorOptions() {
        return mIndicatorOptions;
    }

    /** Marks [position] as the selected page. */
    public void onPageSelected(int position) {
        currentPosition = position;
        invalidate();
    }

    public int getPageSize() {
        return pageSize;
    }

    public int getCurrentPosition() {
        return currentPosition;
    }
}
