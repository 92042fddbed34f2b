/*
 * Gives typed access to the views of layout item_limit_type_term_switcher: an icon, a title and
 * three OptionItemView children for end of day, week and month, under a ConstraintLayout root. The
 * inflate overloads build the layout and pass its root to bind. bind looks up the children in a
 * fixed order and constructs the binding only when all of them are present; otherwise it throws
 * naming the first missing id.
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

import strings.StringDecoder;
import ua.dorraren.mobile.app.pbu.R;
import ua.dorraren.mobile.app.ui.view.OptionItemView;

public final class LimitTypeTermSwitcherBinding implements ViewBinding {
    @NonNull
    public final ImageView icon;
    /**
     * Always the same object as root, because bind passes the cast rootView for both constructor
     * arguments.
     */
    @NonNull
    public final ConstraintLayout layout;
    @NonNull
    public final OptionItemView optionEndOfDay;
    @NonNull
    public final OptionItemView optionEndOfMonth;
    @NonNull
    public final OptionItemView optionEndOfWeek;
    @NonNull
    public final ConstraintLayout root;
    @NonNull
    public final TextView title;

    /**
     * The constructor argument order (day, month, week, then layout) differs from the field order,
     * so callers building this directly must match the parameters, not the field list.
     */
    public LimitTypeTermSwitcherBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView icon2, @NonNull OptionItemView optionEndOfDay2, @NonNull OptionItemView optionEndOfMonth2, @NonNull OptionItemView optionEndOfWeek2, @NonNull ConstraintLayout layout2, @NonNull TextView title2) {
        this.root = rootView;
        this.icon = icon2;
        this.optionEndOfDay = optionEndOfDay2;
        this.optionEndOfMonth = optionEndOfMonth2;
        this.optionEndOfWeek = optionEndOfWeek2;
        this.layout = layout2;
        this.title = title2;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return this.root;
    }

    @NonNull
    public static LimitTypeTermSwitcherBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LimitTypeTermSwitcherBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The layout is inflated unattached and added afterwards only when attachToParent is true,
        // so a null parent is acceptable only with false.
        View root2 = inflater.inflate(R.layout.item_limit_type_term_switcher, parent, false);
        if (attachToParent) {
            parent.addView(root2);
        }
        return bind(root2);
    }

    @NonNull
    public static LimitTypeTermSwitcherBinding bind(@NonNull View rootView) {
        // id follows the lookup sequence icon, optionEndOfDay, optionEndOfMonth, optionEndOfWeek,
        // title. Its value when a check fails is the view reported in the exception.
        int id = R.id.icon;
        ImageView icon2 = (ImageView) ViewBindings.findChildViewById(rootView, R.id.icon);
        if (icon2 != null) {
            id = R.id.optionEndOfDay;
            OptionItemView optionItemView = (OptionItemView) ViewBindings.findChildViewById(rootView, R.id.optionEndOfDay);
            if (optionItemView != null) {
                id = R.id.optionEndOfMonth;
                OptionItemView optionItemView2 = (OptionItemView) ViewBindings.findChildViewById(rootView, R.id.optionEndOfMonth);
                if (optionItemView2 != null) {
                    id = R.id.optionEndOfWeek;
                    OptionItemView optionItemView3 = (OptionItemView) ViewBindings.findChildViewById(rootView, R.id.optionEndOfWeek);
                    if (optionItemView3 != null) {
                        // No lookup is done here. The root view itself is reused as the layout
                        // field, so a root that is not a ConstraintLayout fails with
                        // ClassCastException at this line.
                        ConstraintLayout constraintLayout = (ConstraintLayout) rootView;
                        id = R.id.title;
                        TextView title2 = (TextView) ViewBindings.findChildViewById(rootView, R.id.title);
                        if (title2 != null) {
                            return new LimitTypeTermSwitcherBinding((ConstraintLayout) rootView, icon2, optionItemView, optionItemView2, optionItemView3, constraintLayout, title2);
                        }
                    }
                }
            }
        }
        // The message is the text StringDecoder returns for 17024 followed by the resource name of
        // id. For example, if all three options are found but title is missing, the title id is
        // named.
        throw new NullPointerException(StringDecoder.decode(17024).concat(rootView.getResources().getResourceName(id)));
    }
}
