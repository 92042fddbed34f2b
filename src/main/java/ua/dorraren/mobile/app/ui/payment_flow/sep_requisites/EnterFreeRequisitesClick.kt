/*
 * Opens the free-requisites entry screen from the confirmation screen when clicked, passing the
 * current product along with fixed navigation arguments.
 */
package ua.dorraren.mobile.app.ui.payment_flow.sep_requisites

import android.view.View

import app.payment.sep.SepRequisitesMode

import androidx.core.os.bundleOf


import androidx.navigation.fragment.NavHostFragment

import ua.dorraren.mobile.app.data.network.model.payment.PaymentSide
import ua.dorraren.mobile.app.pbu.R

class EnterFreeRequisitesClick(
    private val fragment: SepRequisitesConfirmationFragment
) : Function1<View?, Unit> {

    override fun invoke(view: View?) {
        val viewModelRef = fragment.viewModel
        val args = fragment.args
        viewModelRef.apply {
            // The bundle holds five entries under decoded keys: two nulls, the TARGET payment
            // side, the product from the fragment's arguments (which may be null) and the PAYMENT
            // mode. Navigation options and extras are both null.
            NavHostFragment.findNavController(fragment).navigate(
                R.id.action_sepRequisitesConfirmationFragment_to_payment_enter_free_requisites,
                bundleOf(
                    kotlin.Pair(strings.StringDecoder.decode(26230), null),
                    kotlin.Pair(strings.StringDecoder.decode(26231), null),
                    kotlin.Pair(strings.StringDecoder.decode(26232), PaymentSide.TARGET),
                    kotlin.Pair(strings.StringDecoder.decode(26233), args.product),
                    kotlin.Pair(strings.StringDecoder.decode(26234), SepRequisitesMode.PAYMENT)
                ),
                null,
                null
            )
        }

    }
}
