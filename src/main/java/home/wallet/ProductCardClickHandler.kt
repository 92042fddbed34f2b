/*
 * Turns a view click into a call to the holder's clickListener, passing the binding's card view
 * and the captured product; the clicked view itself is ignored.
 */
package home.wallet

import android.view.View
import app.ui.binding2.WalletCardItemBinding
import ua.dorraren.mobile.app.data.network.model.product.Product

class ProductCardClickHandler(
    private val holder: WalletProductHolder,
    private val binding: WalletCardItemBinding,
    private val product: Product
) : Function1<View, Unit> {

    override fun invoke(p1: View) {
        with(binding) {
            holder.clickListener(this.card, product)
        }
    }
}
