/*
 * Binds the layout for entering another payment card: number, expiry and CVV inputs with their
 * groups, an error text, a loader, a scan button, a next button and a toolbar. inflate turns the
 * layout into a tree, and bind checks sixteen ids in alphabetical order of name. It stops at the
 * first absent id with a NullPointerException carrying that resource name. Only ten child views
 * are stored in fields; the background, card view, three labels and animation view are checked and
 * then dropped. The root must be a ConstraintLayout and is cast just before construction.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import androidx.viewbinding.ViewBinding;
import strings.StringDecoder;
import ua.dorraren.mobile.app.pbu.R;
import views.ViewFinder;

/**
 * The implementation of {@link ViewBinding} to work with {@code fragment_payment_enter_other_card)} layout.
 */
public final class PaymentEnterOtherCard implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * A ConstraintLayout Group, which sets visibility on whichever views it references as a unit;
     * cvvText is kept separately for reading and writing the input.
     */
    @NonNull
    public final Group cvvGroup;

    @NonNull
    public final EditText cvvText;

    @NonNull
    public final TextView errorTextView;

    @NonNull
    public final Group expDateGroup;

    @NonNull
    public final EditText expDateText;

    /**
     * Only this container is stored; the animation view that bind also checks has no field.
     */
    @NonNull
    public final FrameLayout loaderLayout;

    @NonNull
    public final MaterialButton nextButton;

    @NonNull
    public final EditText numberText;

    @NonNull
    public final FloatingActionButton scanButton;

    @NonNull
    public final MaterialToolbar toolbar;

    /**
     * Stores references without validation. Only bind checks that every view is non-null and found
     * under one root.
     */
    public PaymentEnterOtherCard(
            @NonNull final ConstraintLayout rootView, @NonNull final Group cvvGroup,
            @NonNull final EditText cvvText, @NonNull final TextView errorTextView,
            @NonNull final Group expDateGroup, @NonNull final EditText expDateText,
            @NonNull final FrameLayout loaderLayout, @NonNull final MaterialButton nextButton,
            @NonNull final EditText numberText, @NonNull final FloatingActionButton scanButton,
            @NonNull final MaterialToolbar toolbar) {
        super();
        this.rootView = rootView;
        this.cvvGroup = cvvGroup;
        this.cvvText = cvvText;
        this.errorTextView = errorTextView;
        this.expDateGroup = expDateGroup;
        this.expDateText = expDateText;
        this.loaderLayout = loaderLayout;
        this.nextButton = nextButton;
        this.numberText = numberText;
        this.scanButton = scanButton;
        this.toolbar = toolbar;
    }

    @NonNull
    @Override
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static PaymentEnterOtherCard inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PaymentEnterOtherCard inflate(@NonNull final LayoutInflater inflater, final ViewGroup parent,
                                                final boolean attachToParent) {
        // The parent gives the root its layout params, and the false flag keeps the returned view
        // as the layout root so bind searches the right tree.
        final var root = inflater.inflate(R.layout.fragment_payment_enter_other_card, parent, false);
        // If attachToParent is true with a null parent, addView throws NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PaymentEnterOtherCard bind(@NonNull final View rootView) {
        // Each required view is looked up in turn; the first missing one is reported by its id.
        int id;
        missingId: {
            // Presence check with no local kept, so the view's type does not matter here.
            id = R.id.backgroundView;
            if (ViewFinder.findChildViewById(rootView, id) == null) {
                break missingId;
            }
            id = R.id.cardView;
            // cardView is required but not stored, as are the three label texts and the animation
            // view below.
            final MaterialCardView cardView = ViewFinder.findChildViewById(rootView, id);
            if (cardView == null) {
                break missingId;
            }
            id = R.id.cvvGroup;
            final Group cvvGroup = ViewFinder.findChildViewById(rootView, id);
            if (cvvGroup == null) {
                break missingId;
            }
            id = R.id.cvvLabelText;
            final TextView cvvLabelText = ViewFinder.findChildViewById(rootView, id);
            if (cvvLabelText == null) {
                break missingId;
            }
            id = R.id.cvvText;
            final EditText cvvText = ViewFinder.findChildViewById(rootView, id);
            if (cvvText == null) {
                break missingId;
            }
            id = R.id.dateLabelText;
            final TextView dateLabelText = ViewFinder.findChildViewById(rootView, id);
            if (dateLabelText == null) {
                break missingId;
            }
            id = R.id.errorTextView;
            final TextView errorTextView = ViewFinder.findChildViewById(rootView, id);
            if (errorTextView == null) {
                break missingId;
            }
            id = R.id.expDateGroup;
            final Group expDateGroup = ViewFinder.findChildViewById(rootView, id);
            if (expDateGroup == null) {
                break missingId;
            }
            id = R.id.expDateText;
            final EditText expDateText = ViewFinder.findChildViewById(rootView, id);
            if (expDateText == null) {
                break missingId;
            }
            id = R.id.imageAnimationView;
            final LottieAnimationView imageAnimationView = ViewFinder.findChildViewById(rootView, id);
            if (imageAnimationView == null) {
                break missingId;
            }
            id = R.id.loaderLayout;
            final FrameLayout loaderLayout = ViewFinder.findChildViewById(rootView, id);
            if (loaderLayout == null) {
                break missingId;
            }
            id = R.id.nextButton;
            final MaterialButton nextButton = ViewFinder.findChildViewById(rootView, id);
            if (nextButton == null) {
                break missingId;
            }
            id = R.id.numberLabelText;
            final TextView numberLabelText = ViewFinder.findChildViewById(rootView, id);
            if (numberLabelText == null) {
                break missingId;
            }
            id = R.id.numberText;
            final EditText numberText = ViewFinder.findChildViewById(rootView, id);
            if (numberText == null) {
                break missingId;
            }
            id = R.id.scanButton;
            final FloatingActionButton scanButton = ViewFinder.findChildViewById(rootView, id);
            if (scanButton == null) {
                break missingId;
            }
            id = R.id.toolbar;
            final MaterialToolbar toolbar = ViewFinder.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }
            // The cast to ConstraintLayout happens only here, after all sixteen lookups; a root of
            // another type throws ClassCastException at this point.
            return new PaymentEnterOtherCard((ConstraintLayout) rootView, cvvGroup, cvvText, errorTextView, expDateGroup, expDateText, loaderLayout, nextButton, numberText, scanButton, toolbar);
        }
        // Error path: id is left on the first missing view, for example R.id.cvvText when only
        // that one is absent, and its resource name is appended to the decoded prefix.
        final var missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringDecoder.decode(38278).concat(missingId));
    }

}
