/*
 * Click callback for a product image row that ignores the view it receives and passes the item
 * captured at construction to the holder's image click function, returning Unit as a Kotlin
 * Function1 must.
 */
package app.ui.holder;

import app.list.items.NamedValue;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class ItemClickHandler extends Lambda implements Function1 {
    public final NamedValue item;
    public final ProductImageViewHolder holder;

    public ItemClickHandler(ProductImageViewHolder productImageViewHolder, NamedValue namedValue) {
        // Arity 1 matches the single view argument that invoke takes.
        super(1);
        this.holder = productImageViewHolder;
        this.item = namedValue;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object view) {
        this.holder.getOnImageClick().invoke(this.item);
        return Unit.INSTANCE;
    }
}
