/*
 * Holds the binding, the product card binder and the copy and dismiss callbacks that deposit info
 * actions call.
 */
package deposit.details.actions

import app.productdetails.ProductCardBinder
import app.ui.binding2.DepositDetailsBinding

class DepositInfoCallbacks(
  val scope: DepositDetailsBinding,
  val dataSource: ProductCardBinder,
  val onCopy: (String?) -> Unit,
  val onDismiss: () -> Unit
) {

  var enabled: Boolean = false
}
