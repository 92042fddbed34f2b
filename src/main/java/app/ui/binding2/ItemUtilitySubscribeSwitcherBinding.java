/*
 * Binds the item_utility_subscribe_switcher layout. It exposes a top delimiter view, a SwitcherPB,
 * a RowTextPairView3 and the ConstraintLayout root. bind looks up the three child views in order
 * and stores each one, so every required view is also a field. The inflate overloads create the
 * tree and pass it through bind, which throws if any of the three is absent.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import strings.StringDecoder;
import ua.dorraren.mobile.app.pbu.R;
import ua.dorraren.mobile.app.ui.view.RowTextPairView3;
import ua.dorraren.mobile.app.ui.view.SwitcherPB;

public final class ItemUtilitySubscribeSwitcherBinding implements ViewBinding {
    @NonNull
    public final View delimiterTop;

    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final SwitcherPB switcherProlong;

    @NonNull
    public final RowTextPairView3 titleView;

    /**
     * The constructor stores the arguments as given. bind is the path that ensures they are
     * non-null.
     */
    public ItemUtilitySubscribeSwitcherBinding(@NonNull ConstraintLayout root, @NonNull View delimiterTop, @NonNull SwitcherPB switcherProlong, @NonNull RowTextPairView3 titleView) {
        this.root = root;
        this.delimiterTop = delimiterTop;
        this.switcherProlong = switcherProlong;
        this.titleView = titleView;
    }

    @NonNull
    public static ItemUtilitySubscribeSwitcherBinding bind(@NonNull View rootView) {
        // i marks the current lookup. If delimiterTop and switcherProlong are found but titleView
        // is not, i is R.id.titleView at the throw.
        int i = R.id.delimiterTop;
        // delimiterTop is typed as a plain View, so any widget with that id passes.
        View delimiterTop = ViewBindings.findChildViewById(rootView, R.id.delimiterTop);
        if (delimiterTop != null) {
            i = R.id.switcherProlong;
            SwitcherPB switcherPB = ViewBindings.findChildViewById(rootView, R.id.switcherProlong);
            if (switcherPB != null) {
                i = R.id.titleView;
                RowTextPairView3 titleView = ViewBindings.findChildViewById(rootView, R.id.titleView);
                if (titleView != null) {
                    // The root cast assumes a ConstraintLayout. The three found views are passed
                    // in constructor order.
                    return new ItemUtilitySubscribeSwitcherBinding((ConstraintLayout) rootView, delimiterTop, switcherPB, titleView);
                }
            }
        }
        // The message joins the decoded prefix with the full resource name of i.
        throw new NullPointerException(StringDecoder.decode(10777).concat(rootView.getResources().getResourceName(i)));
    }

    @NonNull
    public static ItemUtilitySubscribeSwitcherBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // This overload has no parent and never attaches, so the returned root has no
        // parent-derived layout params.
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ItemUtilitySubscribeSwitcherBinding inflate(@NonNull LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        // The inflater always gets false. When z is true the view is added to viewGroup by hand,
        // which then must not be null.
        View inflate = layoutInflater.inflate(R.layout.item_utility_subscribe_switcher, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    @NonNull
    public final View getRoot() {
        return this.root;
    }
}
