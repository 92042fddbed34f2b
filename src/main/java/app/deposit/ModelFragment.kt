/*
 * Subclasses DepositDataSource with the given DepositApi, also exposed as a public field.
 */
package app.deposit

import androidx.fragment.app.s_2
import app.network.api.DepositApi

class ModelFragment(@JvmField val model: DepositApi) : DepositDataSource(model)
