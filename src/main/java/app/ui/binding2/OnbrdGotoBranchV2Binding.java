/*
 * Binds the layout fragment_onbrd_goto_branch_v2. inflate creates it and passes the root to bind,
 * which checks six children in a fixed order. bind then either wraps the root or throws with the
 * name of the first child not found. A child counts as absent when ViewFinder.find returns null
 * for its id. Only the root is kept, so callers reach any child through getRoot.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;

import strings.StringDecoder;
import ua.dorraren.mobile.app.pbu.R;
import ua.dorraren.mobile.app.utils.view.ListItemButtonUnderlined;
import views.ViewFinder;

/**
 * Binding for fragment_onbrd_goto_branch_v2 that exposes only the root. All six child ids are
 * still required, so removing any of them makes bind throw.
 */
public final class OnbrdGotoBranchV2Binding implements ViewBinding {
    /**
     * The same view bind received, now typed as a ScrollView.
     */
    @NonNull
    public final ScrollView rootView;

    public OnbrdGotoBranchV2Binding(
            @NonNull ScrollView rootView
    ) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static OnbrdGotoBranchV2Binding inflate(
            @NonNull LayoutInflater inflater
    ) {
        // With no parent, the root gets no container layout params and is not attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static OnbrdGotoBranchV2Binding inflate(
            @NonNull LayoutInflater inflater,
            ViewGroup parent,
            boolean attachToParent
    ) {
        // Passing false keeps inflate from attaching, so it returns the new root and leaves
        // attaching to the branch below.
        View root = inflater.inflate(R.layout.fragment_onbrd_goto_branch_v2, parent, false);

        // Attaching needs a non-null parent, because addView is called on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static OnbrdGotoBranchV2Binding bind(
            @NonNull View rootView
    ) {
        // Holds the id being checked, so after a break it still names the child that was missing.
        int id;

        missingViewException: {
            // None of these lookups is kept. They serve only as presence and type checks, in this
            // order.
            id = R.id.buttonNext;
            // The order of the checks decides which id is reported when several are missing:
            // buttonNext is checked first and textView6 last.
            MaterialButton buttonNext = (MaterialButton) ViewFinder.find(rootView, id);
            if (buttonNext == null) {
                break missingViewException;
            }
            id = R.id.imageView3;
            // Each cast checks the view's class, so a child of the wrong type throws
            // ClassCastException instead of the missing-view exception.
            ImageView imageView3 = (ImageView) ViewFinder.find(rootView, id);
            if (imageView3 == null) {
                break missingViewException;
            }
            id = R.id.linearLayout5;
            LinearLayout linearLayout5 = (LinearLayout) ViewFinder.find(rootView, id);
            if (linearLayout5 == null) {
                break missingViewException;
            }
            id = R.id.messageTextView;
            TextView messageTextView = (TextView) ViewFinder.find(rootView, id);
            if (messageTextView == null) {
                break missingViewException;
            }
            id = R.id.ourBranches;
            // The view under ourBranches must be a ListItemButtonUnderlined, or the cast throws
            // ClassCastException.
            ListItemButtonUnderlined ourBranches = (ListItemButtonUnderlined) ViewFinder.find(rootView, id);
            if (ourBranches == null) {
                break missingViewException;
            }
            id = R.id.textView6;
            TextView textView6 = (TextView) ViewFinder.find(rootView, id);
            if (textView6 == null) {
                break missingViewException;
            }
            // The root must be a ScrollView. This cast runs only after every child has been found.
            return new OnbrdGotoBranchV2Binding((ScrollView) rootView);
        }

        // Looked up only on failure, to build the message from the id that stopped the checks.
        String resourceName = rootView.getResources().getResourceName(id);
        // The exception message ends with the resource name of the first missing child.
        throw new NullPointerException(StringDecoder.decode(9324).concat(resourceName));
    }
}
