/*
 * Holds direct references to the views of the card-details carousel layout, so callers can use
 * them without looking them up again. The two inflate methods build the view tree from
 * R.layout.view_card_details_extracards_carousel and pass its root to bind. bind checks nine child
 * ids in a fixed order and creates the instance only when every lookup returns a view. Each field
 * is assigned once in the constructor and never changes after that.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import com.github.rubensousa.gravitysnaphelper.GravitySnapRecyclerView;

import strings.StringDecoder;
import androidx.viewbinding.ViewBinding;
import ua.dorraren.mobile.app.pbu.R;
import views.ViewFinder;

public final class CardDetailsCarouselBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final GravitySnapRecyclerView extraCardsRecyclerView;

    /**
     * Bound from R.id.groupCarousel. A ConstraintLayout Group applies its visibility to every view
     * it references, so hiding this group hides the whole carousel at once.
     */
    @NonNull
    public final Group carouselGroup;

    /**
     * Bound from R.id.groupEmptyState. It works with carouselGroup to switch between the carousel
     * and the empty-state views.
     */
    @NonNull
    public final Group emptyStateGroup;

    /**
     * Bound from R.id.title; the id does not match the field name.
     */
    @NonNull
    public final TextView titleTextView;

    public CardDetailsCarouselBinding(
        @NonNull final ConstraintLayout rootLayout,
        @NonNull final GravitySnapRecyclerView extraCardsRecyclerView,
        @NonNull final Group carouselGroup,
        @NonNull final Group emptyStateGroup,
        @NonNull final TextView titleTextView
    ) {
        this.rootLayout = rootLayout;
        this.extraCardsRecyclerView = extraCardsRecyclerView;
        this.carouselGroup = carouselGroup;
        this.emptyStateGroup = emptyStateGroup;
        this.titleTextView = titleTextView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootLayout;
    }

    @NonNull
    public static CardDetailsCarouselBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent means the root gets no layout params from a parent and is not attached to
        // anything.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CardDetailsCarouselBinding inflate(
        @NonNull LayoutInflater inflater,
        ViewGroup parent, boolean attachToParent
    ) {
        // attachToRoot is false so that inflate returns the layout root itself, which bind needs.
        // A non-null parent still supplies the root's layout params.
        View root = inflater.inflate(R.layout.view_card_details_extracards_carousel, parent, false);
        // When attachToParent is true, parent must be non-null, or addView throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CardDetailsCarouselBinding bind(@NonNull View rootView) {
        // id is set before each lookup. When a lookup breaks out of the block, id still holds the
        // id that was not found.
        int id;
        missingId:
        {
            // Lookups run in this order, and the first missing id is the one reported. For
            // example, if emptyStateTitle and title are both absent, the error names
            // emptyStateTitle.
            id = R.id.emptyStateDescription;
            // The five empty-state views are only checked for presence and are not kept in fields.
            TextView emptyStateDescription = ViewFinder.find(rootView, id);
            if (emptyStateDescription == null) {
                break missingId;
            }

            id = R.id.emptyStateLinearLayout;
            LinearLayout emptyStateLinearLayout = ViewFinder.find(rootView, id);
            if (emptyStateLinearLayout == null) {
                break missingId;
            }

            id = R.id.emptyStateTitle;
            TextView emptyStateTitle = ViewFinder.find(rootView, id);
            if (emptyStateTitle == null) {
                break missingId;
            }

            id = R.id.emptyStateTitleImage;
            ImageView emptyStateTitleImage = ViewFinder.find(rootView, id);
            if (emptyStateTitleImage == null) {
                break missingId;
            }

            id = R.id.emptyStateTitleImageBaseLine;
            View emptyStateTitleImageBaseLine = ViewFinder.find(rootView, id);
            if (emptyStateTitleImageBaseLine == null) {
                break missingId;
            }

            id = R.id.extraCardsRecyclerView;
            GravitySnapRecyclerView extraCardsRecyclerView = ViewFinder.find(rootView, id);
            if (extraCardsRecyclerView == null) {
                break missingId;
            }

            id = R.id.groupCarousel;
            Group carouselGroup = ViewFinder.find(rootView, id);
            if (carouselGroup == null) {
                break missingId;
            }

            id = R.id.groupEmptyState;
            Group emptyStateGroup = ViewFinder.find(rootView, id);
            if (emptyStateGroup == null) {
                break missingId;
            }

            id = R.id.title;
            TextView titleTextView = ViewFinder.find(rootView, id);
            if (titleTextView == null) {
                break missingId;
            }

            // The cast runs only after every lookup has succeeded. A root that is not a
            // ConstraintLayout fails here with ClassCastException, not with the
            // NullPointerException below.
            return new CardDetailsCarouselBinding(
                (ConstraintLayout) rootView,
                extraCardsRecyclerView,
                carouselGroup,
                emptyStateGroup,
                titleTextView
            );
        }
        // getResourceName turns the numeric id into its full package:type/entry name for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        // The result of StringDecoder.decode is put in front of the name. The exception reports a
        // missing view, not a null argument.
        throw new NullPointerException(StringDecoder.decode(29018).concat(missingId));
    }
}
