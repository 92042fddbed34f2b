/*
 * Scroll callback that sets the visibility of the create-bill screen's bottom shadow, logging the
 * offset and both scroll directions first.
 */
package paymentinit

import app.pager.setVisibleOrGone
import kotlinx.coroutines.internal.m_2
import logging.Logger
import strings.StringDecoder
import ua.dorraren.mobile.app.ui.main_screen.payments.utility.enter_amount.PaymentUtilityCreateBillFragment

class ScrollIndicatorUpdater(
    private val receiver: Any
) : (Boolean, Int) -> Unit {
    override fun invoke(scrolled: Boolean, offset: Int) {
        // The receiver must be a PaymentUtilityCreateBillFragment, and any other type throws
        // ClassCastException here.
        val fragment = receiver as PaymentUtilityCreateBillFragment
        val binding = fragment.binding
        if (binding == null) {
            Logger.warn(fragment.toString() + StringDecoder.decode(34776))
        } else {
            Logger.debug(m_2.g(StringDecoder.decode(34777), offset))
            val shadow = binding.shadowBottomScroll
            // Direction 1 asks whether the container can scroll down, and -1 whether it can scroll
            // up. At the top of longer content these log true and false and the shadow shows,
            // while content that fits logs false twice and the shadow is hidden.
            Logger.debug(
                StringDecoder.decode(34779) +
                        fragment.binding?.scrollContainer?.canScrollVertically(1) + ' '
            )
            Logger.debug(
                StringDecoder.decode(34780) +
                        fragment.binding?.scrollContainer?.canScrollVertically(-1) + ' '
            )
            // The shadow is shown while the content can still scroll in either direction
            shadow.setVisibleOrGone(
                fragment.binding?.scrollContainer?.canScrollVertically(1) == true ||
                        fragment.binding?.scrollContainer?.canScrollVertically(-1) == true
            )
        }
    }
}
