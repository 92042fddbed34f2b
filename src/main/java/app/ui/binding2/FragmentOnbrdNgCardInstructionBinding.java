/*
 * Binds the fragment_onbrd_ng_card_instruction layout and exposes only btnGoToDiia and the
 * ConstraintLayout root. bind first finds the button, then checks in a fixed order for ten
 * ImageViews and six TextViews. It builds the binding only when all seventeen are present, and
 * otherwise throws naming the first one that is absent. The inflate overloads create the tree and
 * pass it to bind, so a layout missing any of these views cannot produce a binding.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import strings.StringDecoder;
import ua.dorraren.mobile.app.pbu.R;

public final class FragmentOnbrdNgCardInstructionBinding implements ViewBinding {
    @NonNull
    public final MaterialButton btnGoToDiia;

    @NonNull
    public final ConstraintLayout root;

    /**
     * The constructor takes the root and button as given. Non-null is enforced by bind, not here.
     */
    public FragmentOnbrdNgCardInstructionBinding(@NonNull ConstraintLayout root, @NonNull MaterialButton btnGoToDiia) {
        this.root = root;
        this.btnGoToDiia = btnGoToDiia;
    }

    @NonNull
    public static FragmentOnbrdNgCardInstructionBinding bind(@NonNull View rootView) {
        // id is reassigned before each lookup, so after a null result it still identifies the view
        // that failed. With sixteen required views after the button, this is the only record of
        // which one was missing.
        int id = R.id.btnGoToDiia;
        // The button is kept in a local because it becomes a field. All later lookups discard
        // their result after the null test.
        MaterialButton materialButton = ViewBindings.findChildViewById(rootView, R.id.btnGoToDiia);
        if (materialButton != null) {
            // ivDia through ivUserData are ten ImageView checks. Each cast only fixes the expected
            // type, and a null return is compared directly.
            id = R.id.ivDia;
            if (((ImageView) ViewBindings.findChildViewById(rootView, R.id.ivDia)) != null) {
                id = R.id.ivElipse;
                if (((ImageView) ViewBindings.findChildViewById(rootView, R.id.ivElipse)) != null) {
                    id = R.id.ivFirstLine;
                    if (((ImageView) ViewBindings.findChildViewById(rootView, R.id.ivFirstLine)) != null) {
                        id = R.id.ivFiveLine;
                        if (((ImageView) ViewBindings.findChildViewById(rootView, R.id.ivFiveLine)) != null) {
                            id = R.id.ivFourLine;
                            if (((ImageView) ViewBindings.findChildViewById(rootView, R.id.ivFourLine)) != null) {
                                id = R.id.ivSecondLine;
                                if (((ImageView) ViewBindings.findChildViewById(rootView, R.id.ivSecondLine)) != null) {
                                    id = R.id.ivSelfie;
                                    if (((ImageView) ViewBindings.findChildViewById(rootView, R.id.ivSelfie)) != null) {
                                        id = R.id.ivSetPassword;
                                        if (((ImageView) ViewBindings.findChildViewById(rootView, R.id.ivSetPassword)) != null) {
                                            id = R.id.ivSignDoc;
                                            if (((ImageView) ViewBindings.findChildViewById(rootView, R.id.ivSignDoc)) != null) {
                                                id = R.id.ivThirdLine;
                                                if (((ImageView) ViewBindings.findChildViewById(rootView, R.id.ivThirdLine)) != null) {
                                                    id = R.id.ivUserData;
                                                    if (((ImageView) ViewBindings.findChildViewById(rootView, R.id.ivUserData)) != null) {
                                                        // The TextView checks start here. Like the images,
                                                        // they make the layout's text views required without
                                                        // storing them.
                                                        id = R.id.tvDia;
                                                        if (((TextView) ViewBindings.findChildViewById(rootView, R.id.tvDia)) != null) {
                                                            id = R.id.tvSelfie;
                                                            if (((TextView) ViewBindings.findChildViewById(rootView, R.id.tvSelfie)) != null) {
                                                                id = R.id.tvSetPassword;
                                                                if (((TextView) ViewBindings.findChildViewById(rootView, R.id.tvSetPassword)) != null) {
                                                                    id = R.id.tvSignDoc;
                                                                    if (((TextView) ViewBindings.findChildViewById(rootView, R.id.tvSignDoc)) != null) {
                                                                        id = R.id.tvTitle;
                                                                        if (((TextView) ViewBindings.findChildViewById(rootView, R.id.tvTitle)) != null) {
                                                                            // tvUserDaata is the id as spelled in the layout
                                                                            // resources. Renaming it on one side alone would
                                                                            // make this lookup return null and bind throw.
                                                                            id = R.id.tvUserDaata;
                                                                            if (((TextView) ViewBindings.findChildViewById(rootView, R.id.tvUserDaata)) != null) {
                                                                                // Reaching this line means all seventeen lookups
                                                                                // succeeded. The root cast assumes a
                                                                                // ConstraintLayout.
                                                                                return new FragmentOnbrdNgCardInstructionBinding((ConstraintLayout) rootView, materialButton);
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // The message joins a decoded prefix with the resource name of id. For example, if
        // ivSelfie is absent, id is R.id.ivSelfie and no text views are examined.
        throw new NullPointerException(StringDecoder.decode(13982).concat(rootView.getResources().getResourceName(id)));
    }

    @NonNull
    public static FragmentOnbrdNgCardInstructionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, (ViewGroup) null, false);
    }

    @NonNull
    public static FragmentOnbrdNgCardInstructionBinding inflate(
            @NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // false keeps the inflater from attaching the view, so attachment happens only below,
        // where parent must be non-null if attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_onbrd_ng_card_instruction, parent, false);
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
