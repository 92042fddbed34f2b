/*
 * Gives typed access to the views of layout fragment_choose_payment_product_ng: a LinearLayout
 * root, a RecyclerView and a title TextView. Either inflate overload builds the layout and hands
 * its root to bind. bind checks each required child by id and then calls the constructor, which
 * only stores the views; if any child is missing, bind throws instead.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import strings.StringDecoder;
import ua.dorraren.mobile.app.pbu.R;

public final class ChoosePaymentProductBinding2 implements ViewBinding {
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final LinearLayout root;
    @NonNull
    public final TextView titleTextView;

    public ChoosePaymentProductBinding2(@NonNull LinearLayout root2, @NonNull RecyclerView recyclerView2, @NonNull TextView titleTextView2) {
        this.root = root2;
        this.recyclerView = recyclerView2;
        this.titleTextView = titleTextView2;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return this.root;
    }

    @NonNull
    public static ChoosePaymentProductBinding2 inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ChoosePaymentProductBinding2 inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The layout is always inflated unattached and then added by hand, so bind receives the
        // layout's own root rather than the parent. parent must be non-null whenever
        // attachToParent is true, because addView is called on it.
        View root2 = inflater.inflate(R.layout.fragment_choose_payment_product_ng, parent, false);
        if (attachToParent) {
            parent.addView(root2);
        }
        return bind(root2);
    }

    @NonNull
    public static ChoosePaymentProductBinding2 bind(@NonNull View rootView) {
        // id is updated before each lookup so the exception below names the first child that was
        // not found. dragImageView must exist but is not kept in any field.
        int id = R.id.dragImageView;
        if (((ImageView) ViewBindings.findChildViewById(rootView, R.id.dragImageView)) != null) {
            id = R.id.recyclerView;
            RecyclerView recyclerView2 = (RecyclerView) ViewBindings.findChildViewById(rootView, R.id.recyclerView);
            if (recyclerView2 != null) {
                id = R.id.titleTextView;
                TextView titleTextView2 = (TextView) ViewBindings.findChildViewById(rootView, R.id.titleTextView);
                if (titleTextView2 != null) {
                    // The root itself is cast to LinearLayout, so a different root type fails here
                    // with a ClassCastException rather than with the exception below.
                    return new ChoosePaymentProductBinding2((LinearLayout) rootView, recyclerView2, titleTextView2);
                }
            }
        }
        // Reached when any lookup returns null. The message is the text StringDecoder returns for
        // 10827, followed by the resource name of id. For example, if dragImageView is found but
        // recyclerView is not, the message ends with recyclerView's name.
        throw new NullPointerException(StringDecoder.decode(10827).concat(rootView.getResources().getResourceName(id)));
    }
}
