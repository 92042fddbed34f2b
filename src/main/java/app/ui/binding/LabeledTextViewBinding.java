/*
 * Binds view_labeled_text_view, a LinearLayout holding label, value and error TextViews, and fails
 * with the name of any required view that is absent.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import strings.StringDecoder;
import ua.dorraren.mobile.app.pbu.R;

public final class LabeledTextViewBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final TextView errorTextView;

    @NonNull
    public final TextView labelTextView;

    @NonNull
    public final TextView valueTextView;

    /**
     * Assigns the views as passed; only bind guarantees they were found first.
     */
    public LabeledTextViewBinding(@NonNull LinearLayout rootView, @NonNull TextView errorTextView, @NonNull TextView labelTextView, @NonNull TextView valueTextView) {
        this.rootView = rootView;
        this.errorTextView = errorTextView;
        this.labelTextView = labelTextView;
        this.valueTextView = valueTextView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static LabeledTextViewBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root's layout_ attributes are ignored until it is attached
        // with params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LabeledTextViewBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
                                                 boolean attachToParent) {
        // attachToRoot false returns the layout root for bind while letting parent, if any, supply
        // layout params.
        View root = inflater.inflate(R.layout.view_labeled_text_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LabeledTextViewBinding bind(@NonNull View rootView) {
        int id;
        // Any miss breaks out of this block with id still set, reaching the single throw below.
        missingId: {
            id = R.id.errorTextView;
            TextView errorTextView = ViewBindings.findChildViewById(rootView, id);
            if (errorTextView == null) {
                break missingId;
            }

            id = R.id.labelTextView;
            TextView labelTextView = ViewBindings.findChildViewById(rootView, id);
            if (labelTextView == null) {
                break missingId;
            }

            id = R.id.valueTextView;
            TextView valueTextView = ViewBindings.findChildViewById(rootView, id);
            if (valueTextView == null) {
                break missingId;
            }

            // Casts the root to LinearLayout, which throws ClassCastException for any other root
            // type.
            return new LabeledTextViewBinding((LinearLayout) rootView, errorTextView, labelTextView,
                    valueTextView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // The message is the StringDecoder text for this key followed by the missing resource's
        // full package:type/entry name.
        throw new NullPointerException(StringDecoder.decode(0x2a2b).concat(missingId));
    }
}
