/*
 * Stand-in for com.aspsine.swipetoloadlayout.SwipeTrigger (SwipeToLoadLayout, published on JitPack only, not
 * served here): what a refresh header or load-more footer view hears from the layout as the user pulls.
 * Only the members the app's views implement.
 */
package com.aspsine.swipetoloadlayout;

public interface SwipeTrigger {
    /** The pull starts. */
    void onPrepare();

    /** The header or footer moved to offset {@code y}; {@code isComplete} while it returns after loading. */
    void onMove(int y, boolean isComplete, boolean automatic);

    /** The user let go past the trigger offset. */
    void onRelease();

    /** Refreshing or loading finished. */
    void onComplete();

    /** The header or footer is back at rest. */
    void onReset();
}
