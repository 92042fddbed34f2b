/*
 * Binds layout fragment_onbrd_signing_app_success_prepare_contract, exposing only its
 * ConstraintLayout root and the buttonNext MaterialButton. The inflate overloads build the layout
 * and pass its root to bind. bind requires five children to be present but keeps just one, and it
 * throws naming the first absent id.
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

public final class OnboardingSigningPrepareContractBinding implements ViewBinding {
    @NonNull
    public final MaterialButton buttonNext;
    @NonNull
    public final ConstraintLayout root;

    public OnboardingSigningPrepareContractBinding(@NonNull ConstraintLayout root, @NonNull MaterialButton buttonNext2) {
        this.root = root;
        this.buttonNext = buttonNext2;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return this.root;
    }

    @NonNull
    public static OnboardingSigningPrepareContractBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static OnboardingSigningPrepareContractBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The layout is inflated unattached and added manually, so bind always gets the inflated
        // root. attachToParent true requires a non-null parent.
        View root2 = inflater.inflate(R.layout.fragment_onbrd_signing_app_success_prepare_contract, parent, false);
        if (attachToParent) {
            parent.addView(root2);
        }
        return bind(root2);
    }

    @NonNull
    public static OnboardingSigningPrepareContractBinding bind(@NonNull View rootView) {
        // id tracks the view being looked up so a missing one can be named in the error
        int id = R.id.backgroundView;
        // backgroundView, imageView3, textView10 and textView6 are checked only for presence. A
        // layout lacking any of them is rejected even though none is stored.
        if (ViewBindings.findChildViewById(rootView, R.id.backgroundView) != null) {
            id = R.id.buttonNext;
            MaterialButton buttonNext2 = (MaterialButton) ViewBindings.findChildViewById(rootView, R.id.buttonNext);
            if (buttonNext2 != null) {
                id = R.id.imageView3;
                if (((ImageView) ViewBindings.findChildViewById(rootView, R.id.imageView3)) != null) {
                    id = R.id.textView10;
                    if (((TextView) ViewBindings.findChildViewById(rootView, R.id.textView10)) != null) {
                        id = R.id.textView6;
                        if (((TextView) ViewBindings.findChildViewById(rootView, R.id.textView6)) != null) {
                            // Only buttonNext from the lookups reaches the constructor. The root
                            // cast requires a ConstraintLayout.
                            return new OnboardingSigningPrepareContractBinding((ConstraintLayout) rootView, buttonNext2);
                        }
                    }
                }
            }
        }
        // The message is StringDecoder's text for 16189 concatenated with the resource name of the
        // last id assigned before the failing check.
        throw new NullPointerException(StringDecoder.decode(16189).concat(rootView.getResources().getResourceName(id)));
    }
}
