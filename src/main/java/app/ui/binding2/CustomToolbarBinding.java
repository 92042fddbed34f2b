/*
 * Holds typed references to the views of the toolbar layout custom_toolbar_new_generation, so
 * callers reach them without repeated id lookups. The two inflate methods build that layout and
 * hand its root to bind; a caller that already has the inflated view calls bind directly. bind
 * looks up eight children by id in a fixed order, casts each one to its widget class and passes
 * them all to the constructor. If any child is absent, bind throws a NullPointerException naming
 * the first missing id, so bind never returns a binding that lacks a view.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.chip.Chip;
import com.google.android.material.progressindicator.CircularProgressIndicator;

import strings.StringDecoder;
import ua.dorraren.mobile.app.pbu.R;

public final class CustomToolbarBinding implements androidx.viewbinding.ViewBinding {
    /**
     * The inflated top-level view, which getRoot returns; bind fills it by casting the view it is
     * given to ConstraintLayout, so the layout's root must be of that type.
     */
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final View bottomLine;

    /**
     * Looked up under the id containerStepIndicator, not under this field's name.
     */
    @NonNull
    public final ConstraintLayout stepIndicatorContainer;

    /**
     * Looked up under the id ivBack.
     */
    @NonNull
    public final ImageView backButton;

    /**
     * Looked up under the id logoImage.
     */
    @NonNull
    public final ImageView logo;

    @NonNull
    public final CircularProgressIndicator stepIndicator;

    @NonNull
    public final TextView stepIndicatorText;

    @NonNull
    public final TextView title;

    /**
     * Looked up under the id tvSupport.
     */
    @NonNull
    public final Chip supportChip;

    /**
     * Stores the references as given, with no lookups or checks; only bind ensures that every
     * argument is present.
     */
    public CustomToolbarBinding(@NonNull final ConstraintLayout rootView,
                                 @NonNull final View bottomLine,
                                 @NonNull final ConstraintLayout stepIndicatorContainer,
                                 @NonNull final ImageView backButton,
                                 @NonNull final ImageView logo,
                                 @NonNull final CircularProgressIndicator stepIndicator,
                                 @NonNull final TextView stepIndicatorText,
                                 @NonNull final TextView title,
                                 @NonNull final Chip supportChip) {
        this.rootView = rootView;
        this.bottomLine = bottomLine;
        this.stepIndicatorContainer = stepIndicatorContainer;
        this.backButton = backButton;
        this.logo = logo;
        this.stepIndicator = stepIndicator;
        this.stepIndicatorText = stepIndicatorText;
        this.title = title;
        this.supportChip = supportChip;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static CustomToolbarBinding inflate(@NonNull final LayoutInflater inflater) {
        // Passes a null parent, so layout params declared on the root in XML get no parent to
        // resolve against and the root is not attached; the caller must add it to a hierarchy
        // itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CustomToolbarBinding inflate(@NonNull final LayoutInflater inflater,
                                               @Nullable final ViewGroup parent,
                                               final boolean attachToParent) {
        // Inflates with attachToRoot false even when attaching: passing parent lets the inflater
        // build the root's layout params, and the addView below does the attaching. When
        // attachToParent is true, parent must be non-null or addView throws.
        View root = inflater.inflate(R.layout.custom_toolbar_new_generation, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CustomToolbarBinding bind(@NonNull final View rootView) {
        // viewId is set before each lookup so that, when a lookup fails, the code after the
        // labeled block still knows which id to report.
        int viewId;
        // Each break leaves this block at the first missing child and skips the remaining lookups
        // and the constructor; the successful path returns from inside the block.
        missingId: {
        viewId = R.id.bottomLine;
        // findChildViewById searches below the root, so a match on the root's own id does not
        // count; a view of the wrong class under an id fails at the cast with ClassCastException
        // rather than being reported as missing.
        View bottomLine = androidx.viewbinding.ViewBindings.findChildViewById(rootView, viewId);
        if (bottomLine == null) {
            break missingId;
        }

        viewId = R.id.containerStepIndicator;
        ConstraintLayout stepIndicatorContainer = (ConstraintLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, viewId);
        if (stepIndicatorContainer == null) {
            break missingId;
        }

        viewId = R.id.ivBack;
        ImageView backButton = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, viewId);
        if (backButton == null) {
            break missingId;
        }

        viewId = R.id.logoImage;
        ImageView logo = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, viewId);
        if (logo == null) {
            break missingId;
        }

        viewId = R.id.stepIndicator;
        CircularProgressIndicator stepIndicator = (CircularProgressIndicator) androidx.viewbinding.ViewBindings.findChildViewById(rootView, viewId);
        if (stepIndicator == null) {
            break missingId;
        }

        viewId = R.id.stepIndicatorText;
        TextView stepIndicatorText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, viewId);
        if (stepIndicatorText == null) {
            break missingId;
        }

        viewId = R.id.title;
        TextView title = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, viewId);
        if (title == null) {
            break missingId;
        }

        viewId = R.id.tvSupport;
        Chip supportChip = (Chip) androidx.viewbinding.ViewBindings.findChildViewById(rootView, viewId);
        if (supportChip == null) {
            break missingId;
        }

        // The root cast runs only after all eight lookups succeed; a root that is not a
        // ConstraintLayout then throws ClassCastException.
        return new CustomToolbarBinding((ConstraintLayout) rootView, bottomLine, stepIndicatorContainer,
                backButton, logo, stepIndicator, stepIndicatorText, title, supportChip);
        }
        // getResourceName gives a name of the form package:id/entry for the failed id; for
        // example, if only tvSupport is absent, the first seven lookups pass and the message ends
        // with package:id/tvSupport.
        String missingId = rootView.getResources().getResourceName(viewId);
        // The message prefix comes from StringDecoder with a fixed key, and the resource name is
        // appended to it.
        throw new NullPointerException(StringDecoder.decode(10250).concat(missingId));
    }
}
