/*
 * Glide listener for a product card's bitmap that sets the card's mnemonic text. A loaded image
 * clears it. A failed load shows initials from the product title unless the design is one of the
 * phone designs. Both callbacks return false, leaving Glide's normal handling in place.
 */
package app.productdetails;

import android.graphics.Bitmap;

import com.bumptech.glide.load.engine.GlideException;

import app.ixlaria.ContactInitialsKt;

import ua.dorraren.mobile.app.data.network.model.product.Design;
import ua.dorraren.mobile.app.data.network.model.product.DesignIdType;
import ua.dorraren.mobile.app.data.network.model.product.Instrument;
import ua.dorraren.mobile.app.data.network.model.product.Product;
import ua.dorraren.mobile.app.ui.view.ProductCardView;

import com.bumptech.glide.request.RequestListener;

public final class ProductCardBinder2 implements RequestListener<Bitmap> {
    public final Product $this_bind;
    public final ProductCardView $this_with;
    public final ProductCardBinder this$0;

    public ProductCardBinder2(Product product, ProductCardView productCardView, ProductCardBinder productCardBinder) {
        this.$this_bind = product;
        this.$this_with = productCardView;
        this.this$0 = productCardBinder;
    }

    @Override
    public final boolean onLoadFailed(GlideException failure, Object model, com.bumptech.glide.request.target.Target<Bitmap> target, boolean isFirstResource) {
        a(failure);
        // false lets Glide go on to the target's own failure handling.
        return false;
    }

    /**
     * Reads the design id through the instrument and the design, either of which may be null. A
     * missing instrument or design is treated as a null id.
     */
    public final void a(GlideException failure) {
        DesignIdType designId;
        Instrument instrument = this.$this_bind.getInstrument();
        if (instrument != null) {
            Design design = instrument.getDesign();
            if (design != null) {
                designId = design.getDesignId();
                // PHONE_OWN, PHONE_RECENTLY and PHONE_ALIEN get null mnemonic text. Any other id
                // gets the formatted initials of the product title.
                if (!(designId == DesignIdType.PHONE_OWN || designId == DesignIdType.PHONE_RECENTLY)) {
                    if (designId != DesignIdType.PHONE_ALIEN) {
                        this.$this_with.setMnemonicText(ContactInitialsKt.formatInitials(this.this$0.productTitle(this.$this_bind)));
                        return;
                    }
                }
                this.$this_with.setMnemonicText(null);
                return;
            }
        }
        // A null design id matches no phone design, so this path shows the title initials.
        designId = null;
        if (!(designId == DesignIdType.PHONE_OWN || designId == DesignIdType.PHONE_RECENTLY)) {
            if (designId != DesignIdType.PHONE_ALIEN) {
                this.$this_with.setMnemonicText(ContactInitialsKt.formatInitials(this.this$0.productTitle(this.$this_bind)));
                return;
            }
        }
        this.$this_with.setMnemonicText(null);
    }

    @Override
    public final boolean onResourceReady(Bitmap resource, Object model, com.bumptech.glide.request.target.Target<Bitmap> target, com.bumptech.glide.load.DataSource dataSource, boolean isFirstResource) {
        // A successful load clears any initials set by an earlier failure.
        this.$this_with.setMnemonicText(null);
        return false;
    }
}
