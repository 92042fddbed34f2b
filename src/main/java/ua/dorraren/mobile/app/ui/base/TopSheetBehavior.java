/*
 * Lets a CoordinatorLayout child slide vertically between three positions. It is open with its top
 * at 0, collapsed with only its lower peekHeight pixels showing, or, if hideable, hidden fully
 * above the parent. onLayoutChild computes the collapsed offset, places the sheet for the current
 * state and creates the DragHelper and weak references that the touch and nested-scroll methods
 * dereference, so layout must run before touches arrive. Direct drags go through the DragHelper
 * and its callback, while nested scrolls move the sheet in onNestedPreScroll and are resolved in
 * onStopNestedScroll. Both paths end by settling toward a target state, with SettleRunnable
 * driving the animation frame by frame.
 */
package ua.dorraren.mobile.app.ui.base;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.customview.view.AbsSavedState;

import drag.DragHelper;

import java.lang.ref.WeakReference;
import java.util.WeakHashMap;

import com.google.android.material.R;

import androidx.core.view.NestedScrollingChild;
import view.PropertyAnimator;
import view.ViewHelper;

// Sheet behavior that slides a view down from the top of a CoordinatorLayout.
public class TopSheetBehavior<V extends View> extends CoordinatorLayout.Behavior<V> {
    /**
     * State codes. Codes 1 and 2 are transient and are restored as collapsed by
     * onRestoreInstanceState.
     */
    private static final int STATE_DRAGGING = 1;
    private static final int STATE_SETTLING = 2;
    private static final int STATE_EXPANDED = 3;
    private static final int STATE_COLLAPSED = 4;
    private static final int STATE_HIDDEN = 5;

    /**
     * Starts collapsed. onLayoutChild positions the sheet from this value, and setState changes it
     * only when the new code differs.
     */
    public int state = STATE_COLLAPSED;
    /**
     * Both references stay null until the first onLayoutChild and are refreshed on every layout.
     * Being weak, they do not keep detached views from being collected.
     */
    public WeakReference<V> sheetRef;
    public WeakReference<View> scrollChildRef;
    public DragHelper dragHelper;
    public VelocityTracker velocityTracker;
    /**
     * Pointer id of a touch that went down on the scroll child, or -1 when there is none.
     */
    public int activePointerId;
    /**
     * Sheet top when collapsed, equal to peekHeight minus the sheet height. For a 400 px sheet
     * with a 120 px peek it is -280.
     */
    public int collapsedOffset;
    public int peekHeight;
    /**
     * When true, drags and flings may push the sheet fully above the parent, to a top of minus its
     * height.
     */
    public boolean hideable;

    /**
     * Written by onNestedPreScroll after any pre-scroll from the scroll child and read by
     * onStopNestedScroll, which settles only when the flag is set. lastScrollDy keeps the sign of
     * the last delta.
     */
    public boolean scrollInProgress;
    public int lastScrollDy;

    /**
     * ignoreTouch marks a gesture that went down outside the sheet without landing on the scroll
     * child. touchingScrollChild marks one that went down on the scroll child.
     */
    public boolean ignoreTouch;
    public boolean touchingScrollChild;
    /**
     * Y of the last ACTION_DOWN, from which both touch paths measure the touch slop.
     */
    public int initialY;
    /**
     * Upper bound, in pixels per second, for the velocity computed in onStopNestedScroll.
     */
    public final float maxFlingVelocity;

