/*
 * Stand-in for com.aspsine.swipetoloadlayout.SwipeRefreshTrigger (SwipeToLoadLayout, not served here): the refresh
 * header's start-of-refresh call. Only the member the app's views implement.
 */
package com.aspsine.swipetoloadlayout;

public interface SwipeRefreshTrigger {
    void onRefresh();
}
