package app.onboarding2

import ua.dorraren.mobile.app.ui.onboarding.fragments.delivery.OnBoardingDeliveryMapFragment

class MapCallbackForwarder(fragment: OnBoardingDeliveryMapFragment) : p8.e_2 {
    /**
     * Passes the map unchanged to the fragment.
     */
    override fun j(map: p8.c_2) {
        fragment.j(map)
    }
    private val fragment: OnBoardingDeliveryMapFragment = fragment
}
