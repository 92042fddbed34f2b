/*
 * Handles a 3DS challenge result: it logs the result, triggers back navigation in the host
 * activity, then passes the result to the fragment.
 */
package payment.auth3ds

import lanverio.sendChallengeResult
import strings.StringDecoder
import logging.Logger
import ua.dorraren.mobile.app.ui.payment_flow.authentication_3ds.X3dsAuthenticationFragment
import ua.dorraren.mobile.app.ui.payment_flow.enter_other_card.ChallengeResult

internal class ChallengeResultHandler(private val fragment: X3dsAuthenticationFragment) : (ChallengeResult) -> Unit {
    override fun invoke(result: ChallengeResult) {
        Logger.d(StringDecoder.decode(11398) + "$result")
        // A detached fragment has no activity, so back navigation is skipped but the result is
        // still sent.
        fragment.activity?.onBackPressedDispatcher?.onBackPressed()
        fragment.sendChallengeResult(result)
    }
}
