/*
 * Holds a checkout binding, which may be null, with a product card binder.
 */
package app.mivirix

import app.ui.binding2.MiviRixCheckoutBinding
import app.productdetails.ProductCardBinder

class DepositFlowModel(
	@JvmField val binding: MiviRixCheckoutBinding?,
	@JvmField val productCardBinder: ProductCardBinder
)
