/*
 * Wraps the agreement-receive-check screen layout in typed references to its root, the
 * agreementNoReceived list item and buttonNext. inflate builds the view tree from
 * R.layout.fragment_onbrd_agreement_receive_check and hands its root to bind. bind checks that six
 * ids are present before it constructs the binding, and a missing one ends in a
 * NullPointerException naming that id. The references are final and set once, so a binding stays
 * tied to the tree it was made from.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import strings.StringDecoder;
import ua.dorraren.mobile.app.pbu.R;
import ua.dorraren.mobile.app.utils.view.ListItemButtonUnderlined;

public final class AgreementReceiveCheckBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ListItemButtonUnderlined agreementNoReceived;

    @NonNull
    public final MaterialButton buttonNext;

    /**
     * Stores the given views without checking them; bind is the path that first verifies each one
     * exists and then calls this.
     */
    public AgreementReceiveCheckBinding(@NonNull ConstraintLayout rootView,
            @NonNull ListItemButtonUnderlined agreementNoReceived,
            @NonNull MaterialButton buttonNext) {
        this.rootView = rootView;
        this.agreementNoReceived = agreementNoReceived;
        this.buttonNext = buttonNext;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static AgreementReceiveCheckBinding inflate(@NonNull LayoutInflater inflater) {
        // Shortcut with no parent and no attach, so the inflater has no container to build the
        // root's layout params from.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AgreementReceiveCheckBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false but a non-null parent lets the inflater build layout
        // params for the parent's type. The attach step is left to the explicit addView below, so
        // bind always receives the layout's own root rather than the parent.
        View root = inflater.inflate(R.layout.fragment_onbrd_agreement_receive_check, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AgreementReceiveCheckBinding bind(@NonNull View rootView) {
        // Each id is recorded before its lookup so a missing view can be reported by name.
        int id;
        // Every failed lookup breaks out of this labeled block to the throw below, and only when
        // all six ids resolve does the return inside it run. For example, if backgroundView is
        // absent, id holds R.id.backgroundView and the message ends with that resource's name.
        missingId: {
            id = R.id.agreementNoReceived;
            ListItemButtonUnderlined agreementNoReceived = ViewBindings.findChildViewById(rootView, R.id.agreementNoReceived);
            if (agreementNoReceived == null) {
                break missingId;
            }

            // backgroundView, linearLayoutCompat, linearLayoutCompat2 and textView6 are looked up
            // only to require that they exist; none of them is kept in the binding.
            id = R.id.backgroundView;
            View backgroundView = ViewBindings.findChildViewById(rootView, R.id.backgroundView);
            if (backgroundView == null) {
                break missingId;
            }

            id = R.id.buttonNext;
            MaterialButton buttonNext = ViewBindings.findChildViewById(rootView, R.id.buttonNext);
            if (buttonNext == null) {
                break missingId;
            }

            id = R.id.linearLayoutCompat;
            LinearLayoutCompat linearLayoutCompat = ViewBindings.findChildViewById(rootView, R.id.linearLayoutCompat);
            if (linearLayoutCompat == null) {
                break missingId;
            }

            id = R.id.linearLayoutCompat2;
            LinearLayoutCompat linearLayoutCompat2 = ViewBindings.findChildViewById(rootView, R.id.linearLayoutCompat2);
            if (linearLayoutCompat2 == null) {
                break missingId;
            }

            id = R.id.textView6;
            TextView textView6 = ViewBindings.findChildViewById(rootView, R.id.textView6);
            if (textView6 == null) {
                break missingId;
            }

            // The cast assumes the inflated layout's root is a ConstraintLayout; any other root
            // type fails here with a ClassCastException rather than the missing-view error.
            return new AgreementReceiveCheckBinding((ConstraintLayout) rootView,
                    agreementNoReceived, buttonNext);
        }
        // getResourceName gives the full package:type/entry form of the id, which is appended to
        // the prefix returned by StringDecoder.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringDecoder.decode(30099).concat(missingId));
    }
}
