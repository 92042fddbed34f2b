/*
 * Receives web view callbacks during the challenge and turns them into a single ChallengeResult
 * published through challengeResult. Errors and post-back URLs both produce a result, but
 * whichever arrives first wins. Each handler returns early when the LiveData already holds a
 * value, so later results are only logged. Reset and progress callbacks are logged and change no
 * state.
 */
package ua.dorraren.mobile.app.ui.payment_flow.authentication_3ds

import android.net.Uri

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import app.arch.event.Event

import kotlinx.coroutines.internal.m_2

import app.logging.Logger2

import strings.StringDecoder

import ua.dorraren.mobile.app.ui.payment_flow.enter_other_card.ChallengeResult

internal class X3dsAuthenticationViewModel : ViewModel(), X3dsAuthenticationWebView.Listener {
    /**
     * Set with setValue, which must run on the main thread. Nothing here ever clears it, and that
     * is what enforces the first-result rule.
     */
    val challengeResult = MutableLiveData<Event<ChallengeResult>>()

    override fun onReset() {
        Logger2.instance.debugFormat(StringDecoder.decode(11341))
    }

    override fun onError(
        errorCode: Int,
        failingUrl: String?,
        description: String?
    ) {
        val logger = Logger2.instance
        logger.debug(
            "${StringDecoder.decode(11328)}$failingUrl${StringDecoder.decode(11329)}$errorCode" +
                "${StringDecoder.decode(11330)}$description"
        )

        // Only the first result is delivered; later ones are just logged
        if (challengeResult.value != null) {
            logger.warn("${StringDecoder.decode(11331)}${challengeResult.value?.content}")
            return
        }

        challengeResult.setValue(
            Event(
                ChallengeResult.X3dsChallengeResult(
                    X3dsAuthResult.Error(
                        paRes = null,
                        errorCode = errorCode,
                        errorDescription = description,
                        failingUrl = failingUrl
                    )
                )
            )
        )
    }

    override fun onPostBackUrl(url: Uri?) {
        // A null URL skips parsing and leaves payload null, and that null is still published as
        // the result.
        val payload = url?.let {
            val paymentStatus = url.getQueryParameter(StringDecoder.decode(11333))
            val paRes = url.getQueryParameter(StringDecoder.decode(11334))
            Logger2.instance.debug(
                "${StringDecoder.decode(11335)}$paymentStatus${StringDecoder.decode(11336)}$paRes"
            )
            // Only an exact match with the decoded success status gives Success. Any other status,
            // including a missing one, gives Error, whose code is the status parsed as an integer:
            // status "05" gives 5, and a non-numeric or absent status gives null.
            when (paymentStatus) {
                StringDecoder.decode(11337) -> X3dsAuthResult.Success(paRes = paRes)
                else ->
                    X3dsAuthResult.Error(
                        paRes = paRes,
                        errorCode = paymentStatus?.toIntOrNull(),
                        errorDescription = StringDecoder.decode(11338),
                        failingUrl = url.toString()
                    )
            }
        }

        val logger = Logger2.instance
        logger.debug("${StringDecoder.decode(11339)}$payload")

        if (challengeResult.value != null) {
            logger.warn("${StringDecoder.decode(11340)}${challengeResult.value?.content}")
            return
        }

        challengeResult.setValue(Event(ChallengeResult.X3dsChallengeResult(payload)))
    }

    /**
     * Progress values are only logged and never touch challengeResult.
     */
    override fun onProgress(value: Int) {
        Logger2.instance.debug(m_2.g(StringDecoder.decode(11332), value))
    }
}