    public final DragHelper.Callback dragCallback = new DragHelper.Callback() {
        @Override
        public final int clampVertical(@NonNull View child, int top) {
            // Limits top to between min and 0. Example: for a 400 px sheet that is not hideable,
            // with collapsedOffset -280, -350 becomes -280 and 30 becomes 0.
            int min = hideable ? -child.getHeight() : collapsedOffset;
            return top < min ? min : Math.min(top, 0);
        }

        // The range is the full height when hideable, and otherwise the collapsed distance, which
        // is 280 for the example above.
        @Override
        public final int getVerticalDragRange(@NonNull View child) {
            // Distance to top open position
            return hideable ? child.getHeight() : (0 - collapsedOffset);
        }

        @Override
        public final void onDragStateChanged(int state) {
            // The drag helper reports that a drag has started.
            if (state == 1) {
                setState(STATE_DRAGGING);
            }
        }

        @Override
        public final void onPositionChanged(@NonNull View changedView, int left, int top) {
            View child = sheetRef.get();
        }

        // Picks the target from the release velocity. Any downward velocity opens the sheet, and
        // otherwise a hideable sheet may hide. With no velocity the nearer of open and collapsed
        // wins, with ties going to collapsed, and any upward velocity collapses.
        @Override
        public final void onReleased(@NonNull View releasedChild, float xvel, float yvel) {

            int top;
            int targetState;
            if (yvel > 0.0f) {
                top = 0;
                targetState = STATE_EXPANDED;
            } else {
                if (hideable && shouldHide(releasedChild, yvel)) {
                    top = -sheetRef.get().getHeight();
                    targetState = STATE_HIDDEN;
                } else if (yvel == 0.0f) {
                    int currentTop = releasedChild.getTop();
                    // Example: top -100 with collapsedOffset -280 is 180 from collapsed and 100
                    // from open, so the sheet opens.
                    if (Math.abs(currentTop - collapsedOffset) > Math.abs(currentTop - 0)) {
                        top = 0;
                        targetState = STATE_EXPANDED;
                    } else {
                        top = collapsedOffset;
                        targetState = STATE_COLLAPSED;
                    }
                } else {
                    top = collapsedOffset;
                    targetState = STATE_COLLAPSED;
                }
            }
            // A true result means movement remains, so the state becomes settling and
            // SettleRunnable finishes it on later frames. A false result means the sheet is
            // already at the target.
            if (dragHelper.settleAt(releasedChild.getLeft(), top)) {
                setState(STATE_SETTLING);
                SettleRunnable settleRunnable = new SettleRunnable(releasedChild, targetState);
                WeakHashMap<View, PropertyAnimator> animators = ViewHelper.animators;
                ViewHelper.Impl.postOnAnimation(releasedChild, settleRunnable);
            } else {
                setState(targetState);
            }
        }

        // Refuses capture during a drag or while a gesture that started on the scroll child is
        // active. It also refuses when the sheet is open, the pointer is the one recorded on the
        // scroll child and that child can still scroll toward its top. Otherwise it captures only
        // the sheet itself.
        @Override
        public final boolean canCapture(@NonNull View child, int pointerId) {
            if (state == STATE_DRAGGING) {
                return false;
            }
            if (touchingScrollChild) {
                return false;
            }
            if (state == STATE_EXPANDED && activePointerId == pointerId) {
                View scroll = scrollChildRef.get();
                if (scroll != null && scroll.canScrollVertically(-1)) {
                    return false;
                }
            }
            return sheetRef != null && sheetRef.get() == child;
        }

        // Returning the current left keeps the sheet from moving horizontally.
        @Override
        public final int clampHorizontal(View child, int left) {
            return child.getLeft();
        }
    };

