/*
 * Holds the CardInstrumentApi the repository uses for wallets and PIN setup.
 */
package app.products

import androidx.fragment.app.s_2
import app.network.api.CardInstrumentApi

class WalletsApiHolder(val source: CardInstrumentApi) : s_2()
