/*
 * Binds the fragment_onbrd_ng_benefits layout and exposes its OK button, card image and benefits
 * RecyclerView. bind requires two more views, imageView9 and tvTitle, which are checked but not
 * stored. Its ConstraintLayout root is returned by getRoot. The inflate overloads build the view
 * tree and always finish through bind, so a missing view throws before any caller receives a
 * binding.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import strings.StringDecoder;
import ua.dorraren.mobile.app.pbu.R;

public final class FragmentOnbrdNgBenefitsBinding implements ViewBinding {
    @NonNull
    public final MaterialButton buttonOk;

    @NonNull
    public final ImageView ivCard;

    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final RecyclerView rvBenefits;

    /**
     * The arguments are stored as given. Only bind ensures they are non-null and come from the
     * same tree.
     */
    public FragmentOnbrdNgBenefitsBinding(
            @NonNull ConstraintLayout root,
            @NonNull MaterialButton buttonOk,
            @NonNull ImageView ivCard,
            @NonNull RecyclerView rvBenefits) {
        this.root = root;
        this.buttonOk = buttonOk;
        this.ivCard = ivCard;
        this.rvBenefits = rvBenefits;
    }

    @NonNull
    public static FragmentOnbrdNgBenefitsBinding bind(@NonNull View rootView) {
        // id advances through buttonOk, imageView9, ivCard, rvBenefits and tvTitle. At a failed
        // lookup it holds that view's id, so if ivCard alone is missing the message ends in the
        // name of ivCard.
        int id = R.id.buttonOk;
        MaterialButton materialButton = ViewBindings.findChildViewById(rootView, R.id.buttonOk);
        if (materialButton != null) {
            // imageView9 is looked up only as a presence check; the local is not passed on.
            id = R.id.imageView9;
            ImageView imageView9 = ViewBindings.findChildViewById(rootView, R.id.imageView9);
            if (imageView9 != null) {
                id = R.id.ivCard;
                ImageView ivCard = ViewBindings.findChildViewById(rootView, R.id.ivCard);
                if (ivCard != null) {
                    id = R.id.rvBenefits;
                    RecyclerView rvBenefits = ViewBindings.findChildViewById(rootView, R.id.rvBenefits);
                    if (rvBenefits != null) {
                        id = R.id.tvTitle;
                        // tvTitle is the last check. If it is absent, every earlier view was
                        // found, yet bind still throws.
                        TextView tvTitle = ViewBindings.findChildViewById(rootView, R.id.tvTitle);
                        if (tvTitle != null) {
                            // The order of arguments must match the constructor: root, button,
                            // card image, list.
                            return new FragmentOnbrdNgBenefitsBinding(
                                    (ConstraintLayout) rootView, materialButton, ivCard, rvBenefits);
                        }
                    }
                }
            }
        }
        throw new NullPointerException(StringDecoder.decode(11190).concat(rootView.getResources().getResourceName(id)));
    }

    @NonNull
    public static FragmentOnbrdNgBenefitsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, (ViewGroup) null, false);
    }

    @NonNull
    public static FragmentOnbrdNgBenefitsBinding inflate(
            @NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The root is added to parent only when attachToParent is true. The single-argument
        // overload passes a null parent and false, so that path never calls addView.
        View root = inflater.inflate(R.layout.fragment_onbrd_ng_benefits, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    @NonNull
    public final View getRoot() {
        return root;
    }
}
