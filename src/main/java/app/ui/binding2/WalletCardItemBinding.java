/*
 * Binds the list item layout item_list_main_screen_wallet_card, whose FrameLayout root holds a
 * ProductCardView and a ShapeableImageView, into typed fields. The inflate methods build the
 * layout and delegate to bind. bind looks up both children by id, card first, and throws a
 * NullPointerException naming the first missing one; otherwise it builds the binding.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.imageview.ShapeableImageView;

import strings.StringDecoder;
import ua.dorraren.mobile.app.pbu.R;
import ua.dorraren.mobile.app.ui.view.ProductCardView;

public final class WalletCardItemBinding implements androidx.viewbinding.ViewBinding {
    /**
     * Filled by casting the view passed to bind, so the item's root must be a FrameLayout.
     */
    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final ProductCardView cardView;

    /**
     * A ShapeableImageView looked up under shadowBackgroundView; a plain ImageView there would
     * fail the cast in bind.
     */
    @NonNull
    public final ShapeableImageView shadowBackgroundView;

    /**
     * Stores its arguments without checks; bind supplies only views it has found.
     */
    public WalletCardItemBinding(@NonNull final FrameLayout rootView, @NonNull final ProductCardView cardView,
                                  @NonNull final ShapeableImageView shadowBackgroundView) {
        this.rootView = rootView;
        this.cardView = cardView;
        this.shadowBackgroundView = shadowBackgroundView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static WalletCardItemBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static WalletCardItemBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup parent,
                                                final boolean attachToParent) {
        // Inflated unattached and added by hand below; parent must be non-null when attachToParent
        // is true.
        View root = inflater.inflate(R.layout.item_list_main_screen_wallet_card, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static WalletCardItemBinding bind(@NonNull final View rootView) {
        int viewId;
        missingId: {
        // Set before the lookup so the error path can name this id if the card is missing.
        viewId = R.id.cardView;
        ProductCardView cardView = (ProductCardView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, viewId);
        if (cardView == null) {
            break missingId;
        }

        viewId = R.id.shadowBackgroundView;
        ShapeableImageView shadowBackgroundView = (ShapeableImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, viewId);
        if (shadowBackgroundView == null) {
            break missingId;
        }

        // The FrameLayout cast runs only after both lookups succeed.
        return new WalletCardItemBinding((FrameLayout) rootView, cardView, shadowBackgroundView);
        }
        // For example, if only shadowBackgroundView is absent, the card lookup passes and the
        // message ends with a name of the form package:id/shadowBackgroundView.
        String missingId = rootView.getResources().getResourceName(viewId);
        throw new NullPointerException(StringDecoder.decode(32371).concat(missingId));
    }
}
