/*
 * Binds a bottom sheet layout whose list sits in a SwipeToLoadLayout with a refresh header, a
 * load-more footer and a RecyclerView target. bind checks eight children through nested ifs, and
 * each level updates id first, so a failed lookup leaves id naming the missing child. Only the
 * SwipeToLoadLayout (id mFeederRefresh) and the RecyclerView (id swipe_target) are stored. The two
 * chips, the drag image, the barrier, the header and the footer must exist but are not exposed.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.google.android.material.chip.Chip;

import androidx.viewbinding.ViewBinding;
import views.ViewFinder;
import strings.StringDecoder;
import ua.dorraren.mobile.app.pbu.R;

public final class TransactionsFiderBottomSheetBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootView;

    /**
     * Holds the view with id mFeederRefresh.
     */
    @NonNull
    public final SwipeToLoadLayout swipeToLoadLayout;

    /**
     * Holds the view with id swipe_target, not a view with id recyclerView.
     */
    @NonNull
    public final RecyclerView recyclerView;

    public TransactionsFiderBottomSheetBinding(@NonNull ConstraintLayout rootView,
                                               @NonNull SwipeToLoadLayout swipeToLoadLayout,
                                               @NonNull RecyclerView recyclerView) {
        this.rootView = rootView;
        this.swipeToLoadLayout = swipeToLoadLayout;
        this.recyclerView = recyclerView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static TransactionsFiderBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TransactionsFiderBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
                                                              ViewGroup parent,
                                                              boolean attachToRoot) {
        // parent only supplies layout params; attachToRoot true with a null parent fails at
        // addView.
        View root = inflater.inflate(R.layout.transactions_fider_bottom_sheet, parent, false);
        if (attachToRoot) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TransactionsFiderBottomSheetBinding bind(@NonNull View rootView) {
        // id is set before the first lookup, so the throw below always has the id of the lookup
        // that failed.
        int id = R.id.chipCalendar;

        Chip chipCalendar = ViewFinder.findChildView(rootView, id);
        if (chipCalendar != null) {
            id = R.id.chipNotification;
            Chip chipNotification = ViewFinder.findChildView(rootView, id);
            if (chipNotification != null) {
                id = R.id.dragImageView;
                ImageView dragImageView = ViewFinder.findChildView(rootView, id);
                if (dragImageView != null) {
                    id = R.id.headerBarrier;
                    Barrier headerBarrier = ViewFinder.findChildView(rootView, id);
                    if (headerBarrier != null) {
                        id = R.id.mFeederRefresh;
                        SwipeToLoadLayout mFeederRefresh = ViewFinder.findChildView(rootView, id);
                        if (mFeederRefresh != null) {
                            // The root is cast in the middle of the lookups, so a root that is not
                            // a ConstraintLayout fails with ClassCastException before the footer,
                            // header and target are searched.
                            ConstraintLayout rootLayout = (ConstraintLayout) rootView;
                            id = R.id.swipe_load_more_footer;
                            // The footer and the header are typed as plain View, so any view class
                            // with these ids passes.
                            View swipeLoadMoreFooter = ViewFinder.findChildView(rootView, id);
                            if (swipeLoadMoreFooter != null) {
                                id = R.id.swipe_refresh_header;
                                View swipeRefreshHeader = ViewFinder.findChildView(rootView, id);
                                if (swipeRefreshHeader != null) {
                                    id = R.id.swipe_target;
                                    RecyclerView swipeTarget = ViewFinder.findChildView(rootView, id);
                                    if (swipeTarget != null) {
                                        // The stored fields take their values from views whose ids
                                        // differ from the field names.
                                        return new TransactionsFiderBottomSheetBinding(rootLayout, mFeederRefresh, swipeTarget);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        // For example, if headerBarrier is absent, id was set to R.id.headerBarrier just before
        // that lookup, and its resource name ends the message.
        throw new NullPointerException(StringDecoder.decode(25616).concat(rootView.getResources().getResourceName(id)));
    }
}
