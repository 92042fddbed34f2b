/*
 * Opens the recipient country picker from the SEP requisites screen. After hiding the keyboard,
 * and only if a requisites state exists, it replaces the child fragmentContainer with a
 * CountryChoiceFragment. That fragment reports its pick to the view model through
 * CountrySelectedCallback and receives a title resource and the currently chosen country as
 * arguments. The transaction is added to the back stack, so popping it restores the previous
 * content of the container.
 */
package app.payment.sep

import android.view.View
import app.countries.CountryChoiceFragment
import ua.dorraren.mobile.app.ui.payment_flow.sep_requisites.CountrySelectedCallback
import ua.dorraren.mobile.app.ui.payment_flow.sep_requisites.SepRequisitesFragment
import ua.dorraren.mobile.app.pbu.R
import app.ui.util.UiUtils

internal class SepRequisitesFragmentClickListener(private val fragment: SepRequisitesFragment) : Function1<View, Unit> {
    override fun invoke(view: View) {
        UiUtils.hideKeyboard(fragment)
        val currentViewModel = fragment.viewModel
        val fragmentManager = fragment.childFragmentManager
        // With no requisites state yet, the click only hides the keyboard and opens nothing.
        currentViewModel.requisitesState.value?.let { fragmentManager.beginTransaction().apply {
            // The four animations are, in order, enter, exit, pop enter and pop exit; the last two
            // play when the back stack reverses this transaction.
            setCustomAnimations(
                R.anim.slide_in_bottom,
                R.anim.fade_out,
                R.anim.fade_in,
                R.anim.slide_out_bottom
            )
            replace(
                R.id.fragmentContainer,
                CountryChoiceFragment().apply {
                    onCountrySelected = CountrySelectedCallback(currentViewModel)
                    arguments = androidx.core.os.bundleOf(
                        strings.StringDecoder.decode(2626) to R.string.payment_flow_sep_requisites_choice_country_recipient,
                        strings.StringDecoder.decode(2627) to it.country.value
                    )
                },
                null
            )
            addToBackStack(strings.StringDecoder.decode(2628))
            commit()
        } }
    }
}
