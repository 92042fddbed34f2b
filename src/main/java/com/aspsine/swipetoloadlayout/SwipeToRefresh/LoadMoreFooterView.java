/*
 * Text-only load-more footer that replaces its label with a decoded string at each trigger
 * callback, so the label follows the phases of a load: prepare, drag, release, loading, complete
 * and reset.
 */
package com.aspsine.swipetoloadlayout.SwipeToRefresh;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import com.aspsine.swipetoloadlayout.SwipeLoadMoreTrigger;
import com.aspsine.swipetoloadlayout.SwipeTrigger;

import strings.StringDecoder;

public class LoadMoreFooterView extends TextView implements SwipeTrigger, SwipeLoadMoreTrigger {
    public LoadMoreFooterView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public final void onComplete() {
        setText(StringDecoder.decode(0x2CC3));
    }

    @Override
    public final void onMove(int i, boolean isRefresh, boolean isAutoRefresh) {
        // The loading state is checked before drag distance. Otherwise the label changes once the
        // upward drag i reaches the footer's own height; a height of 100 switches at i = -100.
        if (isRefresh) {
            setText(StringDecoder.decode(0x2CC6));
        } else if (i <= (-getHeight())) {
            setText(StringDecoder.decode(0x2CC4));
        } else {
            setText(StringDecoder.decode(0x2CC5));
        }
    }

    @Override
    public final void onRelease() {
        setText(StringDecoder.decode(0x2CC7));
    }

    @Override
    public final void onPrepare() {
        setText(StringDecoder.decode(0x2CC8));
    }

    @Override
    public final void onLoadMore() {
        setText(StringDecoder.decode(0x2CC9));
    }

    @Override
    public final void onReset() {
        setText(StringDecoder.decode(0x2CCA));
    }
}
