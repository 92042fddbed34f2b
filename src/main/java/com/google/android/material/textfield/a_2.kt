/*
 * Runs one of two view actions on a binding passed as Any, chosen by kind when the runnable fires.
 * The target's type has to match the kind.
 */
package com.google.android.material.textfield

import app.ui.binding2.FragmentRegistryOtpNgBinding
import app.ui.binding2.FragmentWelcomeBinding
import app.ui.util.UiUtils
import ua.dorraren.mobile.app.ui.welcome.AutoScrollRecyclerView

/**
 * R8 lambda group of posted view actions; [kind] selects the action and the type of [target]:
 * 14 shows the keyboard for the OTP input of the registration OTP screen, 15 starts the middle
 * advertising row of the welcome screen scrolling.
 */
class a_2(private val target: Any, private val kind: Int) : Runnable {
    override fun run() {
        // A kind other than 14 or 15 throws IllegalArgumentException. A target of the wrong
        // binding type fails its cast with ClassCastException.
        when (kind) {
            14 -> UiUtils.showKeyboard((target as FragmentRegistryOtpNgBinding).otpView)
            15 -> AutoScrollRecyclerView.autoScroll((target as FragmentWelcomeBinding).advRecycler2)
            else -> throw IllegalArgumentException("kind $kind")
        }
    }
}
