/*
 * Binds one rate-type row: the hint followed by a percent sign, the capitalized term name, and a
 * check mark whose visibility follows selected. A click listener is set through ClickDispatcher
 * only when a callback was given, so rows without a callback do not respond to clicks.
 */
package deposit.ratetypes

import android.view.ViewGroup
import app.ui.holder.BaseViewHolder
import app.ui.listeners2.ClickDispatcher
import app.pager.StringUtils
import app.pager.ViewExtensions
import app.ui.binding2.DepositTermSelectItemBinding
import app.logging.Logger2
import ua.dorraren.mobile.app.ui.deposit_open.term_type_choiser.RatesTypeChoiceModel
import viewbinding.BindingInflater

class RatesTypeViewHolder private constructor(
  val binding: DepositTermSelectItemBinding,
  val onItemClick: ((RatesTypeChoiceModel) -> Unit)?
) : BaseViewHolder<Any?>(binding) {
  constructor(parent: ViewGroup, onItemClick: ((RatesTypeChoiceModel) -> Unit)?) : this(
    BindingInflater.inflateBinding(parent, DepositTermSelectItemBinding::class.java),
    onItemClick
  )

  override fun bind(data: Any?) {
    // Any other item type here throws ClassCastException, so the adapter must route only
    // RatesTypeChoiceModel items to this holder.
    val model = data as RatesTypeChoiceModel
    Logger2.forest.debug(strings.StringDecoder.decode(29081) + model)

    binding.interest.text = model.hint + "%"
    val termName = StringUtils.capitalize(model.termType?.getName(context))
    binding.description.text = termName
    ViewExtensions.setVisibleOrInvisible(binding.checkedImageView, model.selected)

    if (onItemClick != null) {
      binding.cardView.setOnClickListener(ClickDispatcher(2, this, model))
    }
  }
}
