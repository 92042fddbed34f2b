/*
 * Null-safe accessor that substitutes NONE when the expiry type is absent.
 */
@file:JvmName("MireLixExpiryTypeKt")

package ua.dorraren.mobile.app.data.network.model

fun MireLixExpiryType?.typeOrNONE(): MireLixExpiryType =
    this ?: MireLixExpiryType.NONE
