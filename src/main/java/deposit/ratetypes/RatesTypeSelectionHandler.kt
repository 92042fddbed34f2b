/*
 * Handles a picked rate type: it closes the sheet, allowing state loss, then hands the model to
 * the sheet's onRateTypeSelected callback.
 */
package deposit.ratetypes

import functions.LambdaBase
import ua.dorraren.mobile.app.ui.deposit_open.term_type_choiser.RatesTypeChoiceModel

class RatesTypeSelectionHandler(
  val sheet: RatesTypeChoiceSheet
) : LambdaBase(1), (RatesTypeChoiceModel) -> Unit {
  override fun invoke(params: RatesTypeChoiceModel) {
    sheet.dismissAllowingStateLoss()
    sheet.onRateTypeSelected(params)
  }
}
