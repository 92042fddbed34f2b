/*
 * Wraps an optional lambda as an animator listener that runs on animation end; a null lambda does
 * nothing.
 */
package app.ui.animation

import android.animation.Animator
import android.animation.AnimatorListenerAdapter

class AnimatorEndListener(private val endAction: ((Animator) -> Unit)?) : AnimatorListenerAdapter() {
    override fun onAnimationEnd(animation: Animator) {
        endAction?.invoke(animation)
    }
}
