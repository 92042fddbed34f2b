/*
 * Observer that turns the loaded city list into chooser rows. It shows the empty-state banner or
 * the list depending on whether cities exist, builds one unselected row per entry, appends a
 * spacer row, and submits the result to the adapter.
 */
package app.onboarding.address

import ua.dorraren.mobile.app.data.network.model.City
import app.logging.Logger2
import app.onboarding3.addChooserItem
import app.pager.ViewExtensions
import app.list.items.IntValue
import ua.dorraren.mobile.app.ui.onboarding_new_gen.models.OnboardingChooserItem
import ua.dorraren.mobile.app.ui.onboarding_new_gen.fragments.address.OnboardingNGChoiceListCityFragment
import strings.StringDecoder
import kotlin.jvm.internal.Lambda
import onboarding.OnboardingChooserAdapter
import ua.dorraren.mobile.app.pbu.R

internal class CityListObserver(private val fragment: OnboardingNGChoiceListCityFragment,
                       private val adapter: OnboardingChooserAdapter) : Lambda<Unit>(1),
    Function1<List<City?>?, Unit> {
    override fun invoke(cities: List<City?>?) {
        val isEmpty = cities.isNullOrEmpty()
        val binding = fragment.binding
        // A null binding is only logged; the adapter below still receives the new rows.
        binding?.apply {
            ViewExtensions.setVisibleOrGone(emptyStateBanner, isEmpty)
            ViewExtensions.setVisibleOrInvisible(recyclerView, !isEmpty)
        }?:run {
            Logger2.logError(fragment.toString() + StringDecoder.decode(
                10209
            ))
        }
        val items = mutableListOf<Any>()
        // Null entries are not skipped. They become rows with decoded fallback id and text, so
        // each list entry yields exactly one row.
        for (city in cities.orEmpty()) {
            val id = city?.id ?: StringDecoder.decode(
                10213
            )
            val text = city?.name?.currently ?: StringDecoder.decode(
                10214
            )
            items.add(OnboardingChooserItem(id, text, false))
        }
        // The spacer row is added even for a null or empty list, so the submitted list is never
        // empty.
        items.add(IntValue(R.dimen.common_dimen_14dp))

        adapter.submitList(items)
    }
}
