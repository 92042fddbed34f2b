/*
 * Receives the instruments for the Google Pay step and either skips the step when there are none
 * or shows them in the card pager.
 */
package app.ui.handlers

import app.pager.setVisibleOrGone as setVisible
import app.ui.binding2.StartupQuestionnaireGpayBinding
import app.ui.product.ProductCardDelegate
import ua.dorraren.mobile.app.pbu.R
import ua.dorraren.mobile.app.ui.startup_questionnaire.fragments.StartupQuestionnarieStepGPayFragment

internal class InstrumentsHandler(
    private val fragment: StartupQuestionnarieStepGPayFragment,
    private val binding: StartupQuestionnaireGpayBinding
) : kotlin.jvm.internal.Lambda<Unit>(1), (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        // A value that is not a List throws ClassCastException here.
        val instruments = p1 as List<*>

        timber.log.Timber.d(strings.StringDecoder.decode(18679) + instruments)

        // With an empty list the layout is never made visible; the step's parameter is removed and
        // the next step opens at once.
        if (instruments.isEmpty()) {
            fragment.startupViewModel.removeParameter(R.id.startupQuestionnarieStepGPayFragment)
            fragment.startupViewModel.openNextStep()
            return
        }

        binding.layout.setVisible(true)
        // The pager indicator is hidden only when the callback passed to submitList runs, not
        // before the list is handed over.
        fragment.pagerAdapter.submitList(instruments as List<Any>) {
            binding.cardViewPagerIndicator.setVisible(false)
        }
    }

}
