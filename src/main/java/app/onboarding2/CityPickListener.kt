/*
 * When a city is tapped, stores it on the onboarding view model, which may be null, and then asks
 * the view model to show the city address layout, using the fragment's context.
 */
package app.onboarding2

import app.ui.delivery.CityAdapter
import ua.dorraren.mobile.app.data.network.model.City
import ua.dorraren.mobile.app.pbu.R
import ua.dorraren.mobile.app.ui.onboarding.fragments.delivery.OnBoardingDeliveryCityFragment
import ua.dorraren.mobile.app.ui.onboarding.viewmodel.OnBoardingActivityViewModel

class CityPickListener(
    val fragment: OnBoardingDeliveryCityFragment
) : CityAdapter.OnCityClickListener {

    override fun onCitySelected(city: City?) {
        fragment.viewModel.selectedCity = city
        OnBoardingActivityViewModel.showLayout(
            fragment.viewModel,
            R.layout.fragment_onbrd_delivery_address_city,
            fragment.requireContext()
        )
    }
}
