package drag;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.customview.widget.ViewDragHelper;

/**
 * Drags and settles one child of a parent view group: androidx's ViewDragHelper under the names TopSheetBehavior
 * uses, with a {@link Callback} that answers the helper's questions.
 */
public final class DragHelper {
    /** Distance in pixels a touch may move before it counts as a drag. */
    public final int touchSlop;
    private final ViewDragHelper helper;

    public DragHelper(Context context, ViewGroup parent, Callback callback) {
        this.helper = ViewDragHelper.create(parent, callback.adapter);
        this.touchSlop = helper.getTouchSlop();
    }

    /** Settles the captured view at the position; true while it still has to move. */
    public boolean settleAt(int left, int top) {
        return helper.settleCapturedViewAt(left, top);
    }

    /** Animates the child to the position; true while it still has to move. */
    public boolean slideTo(View child, int left, int top) {
        return helper.smoothSlideViewTo(child, left, top);
    }

    public boolean shouldIntercept(MotionEvent event) {
        return helper.shouldInterceptTouchEvent(event);
    }

    public void processTouch(MotionEvent event) {
        helper.processTouchEvent(event);
    }

    public void capture(View child, int pointerId) {
        helper.captureChildView(child, pointerId);
    }

    /** Moves a settling view one step; true while it still has to move (call again on the next frame). */
    public boolean continueSettling() {
        return helper.continueSettling(true);
    }

    /** Decides what may be dragged and where it goes. */
    public abstract static class Callback {
        final ViewDragHelper.Callback adapter = new ViewDragHelper.Callback() {
            @Override
            public boolean tryCaptureView(@NonNull View child, int pointerId) {
                return canCapture(child, pointerId);
            }

            @Override
            public int clampViewPositionVertical(@NonNull View child, int top, int dy) {
                return clampVertical(child, top);
            }

            @Override
            public int clampViewPositionHorizontal(@NonNull View child, int left, int dx) {
                return clampHorizontal(child, left);
            }

            @Override
            public int getViewVerticalDragRange(@NonNull View child) {
                return getVerticalDragRange(child);
            }

            @Override
            public void onViewDragStateChanged(int state) {
                onDragStateChanged(state);
            }

            @Override
            public void onViewPositionChanged(@NonNull View changedView, int left, int top, int dx, int dy) {
                onPositionChanged(changedView, left, top);
            }

            @Override
            public void onViewReleased(@NonNull View releasedChild, float xvel, float yvel) {
                onReleased(releasedChild, xvel, yvel);
            }
        };

        public abstract boolean canCapture(@NonNull View child, int pointerId);

        public int clampVertical(@NonNull View child, int top) {
            return 0;
        }

        public int clampHorizontal(View child, int left) {
            return 0;
        }

        public int getVerticalDragRange(@NonNull View child) {
            return 0;
        }

        public void onDragStateChanged(int state) {
        }

        public void onPositionChanged(@NonNull View changedView, int left, int top) {
        }

        public void onReleased(@NonNull View releasedChild, float xvel, float yvel) {
        }
    }
}
