/*
 * Animator start callback that starts the fragment's copy-hint timer as soon as the animation
 * begins.
 */
package ua.dorraren.mobile.app.ui.main_screen.product_details

import android.animation.Animator

class AnimationStartAction(
    val fragment: ProductDetailsFragment
) : (Animator) -> Unit {
    override fun invoke(animator: Animator) {
        fragment.copyHintTimer.start()
    }
}
