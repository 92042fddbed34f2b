/*
 * Binds a list-item layout whose root is a MaterialCardView, exposing a check-mark ImageView, two
 * TextViews and the card itself. Inflating always goes through bind, which requires four
 * descendants to exist and keeps three of them; valueBackground only has to be present. rootView
 * and cardView end up as the same object, so either field reaches the card.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import strings.StringDecoder;
import ua.dorraren.mobile.app.pbu.R;

public final class DepositTermSelectItemBinding implements ViewBinding {
    @NonNull
    public final MaterialCardView rootView;

    @NonNull
    public final ImageView checkedImageView;

    @NonNull
    public final TextView description;

    @NonNull
    public final TextView interest;

    @NonNull
    public final MaterialCardView cardView;

    public DepositTermSelectItemBinding(@NonNull MaterialCardView rootView,
                                        @NonNull ImageView checkedImageView, @NonNull TextView description, @NonNull TextView interest,
                                        @NonNull MaterialCardView cardView) {
        this.rootView = rootView;
        this.checkedImageView = checkedImageView;
        this.description = description;
        this.interest = interest;
        this.cardView = cardView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static DepositTermSelectItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DepositTermSelectItemBinding inflate(@NonNull LayoutInflater inflater,
                                                       ViewGroup parent, boolean attachToParent) {
        // Attachment is left to the addView call below, so the parent still supplies layout params
        // without the inflater adding the view itself.
        View root = inflater.inflate(R.layout.item_list_depopen_term_select, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DepositTermSelectItemBinding bind(@NonNull View rootView) {
        // id holds the last looked-up view id, reported if that view is missing.
        int id;
        missingId: {
            id = R.id.checkedImageView;
            // findChildViewById is generic, so assigning its result to ImageView is a cast. A view
            // with this id but a different class throws ClassCastException instead of taking the
            // null branch.
            ImageView checkedImageView = ViewBindings.findChildViewById(rootView, id);
            if (checkedImageView == null) {
                break missingId;
            }

            id = R.id.description;
            TextView description = ViewBindings.findChildViewById(rootView, id);
            if (description == null) {
                break missingId;
            }

            id = R.id.interest;
            TextView interest = ViewBindings.findChildViewById(rootView, id);
            if (interest == null) {
                break missingId;
            }

            // The root is cast before the valueBackground check. A root that is not a
            // MaterialCardView throws ClassCastException even when valueBackground is also absent.
            MaterialCardView cardView = (MaterialCardView) rootView;

            id = R.id.valueBackground;
            // This lookup only enforces presence: a missing valueBackground makes bind throw, but
            // a found one is not kept in any field.
            View valueBackground = ViewBindings.findChildViewById(rootView, id);
            if (valueBackground == null) {
                break missingId;
            }

            return new DepositTermSelectItemBinding(cardView, checkedImageView,
                    description, interest, cardView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringDecoder.decode(30142).concat(missingId));
    }
}
