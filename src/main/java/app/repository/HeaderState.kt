/*
 * Keeps a TransactionApi in a JVM field and adds no behaviour.
 */
package app.repository

import androidx.fragment.app.s_2
import app.network.api.TransactionApi

class HeaderState(
    @JvmField val state: TransactionApi
) : s_2()
