/*
 * Signing shows the clear link and enables the next button; clearing hides the link and disables
 * the button; drawing changes nothing.
 */
package signing

import app.pager.setVisibleOrInvisible
import app.ui.animation.SignaturePadCallback
import app.ui.binding2.CustSignBinding

class SigningSignatureListener(val binding: CustSignBinding) : SignaturePadCallback {
    override fun onDraw() {
    }
    override fun onSign() {
        binding.clearTextView.setVisibleOrInvisible(true)
        binding.buttonNext.setEnabled(true)
    }
    override fun onClear() {
        binding.clearTextView.setVisibleOrInvisible(false)
        binding.buttonNext.setEnabled(false)
    }
}
