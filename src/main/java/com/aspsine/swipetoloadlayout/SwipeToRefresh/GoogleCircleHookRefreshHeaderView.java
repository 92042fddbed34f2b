/*
 * Pull-to-refresh header that drives a GoogleCircleProgressView through the swipe trigger
 * callbacks. onFinishInflate() finds the view and sets four colours, so the later callbacks that
 * dereference progressView depend on inflation having finished. While pulling, onMove() sets alpha
 * and rotation from the positive drag distance. onRefresh() calls A.start() unless A is running,
 * and onComplete() animates the view down to zero scale. onReset() calls A.stop() if running and
 * restores alpha and scale, ready for the next pull.
 */
package com.aspsine.swipetoloadlayout.SwipeToRefresh;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.aspsine.swipetoloadlayout.SwipeRefreshTrigger;
import com.aspsine.swipetoloadlayout.SwipeTrigger;

import e4.a_2;

import ua.dorraren.mobile.app.pbu.R;

public class GoogleCircleHookRefreshHeaderView extends FrameLayout implements SwipeTrigger, SwipeRefreshTrigger {
    public final int finalOffset;
    public final int refreshHeaderHeight;
    public GoogleCircleProgressView progressView;

    public GoogleCircleHookRefreshHeaderView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public GoogleCircleHookRefreshHeaderView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // Both sizes are read once at construction and are the divisors in onMove().
        this.refreshHeaderHeight = context.getResources().getDimensionPixelOffset(R.dimen.refresh_header_height_google);
        this.finalOffset = context.getResources().getDimensionPixelOffset(R.dimen.refresh_final_offset_google);
    }

    @Override
    public final void onFinishInflate() {
        super.onFinishInflate();
        this.progressView = (GoogleCircleProgressView) findViewById(R.id.googleProgress);
        this.progressView.setColorSchemeResources(R.color.google_blue, R.color.google_red, R.color.google_yellow, R.color.google_green);
        // Sets ring fields f to 0 and g to 0.75, calling a() after each; onPrepare() applies the same
        // values.
        a_2.c_2 ring = this.progressView.A.a;
        ring.f = 0.0f;
        ring.a();
        ring.g = 0.75f;
        ring.a();
    }

    @Override
    public final void onComplete() {
        // Shrinks the view to zero over 300 ms; onReset() sets the scale back to 1.
        this.progressView.animate().scaleX(0.0f).scaleY(0.0f).setDuration(300);
    }

    @Override
    public final void onMove(int i, boolean isRefresh, boolean isAutoRefresh) {
        // Pulling down gives a positive i, so alpha grows with distance: i = 40 against an 80 px
        // header gives 0.5. Pulling past the header height gives values above 1, which are passed
        // on unchanged.
        float alpha = ((float) i) / ((float) this.refreshHeaderHeight);
        this.progressView.setAlpha(alpha);
        if (!isRefresh) {
            // Once isRefresh is true, rotation stops tracking the finger; i = 100 with a 200 px
            // finalOffset gives 0.5.
            this.progressView.setProgressRotation(((float) i) / ((float) this.finalOffset));
        }
    }

    @Override
    public final void onPrepare() {
        // Restores the ring values from onFinishInflate(), so a new pull starts from the same
        // state.
        a_2.c_2 ring = this.progressView.A.a;
        ring.f = 0.0f;
        ring.a();
        ring.g = 0.75f;
        ring.a();
    }

    @Override
    public final void onRefresh() {
        // The guard stops a second onRefresh() from calling start() on something already running.
        if (!this.progressView.A.isRunning()) {
            this.progressView.A.start();
        }
    }

    @Override
    public final void onReset() {
        // Stops only when running, matching the guard in onRefresh().
        if (this.progressView.A.isRunning()) {
            this.progressView.A.stop();
        }
        // Restores the alpha and scale that onMove() and onComplete() changed.
        this.progressView.setAlpha(1.0f);
        this.progressView.setScaleX(1.0f);
        this.progressView.setScaleY(1.0f);
    }

    @Override
    public final void onRelease() {
    }
}
