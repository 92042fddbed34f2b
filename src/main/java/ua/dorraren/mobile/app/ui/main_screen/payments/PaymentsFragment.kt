/*
 * Builds the payments tab. It shows or hides the utility row according to the user profile in
 * ProductStorage, and it attaches a click listener to each payment option row. storage must be
 * assigned before the view is created, because onViewCreated reads it.
 */
package ua.dorraren.mobile.app.ui.main_screen.payments

import android.os.Bundle
import android.view.View
import app.dialog.MessageDialogs
import app.logging.Logger2
import app.onboarding3.applyTopPadding
import app.payments.CardRequisitesClickListener
import app.payments.CardWithdrawalClickListener
import app.payments.MobileTopUpClickListener
import app.payments.PaymentsBaseFragment
import app.payments.PaymentsInitAction
import app.payments.SelectCategoryPaymentAction
import app.payments.UtilityCommunicationVisibility
import app.pager.setDebouncedClickListener
import app.ui.binding2.MainscreenPaymentsBinding
import app.ui.state.SwitchObserver
import ua.dorraren.mobile.app.data.storage.ProductStorage
import ua.dorraren.mobile.app.ui.viewbinding.ViewBindingProperty
import ua.dorraren.mobile.app.pbu.R

class PaymentsFragment : PaymentsBaseFragment(R.layout.fragment_mainscreen_payments) {

    private val binding by ViewBindingProperty(MainscreenPaymentsBinding::class.java, this)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        applyTopPadding(binding)
        // The local copy lets Kotlin smart-cast the delegated property after the null check. A
        // null binding is logged and leaves every row without a listener.
        val binding = binding
        if (binding == null) {
            Logger2.forest.log(this.toString() + strings.StringDecoder.decode(14531))
            return
        }

        // Tied to viewLifecycleOwner, so updates stop when the view is destroyed. Each profile
        // value goes through SwitchObserver to a UtilityCommunicationVisibility that holds this
        // binding.
        storage.userProfile.observe(viewLifecycleOwner, SwitchObserver(18, UtilityCommunicationVisibility(binding) as (Any?) -> Unit))
        // Each listener is built with the fragment itself and attached through
        // setDebouncedClickListener.
        binding.paymentsOptionItem4.setDebouncedClickListener(CardWithdrawalClickListener(this))
        binding.ixlaRiaOptionItem4.setDebouncedClickListener(MobileTopUpClickListener(this))
        binding.paymentsReqOptionItem.setDebouncedClickListener(CardRequisitesClickListener(this))
        binding.paymentsUtilityOptionItem.setDebouncedClickListener(SelectCategoryPaymentAction(this))
        binding.currencyExchOptionItem.setDebouncedClickListener(PaymentsInitAction(this))
    }

    lateinit var viewModel: MessageDialogs
    lateinit var storage: ProductStorage
}
