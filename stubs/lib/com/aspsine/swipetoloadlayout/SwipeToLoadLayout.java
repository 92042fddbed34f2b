/*
 * Stand-in for com.aspsine.swipetoloadlayout.SwipeToLoadLayout (published on JitPack only, not served here): a
 * layout holding a refresh header, the scrolling target and a load-more footer (its children with the ids
 * swipe_refresh_header, swipe_target and swipe_load_more_footer). Pulling is not drawn here: setting the refreshing or
 * loading-more state starts the listener as the library does when the user lets go past the trigger offset, and
 * the header and footer hear the same SwipeTrigger calls.
 */
package com.aspsine.swipetoloadlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

public class SwipeToLoadLayout extends LinearLayout {

    private OnRefreshListener refreshListener;
    private OnLoadMoreListener loadMoreListener;
    private boolean refreshing;
    private boolean loadingMore;

    public SwipeToLoadLayout(Context context) {
        this(context, null);
    }

    public SwipeToLoadLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public void setOnRefreshListener(OnRefreshListener listener) {
        refreshListener = listener;
    }

    public void setOnLoadMoreListener(OnLoadMoreListener listener) {
        loadMoreListener = listener;
    }

    public boolean isRefreshing() {
        return refreshing;
    }

    public boolean isLoadingMore() {
        return loadingMore;
    }

    /** true: the header shows refreshing and the listener runs; false: the header returns to rest. */
    public void setRefreshing(boolean refreshing) {
        // Runs header and listener at once, and on false calls onComplete and onReset back to
        // back, with no scrolling; the real layout scrolls to the trigger offset first.
        if (this.refreshing == refreshing) return;
        this.refreshing = refreshing;
        SwipeTrigger header = trigger(getResources().getIdentifier("swipe_refresh_header", "id", getContext().getPackageName()));
        if (refreshing) {
            if (header instanceof SwipeRefreshTrigger) ((SwipeRefreshTrigger) header).onRefresh();
            if (refreshListener != null) refreshListener.onRefresh();
        } else if (header != null) {
            header.onComplete();
            header.onReset();
        }
    }

    /** true: the footer shows loading and the listener runs; false: the footer returns to rest. */
    public void setLoadingMore(boolean loadingMore) {
        // As with refreshing, the footer and listener run at once, with no scroll to the load-more
        // offset.
        if (this.loadingMore == loadingMore) return;
        this.loadingMore = loadingMore;
        SwipeTrigger footer = trigger(getResources().getIdentifier("swipe_load_more_footer", "id", getContext().getPackageName()));
        if (loadingMore) {
            if (footer instanceof SwipeLoadMoreTrigger) ((SwipeLoadMoreTrigger) footer).onLoadMore();
            if (loadMoreListener != null) loadMoreListener.onLoadMore();
        } else if (footer != null) {
            footer.onComplete();
            footer.onReset();
        }
    }

    private SwipeTrigger trigger(int id) {
        View view = id == 0 ? null : findViewById(id);
        return view instanceof SwipeTrigger ? (SwipeTrigger) view : null;
    }
}
