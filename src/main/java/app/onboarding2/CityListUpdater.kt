/*
 * Used as the callback that receives a city list. It replaces the city adapter's contents and
 * hands the adapter the current search text. It then redraws the list and stops the swipe-refresh
 * spinner if it is running.
 */
package app.onboarding2

import app.ui.binding2.OnbrdDeliveryAddressCityBinding
import kotlin.jvm.functions.Function1
import strings.StringDecoder
import ua.dorraren.mobile.app.data.network.model.City
import ua.dorraren.mobile.app.ui.onboarding.fragments.delivery.OnBoardingDeliveryCityFragment

class CityListUpdater(
    val fragment: OnBoardingDeliveryCityFragment,
    val binding: OnbrdDeliveryAddressCityBinding
) : Function1<List<City?>?, Unit> {

    override fun invoke(cityList: List<City?>?) {
        // When the binding or its text is null, a decoded default is used as the query.
        val query = if (fragment.binding?.editTextCityName?.text == null) StringDecoder.decode(8713)
            else fragment.binding?.editTextCityName?.text.toString()
        fragment.cityAdapter.query = query
        fragment.cityAdapter.cities.clear()
        // A null list leaves the adapter empty, because the clear above still runs.
        if (cityList != null) {
            fragment.cityAdapter.cities.addAll(cityList as Collection<City>)
        }
        fragment.cityAdapter.notifyDataSetChanged()
        if (binding.swipeRefresh.isRefreshing) {
            binding.swipeRefresh.isRefreshing = false
        }
    }
}
