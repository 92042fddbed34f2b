/*
 * Applies each animation frame to one of six targets chosen by the integer given at construction.
 * Kind 0 passes the animated fraction to e_2.a, kinds 1 and 2 scale or fade d on an
 * EndIconDelegate subtype, kinds 3 and 4 tint the status bar of a fragment's activity, and any
 * other kind forwards the frame to SwitchButton. Each branch casts the animated value to the type
 * its animator must produce, Float for scale and alpha, Int for colours.
 */
package com.google.android.material.search

import android.animation.ValueAnimator
import android.view.Window
import com.google.android.material.internal.e_2
import com.google.android.material.textfield.d_2
import com.google.android.material.textfield.j_2
import com.google.android.material.textfield.EndIconDelegate
import ua.dorraren.mobile.app.ui.onboarding_new_gen.fragments.common.OnboardingNGPdfViewerFragment
import ua.dorraren.mobile.app.ui.transaction_details.TransactionDetailsFragment
import ua.dorraren.mobile.app.ui.view.kswitch.SwitchButton

/** Animator update listener whose behaviour is chosen by [kind] and applied to [target]. */
class i_2(val target: Any, val kind: Int) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animator: ValueAnimator) {
        // Stays null when the fragment has no activity, so that frame is skipped and no exception
        // is thrown.
        var window: Window? = null
        when (this.kind) {
            0 -> {
                (this.target as e_2).a(animator.animatedFraction)
                return
            }
            1 -> {
                val delegate: EndIconDelegate = this.target as d_2
                val floatValue = animator.animatedValue as Float
                val endIconView = delegate.d
                // Both axes take the same value, so 0.5 halves width and height evenly.
                endIconView.scaleX = floatValue
                endIconView.scaleY = floatValue
                return
            }
            2 -> {
                val delegate: EndIconDelegate = this.target as j_2
                delegate.d.alpha = animator.animatedValue as Float
                return
            }
            3 -> {
                val fragment = this.target as OnboardingNGPdfViewerFragment
                val activity = fragment.activity
                if (activity != null) {
                    window = activity.window
                }
                if (window != null) {
                    // The value must be an Int colour, for example from ValueAnimator.ofArgb, or
                    // the cast fails.
                    window.statusBarColor = animator.animatedValue as Int
                }
                return
            }
            4 -> {
                val fragment = this.target as TransactionDetailsFragment
                val activity = fragment.activity
                if (activity != null) {
                    window = activity.window
                }
                if (window != null) {
                    window.statusBarColor = animator.animatedValue as Int
                }
                return
            }
            else -> {
                SwitchButton.onAnimationUpdate(this.target as SwitchButton, animator)
                return
            }
        }
    }
}
