@file:JvmName("ChallengeResultSender")

package lanverio

import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResult
import androidx.core.os.bundleOf
import ua.dorraren.mobile.app.ui.payment_flow.enter_other_card.ChallengeResult

/**
 * Publishes the challenge result under a single key, so a listener on that key receives it.
 */
fun Fragment.sendChallengeResult(result: ChallengeResult) {
    // The same key is used as the request key and as the bundle key
    val keyResult: String = strings.StringDecoder.decode(4157)
    val bundle = bundleOf(keyResult to result)
    // The Fragment Result API keeps only the latest pending result for a key until a listener
    // consumes it.
    setFragmentResult(keyResult, bundle)
}
