package app.ui.util;

import android.graphics.Canvas;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Draws the current section header over the top of the list and pushes it up as the next header
 * arrives. A new header view is inflated, bound and measured on every draw pass.
 */
public final class StickyHeaderDecoration extends RecyclerView.ItemDecoration {

    public final StickyHeaderCallbacks callbacks;
    public final boolean reverseLayout;
    public int headerHeight;

    public StickyHeaderDecoration(@NonNull StickyHeaderCallbacks callbacks) {
        this.callbacks = callbacks;
        this.reverseLayout = false;
    }

    @Override
    public final void onDrawOver(Canvas c, RecyclerView parent) {
        // reverseLayout is always false here, so child 0 is the top child.
        final View topChild = reverseLayout ? parent.getChildAt(parent.getChildCount() - 1) : parent.getChildAt(0);
        if (topChild == null) {
            return;
        }

        final int topChildPold = parent.getChildAdapterPosition(topChild);
        // -1: the child has no adapter position
        if (topChildPold == -1) {
            return;
        }
        // Nothing is drawn when there are no children, the top child has no adapter position, or
        // headers are disabled.
        if (!callbacks.hasHeader()) {
            return;
        }

        final int headerPosition = callbacks.getHeaderPositionForItem(topChildPold);
        final int layoutResId = callbacks.getHeaderLayoutResId();
        final View header = LayoutInflater.from(parent.getContext()).inflate(layoutResId, parent, false);
        callbacks.bindHeader(header, headerPosition);

        // Width is fixed to the list and height is left unbounded, so the header takes its own
        // height; both have the list's padding taken off.
        final int widthSpec = View.MeasureSpec.makeMeasureSpec(parent.getWidth(), View.MeasureSpec.EXACTLY);
        final int heightSpec = View.MeasureSpec.makeMeasureSpec(parent.getHeight(), View.MeasureSpec.UNSPECIFIED);

        final int childWidth = ViewGroup.getChildMeasureSpec(widthSpec,
                parent.getPaddingLeft() + parent.getPaddingRight(),
                header.getLayoutParams().width);
        final int childHeight = ViewGroup.getChildMeasureSpec(heightSpec,
                parent.getPaddingTop() + parent.getPaddingBottom(),
                header.getLayoutParams().height);

        header.measure(childWidth, childHeight);
        // Updated on every pass; the loop below reads it.
        headerHeight = header.getMeasuredHeight();

        final int left = 0;
        final int top = 0;
        int right = left + header.getMeasuredWidth();
        int bottom = top + header.getMeasuredHeight();
        header.layout(left, top, right, bottom);
        final int lastHeaderBottom = header.getBottom();

        View currentNextHeader = null;
        // Finds the first child that straddles the header's bottom edge.
        for (int i = 0; i < parent.getChildCount(); i++) {
            final View child = parent.getChildAt(i);
            int adapterPos;

            // A following header child is treated as if it had the sticky header's height
            final int heightTolerance;
            if (headerPosition != i && (adapterPos = parent.getChildAdapterPosition(child)) != -1 && callbacks.isHeaderPosition(adapterPos)) {
                // For example, a 48-high header and a 40-high next header child give a tolerance
                // of 8.
                heightTolerance = headerHeight - child.getHeight();
            } else {
                heightTolerance = 0;
            }

            // Tolerance applies only to children whose top lies below the list's top edge.
            final int childBottom = child.getTop() > 0 ? child.getBottom() + heightTolerance : child.getBottom();
            if (childBottom > lastHeaderBottom && child.getTop() <= lastHeaderBottom) {
                currentNextHeader = child;
                break;
            }
        }

        if (currentNextHeader != null && callbacks.isHeaderPosition(parent.getChildAdapterPosition(currentNextHeader))) {
            // Push exactly to where the next header intersects
            final float headerOffset = currentNextHeader.getTop() - header.getHeight();
            callbacks.setHeaderOffset(headerOffset);

            c.save();
            // Translate the canvas to the header's position
            c.translate(0, currentNextHeader.getTop() - header.getHeight());

            // Draw the header with the canvas translation applied
            header.draw(c);
            c.restore(); // Restore the canvas to its original state
            return;
        }
        // No header straddles the edge, so the header is drawn at the top and setHeaderOffset is
        // not called on this path.
        c.save();
        // Translate the canvas to the header's position
        c.translate(0, 0);

        // Draw the header with the canvas translation applied
        header.draw(c);
        c.restore(); // Restore the canvas to its original state
    }

    public interface StickyHeaderCallbacks {

        /**
         * Does this adapter has sticky header views.
         *
         * @return true if this adapter items has sticky header views, false otherwise.
         */
        boolean hasHeader();

        /**
         * Returns the header position for the item at the given position.
         *
         * @param itemPosition the item position
         * @return header position
         */
        int getHeaderPositionForItem(int itemPosition);

        /**
         * Returns the header layout ID for the items header.
         *
         * @return the header layout resource ID
         */
        int getHeaderLayoutResId();

        /**
         * Bind data to a previously created header view.
         *
         * @param header Header view.
         * @param headerPosition The header's position.
         */
        void bindHeader(View header, int headerPosition);

        /**
         * Check if the given position is the start of a new header section.
         *
         * @param headerPosition The item position.
         * @return True if this position is a group header, false otherwise
         */
        boolean isHeaderPosition(int headerPosition);

        /**
         * Set the offset for the header.
         *
         * @param offset The header's offset.
         */
        void setHeaderOffset(float offset);
    }
}
