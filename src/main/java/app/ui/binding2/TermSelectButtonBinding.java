/*
 * Binds the term-select button layout, whose root is a MaterialCardView holding title and
 * description TextViews. inflate creates R.layout.view_depopen_term_select_button, attaches it
 * only on request, and passes the root to bind. bind finds the two text views and exposes the root
 * twice, as rootView and as card. If either text view is missing, it throws a NullPointerException
 * naming that id.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import strings.StringDecoder;
import ua.dorraren.mobile.app.pbu.R;

public final class TermSelectButtonBinding implements ViewBinding {
    @NonNull
    public final MaterialCardView rootView;

    @NonNull
    public final TextView description;

    /**
     * Always the same object as rootView; bind obtains it by casting the root.
     */
    @NonNull
    public final MaterialCardView card;

    @NonNull
    public final TextView title;

    public TermSelectButtonBinding(@NonNull MaterialCardView rootView,
            @NonNull TextView description, @NonNull MaterialCardView card,
            @NonNull TextView title) {
        this.rootView = rootView;
        this.description = description;
        this.card = card;
        this.title = title;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static TermSelectButtonBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TermSelectButtonBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Not attaching during inflation keeps the returned view as the card itself, which bind
        // casts; the parent still gives it layout params.
        View root = inflater.inflate(R.layout.view_depopen_term_select_button, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TermSelectButtonBinding bind(@NonNull View rootView) {
        // Each id is recorded before its lookup so a missing view can be reported by name.
        int id;
        missingId: {
            id = R.id.description;
            TextView description = ViewBindings.findChildViewById(rootView, R.id.description);
            if (description == null) {
                break missingId;
            }

            // The cast sits between the two lookups, so a root of another type throws
            // ClassCastException only after description was found; if description is missing, the
            // NullPointerException comes first.
            MaterialCardView card = (MaterialCardView) rootView;

            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, R.id.title);
            if (title == null) {
                break missingId;
            }

            return new TermSelectButtonBinding((MaterialCardView) rootView, description, card,
                    title);
        }
        // id holds R.id.description or R.id.title, whichever lookup failed, and its resource name
        // completes the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringDecoder.decode(30959).concat(missingId));
    }
}
