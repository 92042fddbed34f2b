/*
 * Binds fragment_status_push_3ds and exposes seven child views: the description and header texts,
 * a done button, an icon, and three operation text views. bind also looks up sumOperationTitle,
 * which must exist but is not kept. It throws, naming the first child that is missing. Fields and
 * lookups share names except the button, which is stored as doneButton but found by R.id.doneBtn.
 * Both inflate overloads return through bind.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;

import androidx.viewbinding.ViewBinding;
import strings.StringDecoder;
import i8.ViewFinder;
import ua.dorraren.mobile.app.pbu.R;

public final class StatusRalmetoBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final TextView descriptionTextView;

    @NonNull
    public final MaterialButton doneButton;

    @NonNull
    public final TextView headerTextView;

    @NonNull
    public final ImageView iconImageView;

    @NonNull
    public final TextView sumOperation;

    @NonNull
    public final TextView sumOperationDate;

    @NonNull
    public final TextView sumOperationType;

    /**
     * Takes the seven child views in field order; bind passes its local doneBtn into the
     * doneButton position.
     */
    public StatusRalmetoBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView descriptionTextView, @NonNull MaterialButton doneButton,
            @NonNull TextView headerTextView, @NonNull ImageView iconImageView,
            @NonNull TextView sumOperation, @NonNull TextView sumOperationDate,
            @NonNull TextView sumOperationType) {
        this.rootView = rootView;
        this.descriptionTextView = descriptionTextView;
        this.doneButton = doneButton;
        this.headerTextView = headerTextView;
        this.iconImageView = iconImageView;
        this.sumOperation = sumOperation;
        this.sumOperationDate = sumOperationDate;
        this.sumOperationType = sumOperationType;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static StatusRalmetoBinding bind(@NonNull View rootView) {
        // Tracks the id being looked up, so the throw after the labelled block reports the first
        // child not found.
        int id;
        missingId:
        {
            id = R.id.descriptionTextView;
            TextView descriptionTextView = (TextView) ViewFinder.findChildViewById(rootView,
                    R.id.descriptionTextView);
            if (descriptionTextView == null) {
                break missingId;
            }

            // The id is doneBtn while the field is doneButton; renaming the id in the layout means
            // changing this lookup and its null check together.
            id = R.id.doneBtn;
            MaterialButton doneBtn = (MaterialButton) ViewFinder.findChildViewById(rootView,
                    R.id.doneBtn);
            if (doneBtn == null) {
                break missingId;
            }

            id = R.id.headerTextView;
            TextView headerTextView = (TextView) ViewFinder.findChildViewById(rootView,
                    R.id.headerTextView);
            if (headerTextView == null) {
                break missingId;
            }

            id = R.id.iconImageView;
            ImageView iconImageView = (ImageView) ViewFinder.findChildViewById(rootView,
                    R.id.iconImageView);
            if (iconImageView == null) {
                break missingId;
            }

            id = R.id.sumOperation;
            TextView sumOperation = (TextView) ViewFinder.findChildViewById(rootView,
                    R.id.sumOperation);
            if (sumOperation == null) {
                break missingId;
            }

            id = R.id.sumOperationDate;
            TextView sumOperationDate = (TextView) ViewFinder.findChildViewById(rootView,
                    R.id.sumOperationDate);
            if (sumOperationDate == null) {
                break missingId;
            }

            // Checked but not passed to the constructor, so callers have no field for this view.
            id = R.id.sumOperationTitle;
            TextView sumOperationTitle = (TextView) ViewFinder.findChildViewById(rootView,
                    R.id.sumOperationTitle);
            if (sumOperationTitle == null) {
                break missingId;
            }

            id = R.id.sumOperationType;
            TextView sumOperationType = (TextView) ViewFinder.findChildViewById(rootView,
                    R.id.sumOperationType);
            if (sumOperationType == null) {
                break missingId;
            }

            // Reached only after all eight lookups succeed; arguments follow the constructor's
            // parameter order.
            return new StatusRalmetoBinding((ConstraintLayout) rootView, descriptionTextView,
                    doneBtn, headerTextView, iconImageView, sumOperation, sumOperationDate,
                    sumOperationType);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // For example, with only sumOperationDate missing, the first five lookups succeed, id
        // holds R.id.sumOperationDate, and that resource name ends the message.
        throw new NullPointerException(StringDecoder.decode(34123).concat(missingId));
    }

    @NonNull
    public static StatusRalmetoBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent and no attachment, the returned root has no container until the caller
        // adds it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static StatusRalmetoBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Passing parent with false lets it supply layout params without attaching; attaching
        // happens only in the addView call below.
        View root = inflater.inflate(R.layout.fragment_status_push_3ds, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
