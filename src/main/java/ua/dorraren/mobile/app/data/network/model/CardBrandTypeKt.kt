/*
 * Maps an optional card brand to a drawable resource, with 0 for null. The two variants differ
 * only in the Visa image, and Mastercard gets the same icon in both.
 */
@file:JvmName("CardBrandTypeKt")

package ua.dorraren.mobile.app.data.network.model

import ua.dorraren.mobile.app.pbu.R

fun CardBrandType?.toDrawableRes(): Int = when (this) {

    CardBrandType.MASTERCARD -> R.drawable.ic_master_card
    CardBrandType.VISA -> R.drawable.ic_visa
    else -> 0
}

fun CardBrandType?.toDrawableRes2(): Int = when (this) {

    CardBrandType.VISA -> R.drawable.ic_visa_logo_36
    CardBrandType.MASTERCARD -> R.drawable.ic_master_card
    else -> 0
}
