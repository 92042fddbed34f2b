package app.deposit

import androidx.fragment.app.s_2
import app.network.api.DepositApi

/**
 * The deposit endpoints' source: the open, details and document calls (the *Continuation classes
 * of this package) go through its DepositApi.
 */
open class DepositDataSource(@JvmField val depositApi: DepositApi) : s_2()
