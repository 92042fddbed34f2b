/*
 * Refresh header that creates a b_2 drawable in its constructor, stores blue, red, yellow and
 * green colour ints in its d field, and maps the trigger callbacks onto it. onMove() passes drag
 * progress to c() while not refreshing, onRefresh() calls start() and onComplete() calls stop().
 * onPrepare(), onReset() and onRelease() have no body, and the header keeps no state besides the
 * drawable and the offset.
 */
package com.aspsine.swipetoloadlayout.SwipeToRefresh;

import android.content.Context;
import android.content.res.Resources;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.aspsine.swipetoloadlayout.SwipeRefreshTrigger;
import com.aspsine.swipetoloadlayout.SwipeTrigger;

import d4.b_2;

import ua.dorraren.mobile.app.pbu.R;

public class GoogleRefreshHeaderView extends FrameLayout implements SwipeTrigger, SwipeRefreshTrigger {
    public final b_2 circleDrawable;
    public final int triggerOffset;

    public GoogleRefreshHeaderView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.circleDrawable = new b_2(context);
        Resources resources = getResources();
        this.circleDrawable.d = new int[]{resources.getColor(R.color.google_blue, null), resources.getColor(R.color.google_red, null), resources.getColor(R.color.google_yellow, null), resources.getColor(R.color.google_green, null)};
        // This offset is read once and is the divisor for drag progress in onMove().
        this.triggerOffset = context.getResources().getDimensionPixelOffset(R.dimen.refresh_trigger_offset_google);
    }

    @Override
    public final void onFinishInflate() {
        super.onFinishInflate();
        throw null;
    }

    @Override
    public final void onComplete() {
        this.circleDrawable.stop();
    }

    @Override
    public final void onMove(int i, boolean isRefresh, boolean isAutoRefresh) {
        if (!isRefresh) {
            // The value passed is i over triggerOffset, so pulling exactly to the offset gives
            // 1.0; 75 px against 150 px gives 0.5.
            this.circleDrawable.c(((float) i) / ((float) this.triggerOffset));
        }
    }

    @Override
    public final void onPrepare() {
    }

    @Override
    public final void onRefresh() {
        this.circleDrawable.start();
    }

    @Override
    public final void onReset() {
    }

    @Override
    public final void onRelease() {
    }
}