    /**
     * Reads the peek height, floored at 0, and the hideable flag from the styleable attributes.
     * collapsedOffset is computed again on every layout.
     */
    public TopSheetBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.BottomSheetBehavior_Layout);
        this.peekHeight = Math.max(0, typedArray.getDimensionPixelSize(R.styleable.BottomSheetBehavior_Layout_behavior_peekHeight, 0));
        if (this.sheetRef != null && this.sheetRef.get() != null) {
            int maxOffset = -this.sheetRef.get().getHeight();
            int minOffset = -(this.sheetRef.get().getHeight() - this.peekHeight);
            this.collapsedOffset = Math.max(maxOffset, minOffset);
        }
        this.hideable = typedArray.getBoolean(R.styleable.BottomSheetBehavior_Layout_behavior_hideable, false);
        // Read but not used.
        typedArray.getBoolean(R.styleable.BottomSheetBehavior_Layout_behavior_skipCollapsed, false);
        typedArray.recycle();
        maxFlingVelocity = ViewConfiguration.get(context).getScaledMaximumFlingVelocity();
    }

    /**
     * Dereferences scrollChildRef and dragHelper without null checks, so onLayoutChild must have
     * run. A child that is not shown never intercepts.
     */
    @Override
    public final boolean onInterceptTouchEvent(@NonNull CoordinatorLayout coordinatorLayout, @NonNull V child, @NonNull MotionEvent event) {
        if (!child.isShown()) {
            return false;
        }

        int action = event.getActionMasked();
        // A new gesture discards the previous pointer id and velocity history before the DOWN
        // itself is recorded below.
        if (action == MotionEvent.ACTION_DOWN) {
            this.activePointerId = -1;
            VelocityTracker velocityTracker = this.velocityTracker;
            if (velocityTracker != null) {
                velocityTracker.recycle();
                this.velocityTracker = null;
            }
        }
        if (this.velocityTracker == null) {
            this.velocityTracker = VelocityTracker.obtain();
        }
        this.velocityTracker.addMovement(event);

        switch (action) {
            case MotionEvent.ACTION_DOWN:
                int initialX = (int) event.getX();
                this.initialY = (int) event.getY();
                View scroll = this.scrollChildRef.get();
                // A DOWN on the scroll child records its pointer, so canCapture can let the
                // content scroll first while the sheet is open.
                if (scroll != null && coordinatorLayout.isPointInChildBounds(scroll, initialX, this.initialY)) {
                    this.activePointerId = event.getPointerId(event.getActionIndex());
                    this.touchingScrollChild = true;
                }
                this.ignoreTouch = this.activePointerId == -1 && !coordinatorLayout.isPointInChildBounds(child, initialX, this.initialY);
                break;
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP:
                this.touchingScrollChild = false;
                this.activePointerId = -1;
                // An ignored gesture ends here, and clearing the flag lets the next gesture start
                // fresh.
                if (this.ignoreTouch) {
                    this.ignoreTouch = false;
                    return false;
                }
        }

        // If the drag helper asks to intercept, that takes precedence over the checks below.
        if (!this.ignoreTouch && this.dragHelper.shouldIntercept(event)) {
            return true;
        }

        View scroll = this.scrollChildRef.get();
        // Otherwise only a MOVE outside the scroll child, in a gesture that is not ignored and not
        // already dragging, can intercept, and only once it passes the touch slop. Example: with
        // slop 8, initial Y 100 and current Y 112, the distance is 12, so it intercepts.
        if (action != MotionEvent.ACTION_MOVE || scroll == null || this.ignoreTouch || this.state == STATE_DRAGGING || coordinatorLayout.isPointInChildBounds(scroll, (int) event.getX(), (int) event.getY())) {
            return false;
        }
        return Math.abs(this.initialY - event.getY()) > this.dragHelper.touchSlop;
    }

    @Override
    public final boolean onLayoutChild(@NonNull CoordinatorLayout parent, @NonNull V child, int layoutDirection) {
        WeakHashMap<View, PropertyAnimator> animators = ViewHelper.animators;
        // A parent that fits system windows makes the sheet fit them too.
        if (ViewHelper.Impl.getFitsSystemWindows(parent) && !ViewHelper.Impl.getFitsSystemWindows(child)) {
            child.setFitsSystemWindows(true);
        }
        // The top is saved before the parent lays out the child, because that layout resets the
        // position.
        int savedTop = child.getTop();
        parent.onLayoutChild(child, layoutDirection);

        int maxOffset = -child.getHeight();
        int minOffset = -(child.getHeight() - this.peekHeight);
        // peekHeight is never negative, so this is always peekHeight minus the height. A peek
        // taller than the sheet gives a positive offset.
        this.collapsedOffset = Math.max(maxOffset, minOffset);

        int top;
        switch (this.state) {
            case STATE_DRAGGING:
            case STATE_SETTLING:
                // Mid-gesture or mid-animation, shifting by the old top minus the new top returns
                // the sheet to where it was before layout.
                top = savedTop - child.getTop();
                child.offsetTopAndBottom(top);
                break;
            case STATE_COLLAPSED:
                // Offsets are relative to the laid-out top, so these positions equal the stated
                // tops only when the parent placed the sheet at top 0.
                top = this.collapsedOffset;
                child.offsetTopAndBottom(top);
                break;
            case STATE_HIDDEN:
                // A sheet that is not hideable but is in the hidden state stays at its laid-out
                // position.
                if (this.hideable) {
                    top = -child.getHeight();
                    child.offsetTopAndBottom(top);
                }
                break;
            case STATE_EXPANDED:
                top = 0;
                child.offsetTopAndBottom(top);
                break;
        }

        // The DragHelper is created once and reused across layouts.
        if (this.dragHelper == null) {
            this.dragHelper = new DragHelper(parent.getContext(), parent, this.dragCallback);
        }
        this.sheetRef = new WeakReference<>(child);
        // The scroll child may be null, in which case no target matches and nested scrolls never
        // move the sheet.
        this.scrollChildRef = new WeakReference<>(findScrollingChild(child));
        return true;
    }

    /**
     * Consumes the scroll child's fling unless the sheet is open, so content only flings once the
     * sheet is fully open.
     */
    @Override
    public final boolean onNestedPreFling(@NonNull CoordinatorLayout coordinatorLayout, @NonNull V child, @NonNull View target, float velocityX, float velocityY) {
        return target == scrollChildRef.get() && state != STATE_EXPANDED;
    }

    @Override
    public final boolean onStartNestedScroll(@NonNull CoordinatorLayout coordinatorLayout, @NonNull V child, @NonNull View directTargetChild, @NonNull View target, int axes, int type) {
        lastScrollDy = 0;
        scrollInProgress = false;
        // Only vertical nested scrolls are accepted.
        return (axes & 2) != 0;
    }

    /**
     * A positive dy moves the sheet up, and only once the scroll child cannot scroll further down.
     * A negative dy moves it down first, so the sheet opens before the content receives any
     * scroll.
     */
    @Override
    public final void onNestedPreScroll(@NonNull CoordinatorLayout coordinatorLayout, @NonNull V child, @NonNull View target, int dx, int dy, @NonNull int[] consumed, int type) {

        // Only handle scroll events from the scrolling child.
        if (target != scrollChildRef.get()) {
            return;
        }

        int currentTop = child.getTop();
        int newTop = currentTop - dy;

        if (dy > 0) { // Swiping up
            if (!target.canScrollVertically(1)) {
                // Example: top -200, collapsedOffset -280 and dy 100 give newTop -300, so only 80
                // is consumed and the sheet stops at -280. A hideable sheet has no lower stop
                // here.
                if (newTop < collapsedOffset && !hideable) {
                    // Stop at the collapsed offset.
                    consumed[1] = currentTop - collapsedOffset;
                    WeakHashMap<View, PropertyAnimator> animators = ViewHelper.animators;
                    child.offsetTopAndBottom(-consumed[1]);
                    setState(STATE_COLLAPSED);
                } else {
                    consumed[1] = dy;
                    WeakHashMap<View, PropertyAnimator> animators = ViewHelper.animators;
                    child.offsetTopAndBottom(-dy);
                    setState(STATE_DRAGGING);
                }
            }
        } else if (dy < 0) { // Swiping down
            // Example: top -50 and dy -80 give newTop 30, so -50 is consumed and the sheet lands
            // exactly at 0, open. A sheet already at 0 consumes nothing.
            if (newTop >= 0) {
                consumed[1] = currentTop;
                WeakHashMap<View, PropertyAnimator> animators = ViewHelper.animators;
                child.offsetTopAndBottom(-currentTop);
                setState(STATE_EXPANDED);
            } else {
                consumed[1] = dy;
                WeakHashMap<View, PropertyAnimator> animators = ViewHelper.animators;
                child.offsetTopAndBottom(-dy);
                setState(STATE_DRAGGING);
            }
        }
        child.getTop();
        View sheet = sheetRef.get();
        this.lastScrollDy = dy;
        this.scrollInProgress = true;
    }

    /**
     * A sheet already at top 0 is marked open, whatever the target. Otherwise only a stop from the
     * scroll child after a pre-scroll settles it. A last downward delta opens it, and a hideable
     * sheet may hide by velocity. A zero delta picks the nearer position, and an upward delta
     * collapses it.
     */
    @Override
    public final void onStopNestedScroll(@NonNull CoordinatorLayout coordinatorLayout, @NonNull V child, @NonNull View target, int type) {
        int top, targetState, currentTop;
        currentTop = child.getTop();
        if (currentTop == 0) {
            setState(STATE_EXPANDED);
            return;
        }
        if (target != this.scrollChildRef.get() || !this.scrollInProgress) {
            return;
        }

        if (this.lastScrollDy < 0) {
            top = 0;
            targetState = STATE_EXPANDED;
        } else {
            boolean hide = false;
            if (this.hideable) {
                // Velocity is in pixels per second, capped at maxFlingVelocity, for the pointer
                // recorded on DOWN. The tracker exists only after a touch event has been
                // intercepted or handled.
                this.velocityTracker.computeCurrentVelocity(1000, this.maxFlingVelocity);
                float yVelocity = this.velocityTracker.getYVelocity(this.activePointerId);
                hide = shouldHide(child, yVelocity);
            }
            if (hide) {
                top = -child.getHeight();
                targetState = STATE_HIDDEN;
            } else if (this.lastScrollDy == 0) {
                int currentTop1 = child.getTop();
                if (Math.abs(currentTop1 - this.collapsedOffset) > Math.abs(currentTop1 - 0)) {
                    top = 0;
                    targetState = STATE_EXPANDED;
                } else {
                    top = this.collapsedOffset;
                    targetState = STATE_COLLAPSED;
                }
            } else {
                top = this.collapsedOffset;
                targetState = STATE_COLLAPSED;
            }
        }

        // As in onReleased, a true result means movement remains and SettleRunnable completes the
        // state change.
        if (this.dragHelper.slideTo(child, child.getLeft(), top)) {
            setState(STATE_SETTLING);
            SettleRunnable settleRunnable = new SettleRunnable(child, targetState);
            WeakHashMap<View, PropertyAnimator> animators = ViewHelper.animators;
            ViewHelper.Impl.postOnAnimation(child, settleRunnable);
        } else {
            setState(targetState);
        }
        this.scrollInProgress = false;
    }

    /**
     * Only the state code is saved, with an empty parent state.
     */
    @Override
    public final Parcelable onSaveInstanceState(@NonNull CoordinatorLayout parent, @NonNull V child) {
        return new SavedState(View.BaseSavedState.EMPTY_STATE, this.state);
    }

    @Override
    public final void onRestoreInstanceState(@NonNull CoordinatorLayout parent, @NonNull V child, @NonNull Parcelable state) {
        SavedState ss = (SavedState) state;
        this.state = ss.state;
        // Gestures and animations do not survive recreation, so transient states are restored as
        // collapsed. The next onLayoutChild places the sheet for the restored state.
        if (this.state == STATE_SETTLING || this.state == STATE_DRAGGING) {
            this.state = STATE_COLLAPSED;
        }
    }

    /**
     * Returns true for every event unless the gesture began outside the sheet, and consumes a DOWN
     * that arrives while already dragging. Events before the first layout skip the drag helper
     * entirely.
     */
    @Override
    public final boolean onTouchEvent(@NonNull CoordinatorLayout coordinatorLayout, @NonNull V child, @NonNull MotionEvent event) {
        if (!child.isShown()) {
            return false;
        }
        int action = event.getActionMasked();
        if (state == STATE_DRAGGING && action == MotionEvent.ACTION_DOWN) {
            return true;
        }
        if (dragHelper != null) {
            dragHelper.processTouch(event);
            if (action == MotionEvent.ACTION_DOWN) {
                // Start of a new gesture: reset pointer and velocity tracking.
                activePointerId = -1;

                if (velocityTracker != null) {
                    velocityTracker.recycle();
                    velocityTracker = null;
                }
            }

            if (velocityTracker == null) {
                velocityTracker = VelocityTracker.obtain();
            }
            velocityTracker.addMovement(event);
            // Explicitly capture the sheet once the move passes the touch slop.
            if (action == MotionEvent.ACTION_MOVE && !ignoreTouch) {
                if (Math.abs((float) initialY - event.getY()) > dragHelper.touchSlop) {
                    dragHelper.capture(child, event.getPointerId(event.getActionIndex()));
                }
            }
        }
        return !ignoreTouch;
    }

    /**
     * Re-posts itself on each animation frame while the drag helper reports more settling, then
     * applies the target state once. It holds the sheet strongly until then.
     */
    public final class SettleRunnable implements Runnable {
        public final View sheet;
        public final int targetState;

        public SettleRunnable(View child, int targetState) {
            sheet = child;
            this.targetState = targetState;
        }

        @Override
        public final void run() {
            if (dragHelper != null && dragHelper.continueSettling()) {
                WeakHashMap<View, PropertyAnimator> animators = ViewHelper.animators;
                ViewHelper.Impl.postOnAnimation(sheet, this);
            } else {
                setState(targetState);
            }
        }
    }

    /**
     * Setting the current state again changes nothing.
     */
    public final void setState(int newState) {
        if (this.state == newState) {
            return;
        }
        this.state = newState;
        View bottomSheet = this.sheetRef.get();
    }

    /**
     * Never hides a sheet whose top is below the collapsed offset. Otherwise it projects the top
     * 0.1 s ahead by velocity and hides when that point lies more than half a peek height past
     * collapsed. Example: collapsedOffset -280, peek 120, top -300 and yvel -500 give |-50 - 300 +
     * 280| = 70, and 70/120 ≈ 0.58 > 0.5, so the sheet hides. With a zero peek the ratio is
     * infinite and the sheet hides, or NaN when the numerator is also zero, which never hides.
     */
    public final boolean shouldHide(View child, float yvel) {
        if (child.getTop() > this.collapsedOffset) {
            return false;
        }
        return Math.abs(yvel * 0.1f + child.getTop() - this.collapsedOffset) / this.peekHeight > 0.5f;
    }

    /**
     * Depth-first search that returns the view itself, or the first descendant in child order
     * implementing NestedScrollingChild, or null if none does.
     */
    public final View findScrollingChild(View view) {
        if (view instanceof NestedScrollingChild) {
            return view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0, count = group.getChildCount(); i < count; i++) {
                View scrollingChild = findScrollingChild(group.getChildAt(i));
                if (scrollingChild != null) {
                    return scrollingChild;
                }
            }
        }
        return null;
    }

    /**
     * The parcel holds the superclass state followed by the state int. The reading constructor
     * consumes them in the same order.
     */
    public static class SavedState extends AbsSavedState {
        public static final Parcelable.Creator<SavedState> CREATOR = new ClassLoaderCreator<SavedState>() {
            @Override
            public final SavedState createFromParcel(@NonNull Parcel in, ClassLoader loader) {
                return new SavedState(in, loader);
            }

            @NonNull
            @Override
            public final SavedState createFromParcel(@NonNull Parcel in) {
                return new SavedState(in, null);
            }

            @NonNull
            @Override
            public final SavedState[] newArray(int size) {
                return new SavedState[size];
            }
        };
        public final int state;

        public SavedState(Parcel source, ClassLoader loader) {
            super(source, loader);
            this.state = source.readInt();
        }

        public SavedState(android.view.AbsSavedState superState, int state) {
            super(superState);
            this.state = state;
        }

        @Override
        public final void writeToParcel(Parcel out, int flags) {
            out.writeParcelable(getSuperState(), flags);
            out.writeInt(this.state);
        }
    }

}
