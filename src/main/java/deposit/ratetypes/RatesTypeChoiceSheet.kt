/*
 * Shows deposit rate types as a bottom-sheet list and passes the tapped one to the caller's
 * callback. onCreateView inflates the binding. onViewCreated then fills a RatesTypeChoiceRegistry
 * adapter with one model per rate type, plus the item added by OptionListBuilder.addSpace. On a
 * tap, RatesTypeSelectionHandler closes the sheet and forwards the choice. A null entry in
 * ratesTypes still gets a row, built from an empty RatesTypeChoiceModel.
 */
package deposit.ratetypes

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.deposit.open.RateTypeSelectedHandler
import app.productdetails.OptionListBuilder
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import app.ui.binding2.MiviRixChooseTermBinding
import deposit.rates.DepositDialogShowListener
import app.logging.Logger2
import ua.dorraren.mobile.app.data.network.model.deposit.DepositOfferInfo
import ua.dorraren.mobile.app.pbu.R
import ua.dorraren.mobile.app.ui.deposit_open.term_type_choiser.RatesTypeChoiceModel

class RatesTypeChoiceSheet(
  onRateTypeSelected: (RatesTypeChoiceModel) -> Unit,
  val selectedTypeId: String?,
  val ratesTypes: List<DepositOfferInfo.OfferDetails.RatesType?>?
) : BottomSheetDialogFragment() {
  /**
   * Kept as a property so RatesTypeSelectionHandler can reach the callback through the sheet.
   */
  val onRateTypeSelected: (RatesTypeChoiceModel) -> Unit = onRateTypeSelected
  /**
   * Stays null until onCreateView runs. onViewCreated logs an error and fills nothing if it is
   * still null.
   */
  var binding: MiviRixChooseTermBinding? = null

  /** The system re-creates the sheet (rotation, process restart) with this; it has no callback or rates then. */
  constructor() : this({}, null, null)

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // A re-created sheet could not hand the choice on, so it closes; the user opens it again.
    if (savedInstanceState != null) dismiss()
  }

  override fun onViewCreated(view: View, bundle: Bundle?) {
    if (binding == null) {
      Logger2.forest.error(this.toString() + strings.StringDecoder.decode(29062))
      return
    }

    val adapter = RatesTypeChoiceRegistry(RatesTypeSelectionHandler(this))

    binding!!.recyclerView.adapter = adapter

    val models = ArrayList<Any>()
    for (type in ratesTypes.orEmpty()) {
      val model = type?.let {
        RatesTypeChoiceModel(it.id, it.rateTermType, it.termId, it.value)
      } ?: RatesTypeChoiceModel()

      // selected drives the check mark that RatesTypeViewHolder shows or hides.
      model.selected = model.title == selectedTypeId

      models.add(model)
    }
    OptionListBuilder.addSpace(R.dimen.common_dimen_24dp, models)

    adapter.submitList(models)
  }

  override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
    val dialog = super.onCreateDialog(savedInstanceState)

    dialog.setOnShowListener(DepositDialogShowListener(this, 1))

    return dialog
  }

  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?):
    View? {
    // onViewCreated relies on this binding, so this step must run first.
    binding = MiviRixChooseTermBinding.inflate(inflater)

    return binding?.root
  }
}
