package lanverio

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import strings.StringDecoder
import ua.dorraren.mobile.app.ui.payment_flow.enter_other_card.ChallengeResult

/**
 * Hands a challenge's answer (CVV, recipient name, ...) to the checkout screen, which listens for
 * it on the same fragment manager under the challenge-result key and reads it back under that key.
 */
object ChallengeResultSender {
    @JvmStatic
    fun sendChallengeResult(fragment: Fragment, result: ChallengeResult) {
        val key = StringDecoder.decode(4157)
        fragment.parentFragmentManager.setFragmentResult(key, bundleOf(key to result))
    }
}
