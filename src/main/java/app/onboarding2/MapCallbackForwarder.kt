/*
 * Adapts the Google Maps OnMapReadyCallback by passing the ready GoogleMap straight to the
 * delivery map fragment's own onMapReady.
 */
package app.onboarding2

import ua.dorraren.mobile.app.ui.onboarding.fragments.delivery.OnBoardingDeliveryMapFragment

class MapCallbackForwarder(fragment: OnBoardingDeliveryMapFragment) : com.google.android.gms.maps.OnMapReadyCallback {
    override fun onMapReady(map: com.google.android.gms.maps.GoogleMap) {
        fragment.onMapReady(map)
    }
    private val fragment: OnBoardingDeliveryMapFragment = fragment
}
