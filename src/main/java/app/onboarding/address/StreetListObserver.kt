/*
 * Observer that turns the loaded street list into chooser rows. It shows the empty-state layout or
 * the list depending on whether streets exist, builds one unselected row per entry, appends a
 * spacer row, and submits everything to the adapter.
 */
package app.onboarding.address

import ua.dorraren.mobile.app.data.network.model.Street
import app.logging.Logger2
import app.onboarding3.addChooserItem
import app.pager.ViewExtensions
import app.list.items.IntValue
import ua.dorraren.mobile.app.ui.onboarding_new_gen.models.OnboardingChooserItem
import ua.dorraren.mobile.app.ui.onboarding_new_gen.fragments.address.OnboardingNGChoiceListStreetFragment
import strings.StringDecoder
import kotlin.jvm.internal.Lambda
import onboarding.OnboardingChooserAdapter
import ua.dorraren.mobile.app.pbu.R

class StreetListObserver(
    private val fragment: OnboardingNGChoiceListStreetFragment,
    private val adapter: OnboardingChooserAdapter
) : Lambda<Unit>(1), Function1<List<Street?>?, Unit> {

    override fun invoke(streets: List<Street?>?) {
        val isEmpty = streets.isNullOrEmpty()

        val binding = fragment.binding
        // A null binding is only logged, and the adapter is still updated afterwards.
        binding?.apply {
            ViewExtensions.setVisibleOrGone(emptyStateLayout, isEmpty)
            ViewExtensions.setVisibleOrInvisible(recyclerView, !isEmpty)
        }?:run {
            Logger2.logError(fragment.toString() + StringDecoder.decode(10473))
        }

        val items = mutableListOf<Any>()
        // Null streets stay in the list as rows with decoded fallback id and text, so row count
        // equals entry count plus one.
        for (street in streets.orEmpty()) {
            val id = street?.id ?: StringDecoder.decode(10477)
            val text = street?.name?.currently ?: StringDecoder.decode(10478)
            items.add(OnboardingChooserItem(id, text, false))
        }
        // The trailing spacer is added even when there are no streets, so the adapter always gets
        // at least one item.
        items.add(IntValue(R.dimen.common_dimen_14dp))

        adapter.submitList(items)
    }
}
