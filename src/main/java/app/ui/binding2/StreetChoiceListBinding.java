/*
 * Binds the street-choice list screen, R.layout.fragment_onbrd_ng_choice_list_street, exposing the
 * search field, the results list, the loader, the empty-state banner, a close icon and an
 * add-manually button. bind checks twelve child ids in a fixed order and keeps seven in fields.
 * The animation view, one image view and three text views must exist but are not kept. The inflate
 * methods create the tree and pass its root to bind, which throws at the first missing id.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import strings.StringDecoder;
import androidx.viewbinding.ViewBinding;
import ua.dorraren.mobile.app.pbu.R;
import views.ViewFinder;

public final class StreetChoiceListBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootLayout;

    /**
     * Bound from R.id.buttonAddManually.
     */
    @NonNull
    public final MaterialButton addManuallyButton;

    @NonNull
    public final ImageView closeImageView;

    /**
     * The editable field from R.id.editTextSearch. Its surrounding TextInputLayout is kept
     * separately in searchInputLayout.
     */
    @NonNull
    public final TextInputEditText searchEditText;

    /**
     * Bound from R.id.emptyStateBanner. It is a ConstraintLayout nested inside the root, not the
     * root itself.
     */
    @NonNull
    public final ConstraintLayout emptyStateLayout;

    /**
     * Bound from R.id.loaderLayout. Together with recyclerView and emptyStateLayout, it lets
     * callers show the loading, result or empty state.
     */
    @NonNull
    public final FrameLayout loaderLayout;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextInputLayout searchInputLayout;

    public StreetChoiceListBinding(
        @NonNull final ConstraintLayout rootLayout,
        @NonNull final MaterialButton addManuallyButton,
        @NonNull final ImageView closeImageView,
        @NonNull final TextInputEditText searchEditText,
        @NonNull final ConstraintLayout emptyStateLayout,
        @NonNull final FrameLayout loaderLayout,
        @NonNull final RecyclerView recyclerView,
        @NonNull final TextInputLayout searchInputLayout
    ) {
        this.rootLayout = rootLayout;
        this.addManuallyButton = addManuallyButton;
        this.closeImageView = closeImageView;
        this.searchEditText = searchEditText;
        this.emptyStateLayout = emptyStateLayout;
        this.loaderLayout = loaderLayout;
        this.recyclerView = recyclerView;
        this.searchInputLayout = searchInputLayout;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootLayout;
    }

    @NonNull
    public static StreetChoiceListBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, leaving the root unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static StreetChoiceListBinding inflate(
        @NonNull LayoutInflater inflater,
        ViewGroup parent, boolean attachToParent
    ) {
        // attachToRoot is false so the returned View is the layout root. A non-null parent only
        // supplies its layout params.
        View root = inflater.inflate(R.layout.fragment_onbrd_ng_choice_list_street, parent, false);
        // Asking to attach with a null parent throws NullPointerException in addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static StreetChoiceListBinding bind(@NonNull View rootView) {
        // id is reassigned before each lookup, so after a break it names the view that was not
        // found.
        int id;
        missingId:
        {
            // The order of these twelve lookups decides which id is reported when several are
            // missing. For example, if recyclerView and titleTextView are both absent,
            // recyclerView is named.
            id = R.id.buttonAddManually;
            MaterialButton addManuallyButton = ViewFinder.find(rootView, id);
            if (addManuallyButton == null) {
                break missingId;
            }

            id = R.id.closeImageView;
            ImageView closeImageView = ViewFinder.find(rootView, id);
            if (closeImageView == null) {
                break missingId;
            }

            id = R.id.editTextSearch;
            TextInputEditText searchEditText = ViewFinder.find(rootView, id);
            if (searchEditText == null) {
                break missingId;
            }

            id = R.id.emptyStateBanner;
            ConstraintLayout emptyStateLayout = ViewFinder.find(rootView, id);
            if (emptyStateLayout == null) {
                break missingId;
            }

            // The Lottie animation view is only checked for presence and is not kept.
            id = R.id.imageAnimationView;
            LottieAnimationView imageAnimationView = ViewFinder.find(rootView, id);
            if (imageAnimationView == null) {
                break missingId;
            }

            // imageView8 is a presence check only.
            id = R.id.imageView8;
            ImageView imageView = ViewFinder.find(rootView, id);
            if (imageView == null) {
                break missingId;
            }

            id = R.id.loaderLayout;
            FrameLayout loaderLayout = ViewFinder.find(rootView, id);
            if (loaderLayout == null) {
                break missingId;
            }

            id = R.id.recyclerView;
            RecyclerView recyclerView = ViewFinder.find(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.searchInputLayout;
            TextInputLayout searchInputLayout = ViewFinder.find(rootView, id);
            if (searchInputLayout == null) {
                break missingId;
            }

            // textView38, textView39 and titleTextView below are only checked for presence. This
            // class has no fields for them.
            id = R.id.textView38;
            TextView textView = ViewFinder.find(rootView, id);
            if (textView == null) {
                break missingId;
            }

            id = R.id.textView39;
            TextView textView39 = ViewFinder.find(rootView, id);
            if (textView39 == null) {
                break missingId;
            }

            id = R.id.titleTextView;
            TextView titleTextView = ViewFinder.find(rootView, id);
            if (titleTextView == null) {
                break missingId;
            }

            // Seven of the twelve found views go to the constructor. The root cast throws
            // ClassCastException if the root is not a ConstraintLayout.
            return new StreetChoiceListBinding(
                (ConstraintLayout) rootView,
                addManuallyButton,
                closeImageView,
                searchEditText,
                emptyStateLayout,
                loaderLayout,
                recyclerView,
                searchInputLayout
            );
        }
        // Resolves the failed id to its package:type/entry resource name.
        String missingId = rootView.getResources().getResourceName(id);
        // The text from StringDecoder.decode is put in front of the resource name, and the
        // exception signals a missing view.
        throw new NullPointerException(StringDecoder.decode(29200).concat(missingId));
    }
}
