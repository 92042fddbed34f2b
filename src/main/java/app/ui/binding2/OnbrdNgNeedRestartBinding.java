/*
 * Binds fragment_onbrd_ng_need_restart, keeping the restart MaterialButton and the
 * ConstraintLayout root. bind checks the button, one image and two text views in that order. It
 * throws at the first missing one with its resource name, and stores only the button. Creation
 * through inflate always ends in bind, so freshly inflated views go through the same checks.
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

public final class OnbrdNgNeedRestartBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final MaterialButton buttonRestart;

    public OnbrdNgNeedRestartBinding(@NonNull ConstraintLayout rootView,
            @NonNull MaterialButton buttonRestart) {
        this.rootView = rootView;
        this.buttonRestart = buttonRestart;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static OnbrdNgNeedRestartBinding bind(@NonNull View rootView) {
        // Holds the id of the latest lookup, so the throw after the block can report which child
        // was absent.
        int id;
        missingId:
        {
            id = R.id.buttonRestart;
            MaterialButton buttonRestart = (MaterialButton) ViewFinder.findChildViewById(rootView,
                    R.id.buttonRestart);
            if (buttonRestart == null) {
                break missingId;
            }

            id = R.id.imageView7;
            // Checked only for presence; like the two text views after it, it is not passed to the
            // constructor.
            ImageView imageView7 = (ImageView) ViewFinder.findChildViewById(rootView,
                    R.id.imageView7);
            if (imageView7 == null) {
                break missingId;
            }

            id = R.id.textView36;
            TextView textView36 = (TextView) ViewFinder.findChildViewById(rootView,
                    R.id.textView36);
            if (textView36 == null) {
                break missingId;
            }

            id = R.id.textView37;
            TextView textView37 = (TextView) ViewFinder.findChildViewById(rootView,
                    R.id.textView37);
            if (textView37 == null) {
                break missingId;
            }

            // The root cast throws ClassCastException if the layout's top element is not a
            // ConstraintLayout.
            return new OnbrdNgNeedRestartBinding((ConstraintLayout) rootView, buttonRestart);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringDecoder.decode(34106).concat(missingId));
    }

    @NonNull
    public static OnbrdNgNeedRestartBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and attachToParent false, which skips the addView call that
        // needs a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static OnbrdNgNeedRestartBinding inflate(@NonNull LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_onbrd_ng_need_restart, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
