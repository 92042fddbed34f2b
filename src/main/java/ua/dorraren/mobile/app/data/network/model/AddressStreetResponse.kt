package ua.dorraren.mobile.app.data.network.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import uc.b_2

/**
 * Unlike AddressCityResponse, data has no default and must be passed explicitly, though it may be
 * null.
 */
@Parcelize
data class AddressStreetResponse(
    @b_2("data")
    val data: List<Street?>?
) : Parcelable
