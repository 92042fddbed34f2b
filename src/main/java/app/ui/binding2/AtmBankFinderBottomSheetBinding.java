/*
 * Wraps an inflated bottom-sheet layout and hands out typed references to three QuadBranchesButton
 * views and a RecyclerView under its ConstraintLayout root. Both inflate overloads end in bind,
 * which looks up each required child by id. It then either builds the binding or throws an
 * exception naming the first id it could not find. Fields are final and set once in the
 * constructor, so callers read views from the binding instead of searching the hierarchy again.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import strings.StringDecoder;
import ua.dorraren.mobile.app.pbu.R;
import ua.dorraren.mobile.app.ui.map.QuadBranchesButton;

public final class AtmBankFinderBottomSheetBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * Holds the child with id fab1; secondButton and thirdButton take fab2 and fab3, and itemsList
     * takes rvItems.
     */
    @NonNull
    public final QuadBranchesButton firstButton;

    @NonNull
    public final QuadBranchesButton secondButton;

    @NonNull
    public final QuadBranchesButton thirdButton;

    @NonNull
    public final RecyclerView itemsList;

    public AtmBankFinderBottomSheetBinding(@NonNull ConstraintLayout rootView,
                                           @NonNull QuadBranchesButton firstButton,
                                           @NonNull QuadBranchesButton secondButton,
                                           @NonNull QuadBranchesButton thirdButton,
                                           @NonNull RecyclerView itemsList) {
        this.rootView = rootView;
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.thirdButton = thirdButton;
        this.itemsList = itemsList;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static AtmBankFinderBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AtmBankFinderBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
                                                          ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the inflater can build fitting layout params. attachToRoot
        // stays false so the call returns the inflated view itself. Attaching is done by addView
        // below, which needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.atm_bank_fider_bottom_sheet, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AtmBankFinderBottomSheetBinding bind(@NonNull View rootView) {

        int id;
        // Every failed lookup breaks to the single error path after this block. Because id is set
        // before each search, it still names the view that came back null. For example, if fab1
        // and fab2 are found but fab3 is not, the message ends with the resource name of fab3.
        missingId:
        {
            id = R.id.fab1;
            QuadBranchesButton firstButton = ViewBindings.findChildViewById(rootView, id);
            if (firstButton == null) {
                break missingId;
            }

            id = R.id.fab2;
            QuadBranchesButton secondButton = ViewBindings.findChildViewById(rootView, id);
            if (secondButton == null) {
                break missingId;
            }

            id = R.id.fab3;
            QuadBranchesButton thirdButton = ViewBindings.findChildViewById(rootView, id);
            if (thirdButton == null) {
                break missingId;
            }

            id = R.id.rvItems;
            RecyclerView itemsList = ViewBindings.findChildViewById(rootView, id);
            if (itemsList == null) {
                break missingId;
            }

            // Reached only when all four lookups succeed; the cast assumes a ConstraintLayout root
            // and throws ClassCastException for any other type.
            return new AtmBankFinderBottomSheetBinding((ConstraintLayout) rootView,
                    firstButton, secondButton, thirdButton, itemsList);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringDecoder.decode(10281).concat(missingId));
    }
}
