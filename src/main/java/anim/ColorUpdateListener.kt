/*
 * Sends each frame's animated colour to a fragment window's status bar, the target chosen by kind.
 */
package anim

import android.animation.ValueAnimator
import ua.dorraren.mobile.app.ui.transaction_details.pdf_viewer.PdfViewerCommonFragment

/**
 * The R8 lambda group of colour animators: each update's animated colour goes to the target's status bar. Kind 3 is
 * the PDF viewer's (its only caller here).
 */
class ColorUpdateListener(private val target: Any, private val kind: Int) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animator: ValueAnimator) {
        when (kind) {
            // Other kinds do nothing; a fragment without an activity is skipped.
            3 -> (target as PdfViewerCommonFragment).activity?.window?.statusBarColor = animator.animatedValue as Int
        }
    }
}
