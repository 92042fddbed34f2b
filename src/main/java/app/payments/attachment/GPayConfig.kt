package app.payments.attachment

import android.content.Context
import ua.dorraren.mobile.app.data.network.model.CardBrandType
import ua.dorraren.mobile.app.data.storage.ProductStorage

class GPayConfig(val storage: ProductStorage, val context: Context) {
    companion object {
        /** Google Pay code of the card brand, used as network and token service provider. */
        fun brandCode(brand: CardBrandType) =
            if (brand == CardBrandType.MASTERCARD) {
                3
            } else {
                // Every brand other than MASTERCARD, including VISA, maps to 4.
                4
            }
    }
}
