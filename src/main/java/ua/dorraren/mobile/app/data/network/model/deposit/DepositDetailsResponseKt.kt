/*
 * Returns true only for a non-null progress value whose total and current are both set.
 */
@file:JvmName("DepositDetailsResponseKt")

package ua.dorraren.mobile.app.data.network.model.deposit

fun DepositDetailsResponse.Data.TermDetail.ProgressValue?.isValid(): Boolean =
    if (this == null) {
        false
    } else {
        if (total == null) {
            false
        } else {
            current != null
        }
    }
