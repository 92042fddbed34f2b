/*
 * Click handler that logs an analytics event, then posts to the view model's result an Event
 * pairing StartupQuestionnaireActivity with a bundle.
 */
package ua.dorraren.mobile.app.ui.onboarding_new_gen.fragments

import android.os.Bundle
import android.view.View

import app.arch.event.Event

import strings.StringDecoder

import kotlin.Pair
import kotlin.Unit

import ua.dorraren.mobile.app.ui.startup_questionnaire.StartupQuestionnaireActivity

class CardMadeContinueAction(private val fragment: OnboardingNGCardMadeFragment) : Function1<View, Unit> {

    override fun invoke(it: View) {
        fragment.analyticsTracker.logEvent(StringDecoder.decode(28482))
        val viewModel = fragment.viewModel
        val args = fragment.args
        val bundle = Bundle()
        // The bundle's only entry is the card number from the fragment arguments, stored under a
        // decoded key.
        bundle.putString(StringDecoder.decode(28483), args.cardNumber)
        viewModel.result.value = Event(
            Pair(
                StartupQuestionnaireActivity::class,
                bundle
            )
        )
    }
}
