/*
 * Fills one deposit card from a DepositItem with its header colour, balance, currency, name and
 * rate text. The item's status then selects a layout. For IN_PROGRESS or CREATING, the card shows
 * a waiting label, hides its detail rows and takes no clicks. Otherwise it builds one row per
 * deposit option, sets the progress bar and term text, and wires the construction-time callback.
 */
package app.ui.callbacks

import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import app.logging.Logger2
import app.pager.applyTextColorRes
import app.pager.hide
import app.pager.setVisibleOrGone
import app.ui.binding2.AvailableDepositItemBinding
import app.ui.holder.BaseViewHolder
import app.ui.util.BalanceFormatter
import app.ui.util.containsAny
import strings.StringDecoder
import ua.dorraren.mobile.app.data.network.model.deposit.DepositHeaderColor
import ua.dorraren.mobile.app.data.network.model.deposit.DepositKind
import ua.dorraren.mobile.app.data.network.model.deposit.DepositRateType
import ua.dorraren.mobile.app.data.network.model.deposit.DepositStatus
import ua.dorraren.mobile.app.data.network.model.deposit.DepositTermState
import ua.dorraren.mobile.app.pbu.R
import ua.dorraren.mobile.app.ui.main_screen.deposits.DetailsClickCallback
import viewbinding.inflateBinding

class DepositViewHolder private constructor(
  val onItemClick: (View, DepositItem) -> Unit,
  val binding: AvailableDepositItemBinding,
) : BaseViewHolder<Any>(binding) {

  /**
   * Inflates the card layout into the parent; the DetailsClickCallback is passed where a (View,
   * DepositItem) handler is expected.
   */
  constructor(parent: ViewGroup, onItemClick: DetailsClickCallback) : this(
    onItemClick,
    parent.inflateBinding(AvailableDepositItemBinding::class.java)
  )

  @Suppress("SetTextI18n")
  override fun bind(any: Any) {
    val depositItem = any as DepositItem
    binding ?: run {
      Logger2.log("$this${StringDecoder.decode(9441)}")
      return@bind
    }

    // With null data nothing is bound, so a recycled holder keeps the previous deposit's content.
    val depositData = depositItem.data ?: return

    // Without a design header background the default colour string is used; parseColor throws
    // IllegalArgumentException for text it cannot parse.
    val color = depositData.design?.headerColor?.background ?: DepositHeaderColor.defaultColor
    val colorLight = Color.parseColor(color)
    binding.depositBackground.setBackgroundColor(colorLight)

    val amount = depositData.depositBalance?.let {
      BalanceFormatter.formatBalanceWithDefaults(it, false, 1)
    }
    binding.cardAmount.text = amount
    binding.cardCurrency.text = depositData.currency?.iso
    binding.cardDepositName.text = depositData.productName

    // Each known rate type formats interestRate into its own string resource; any other or null
    // type falls back to a fixed decoded string.
    val percent = when (depositData.interestRateType) {
      DepositRateType.FIX -> itemView.context.getString(R.string.text_deposit_list_interest_fix, depositData.interestRate)
      DepositRateType.UPTO -> context.getString(R.string.text_deposit_list_interest_upto, depositData.interestRate)
      DepositRateType.FROM -> context.getString(R.string.text_deposit_list_interest_from, depositData.interestRate)
      else -> StringDecoder.decode(9442)
    }
    binding.cardPercent.text = percent

    val isWatingForOpen = containsAny(depositData.status, DepositStatus.IN_PROGRESS, DepositStatus.CREATING)
    binding.waitingForOpening.setVisibleOrGone(isWatingForOpen)

    // Repeats the waiting-label status test; when it holds, the else branch below hides the detail
    // rows and disables clicks.
    val isStubDeposit = containsAny(depositData.status, DepositStatus.IN_PROGRESS, DepositStatus.CREATING)
    val progressIndicator = binding.progressIndicator
    val nextAutoprolongDate = binding.nextAutoprolongDate
    val hr = binding.divider
    val llBenefits = binding.benefitsLayout
    val depositTerm = binding.depositTerm

    if (!isStubDeposit) {
      // Divider and benefit list appear only with at least one option; old rows are removed first
      // so a recycled holder does not stack rows from earlier binds.
      hr.setVisibleOrGone(depositData.depositOptions.isNotEmpty())
      llBenefits.setVisibleOrGone(depositData.depositOptions.isNotEmpty())
      llBenefits.removeAllViews()
      for ((index, option) in depositData.depositOptions.withIndex()) {
        val textView = TextView(binding.root.context)
        textView.id = index
        textView.text = option
        textView.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_deposit_done, 0, 0, 0)
        textView.applyTextColorRes(R.color.color_27AE60)
        // Padding 16 and the right margin 22 below are raw pixels, so their physical size varies
        // with screen density.
        textView.compoundDrawablePadding = 16
        val layoutParams = LinearLayout.LayoutParams(
          LinearLayout.LayoutParams.WRAP_CONTENT,
          LinearLayout.LayoutParams.WRAP_CONTENT
        )
        layoutParams.setMargins(0, 0, 22, 0)
        textView.layoutParams = layoutParams
        llBenefits.addView(textView)
      }

      // The bar shows only when both day counts exist; for example, a 365-day term on day 100
      // fills about 27 percent. Missing counts fall back to 0.
      progressIndicator.setVisibleOrGone(
        (depositData.termDayCount != null) && (depositData.countDayStartDeposit != null)
      )
      progressIndicator.max = depositData.termDayCount ?: 0
      progressIndicator.progress = depositData.countDayStartDeposit ?: 0

      // A renewal line is built only for AUTOPROLONG_SOON with a known next date; any other case
      // passes null to setDescription.
      val message =
        if (depositData.termState == DepositTermState.AUTOPROLONG_SOON)
          depositData.nextAutoprolongDate?.let {
            context.getString(R.string.text_deposit_details_term_longation_title, it)
          }
        else null
      nextAutoprolongDate.setDescription(message)

      // An instant deposit without a finish date gets the term title and the on-demand value, and
      // a term deposit with one gets the close-date title and that date. Any other pairing sets a
      // null value and keeps an earlier title.
      val unspecifiedDate = depositData.finishDate
      val dateText =
        if (depositData.kind == DepositKind.INSTANT_DEPOSIT && unspecifiedDate.isNullOrEmpty()) {
          depositTerm.setTitle(binding.root.context.getString(R.string.text_deposit_details_term_title))
          binding.root.context.getString(R.string.text_deposit_details_term_value_ondemand)
        } else if (depositData.kind == DepositKind.TERM_DEPOSIT && !unspecifiedDate.isNullOrEmpty()) {
          depositTerm.setTitle(binding.root.context.getString(R.string.text_deposit_details_date_close_title))
          unspecifiedDate
        } else null
      depositTerm.setVisibleOrGone(true)
      depositTerm.setValue(dateText)
      val isEmulated = containsAny(depositData.status, DepositStatus.IN_PROGRESS, DepositStatus.CREATING)
      if (!isEmulated) {
        itemView.isEnabled = true
        itemView.setOnClickListener { onItemClick(it, depositItem) }
      } else {
        itemView.isEnabled = false
        itemView.setOnClickListener(null)
      }
    } else {
      // The reduced layout also clears the click listener, so a recycled holder cannot fire for
      // the item it showed before.
      depositTerm.hide()
      progressIndicator.hide()
      nextAutoprolongDate.hide()
      hr.hide()
      llBenefits.hide()
      itemView.isEnabled = false
      itemView.setOnClickListener(null)
    }
  }

  companion object {
    const val ZERO = 0
  }
}
