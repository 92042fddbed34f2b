/*
 * Handles paging of the card pager. While a swipe is in progress it turns pull-to-refresh off. On
 * page selection it publishes the selected product, shows its formatted balance and enables the
 * payment buttons that product allows. The fragment's pendingPosition holds the last published
 * page, so selecting that page again only turns the shimmer off.
 */
package app.home.callbacks

import android.text.SpannableString
import android.view.View
import androidx.core.content.ContextCompat
import androidx.viewpager2.widget.ViewPager2
import amount.AmountFormatter as Amount
import app.ui.binding2.MainScreenHomeBinding
import app.logging.Logger
import app.payment.operations.PaymentType
import strings.StringDecoder
import app.metrics.encoding.CommonUtils
import app.text.style.applyColor as setSpanColor
import app.text.style.applySize as setSpanSize
import ua.dorraren.mobile.app.pbu.R
import ua.dorraren.mobile.app.ui.main_screen.home.HomeFragment

class ProductPageChangeCallback(
  val binding: MainScreenHomeBinding,
  val fragment: HomeFragment,
  ) : ViewPager2.OnPageChangeCallback() {

  override fun onPageScrollStateChanged(state: Int) {
    Logger.debug(StringDecoder.decode(16975) + state)
    binding.cardViewPagerSwipeRefreshLayout.apply {
      // Refresh is enabled only when the pager is idle; during a running refresh isEnabled is left
      // unchanged.
      if (!isRefreshing) isEnabled = state == ViewPager2.SCROLL_STATE_IDLE
    }
  }

  override fun onPageSelected(position: Int) {
    // A different page, or any page while pendingPosition is null, updates
    // selectedProductLiveData; a repeat of the same page does not publish again.
    if (fragment.pendingPosition == null || position != fragment.pendingPosition) {
      Logger.debug(StringDecoder.decode(16977) + position)
      fragment.isInitialized = true
      fragment.pendingPosition = position
      fragment.viewModel.selectedProductLiveData.value = fragment.cardPagerAdapter.getProductAt(position)
    } else {
      Logger.debug(StringDecoder.decode(16976) + position)
      fragment.toggleShimmer(false)
    }

    val product = fragment.cardPagerAdapter.getProductAt(position)
    // If the fragment's view is already gone, the amount and the buttons are left as they are.
    val binding = fragment.binding ?: run {
      Logger.warn(fragment.toString() + StringDecoder.decode(16978))
      return
    }

    // Shrinks and recolours the digit groups, the decimal comma and the last character of the amount
    val resultText = product?.amountValue?.let { amount ->
      val formattedAmount = Amount.format(amount, product.currency)
      SpannableString(formattedAmount).apply {
        CommonUtils.findDigitRanges(formattedAmount)?.forEach { range ->
          setSpanSize(0.9f, range)
          fragment.context?.let { setSpanColor(ContextCompat.getColor(it, R.color.colorHomeRestDecPart), range) }
        }
        // Only the first comma is styled, and indexOf gives -1 when there is none; for "1 250,00"
        // the comma is at index 5, so the range is (5, 6).
        with(formattedAmount.indexOf(',', ignoreCase = true)) {
          if (this >= 0) {
            val range = Pair(this, this.inc())
            this@apply.setSpanSize(0.9f, range)
            fragment.context?.let {
              this@apply.setSpanColor(ContextCompat.getColor(it, R.color.colorHomeRestDecPart), range)
            }
          }
        }
        (length - 1).run {
          val range = Pair(this, this.inc())
          this@apply.setSpanSize(0.9f, range)
          fragment.context?.let {
            this@apply.setSpanColor(ContextCompat.getColor(it, R.color.colorHomeRestDecPart), range)
          }
        }
      }
    }
    binding.totalFundsAmountView.apply {
      text = resultText
      // A product without amountValue gives null text, which hides the amount view.
      visibility = if (resultText.isNullOrEmpty()) View.GONE else View.VISIBLE
    }

    binding.homeScreenButtonBar.apply {
      // Slots 0, 1, 2 and 4 map to replenish, withdrawal, top-up and exchange; slot 3 is not
      // changed here.
      setButtonEnabled(0, fragment.transactionsSource.isAllowed(PaymentType.CARD_REPLENISH, product))
      setButtonEnabled(1, fragment.transactionsSource.isAllowed(PaymentType.CARD_WITHDRAWAL, product))
      setButtonEnabled(2, fragment.transactionsSource.isAllowed(PaymentType.MOBILE_TOP_UP, product))
      setButtonEnabled(4, fragment.transactionsSource.isAllowed(PaymentType.CURRENCY_EXCHANGE, product))
    }
  }
}
