/*
 * Reads the AF, AE and AWB states of one capture result and returns true only when all three are
 * in their settled sets. A state key missing from the result counts as settled.
 */
package checks

import android.hardware.camera2.CaptureResult
import android.hardware.camera2.TotalCaptureResult

/**
 * Tells whether a capture result shows auto-focus, auto-exposure and auto-white-balance settled. Kind 1 takes the
 * usual exposure states; kind 2 is for a torch used as flash, where exposure still searching with the torch on also
 * counts as settled.
 */
class CaptureResultCheck(val kind: Int) {

    fun check(result: TotalCaptureResult): Boolean {
        val afMode = result.get(CaptureResult.CONTROL_AF_MODE)
        val afState = result.get(CaptureResult.CONTROL_AF_STATE)
        // AF is ignored when its mode is off or missing; for example, mode AUTO with state
        // ACTIVE_SCAN gives false.
        val afReady = afMode == null || afMode == CaptureResult.CONTROL_AF_MODE_OFF ||
            afState == null || afState in AF_CONVERGED
        val aeState = result.get(CaptureResult.CONTROL_AE_STATE)
        // Any kind other than 2 uses the plain set; for example, state SEARCHING gives false for
        // kind 1 and true for kind 2.
        val aeReady = aeState == null || aeState in (if (kind == 2) AE_TORCH_AS_FLASH_CONVERGED else AE_CONVERGED)
        val awbState = result.get(CaptureResult.CONTROL_AWB_STATE)
        // Only converged or locked counts as settled; a state of SEARCHING or INACTIVE gives
        // false.
        val awbReady = awbState == null || awbState in AWB_CONVERGED
        return afReady && aeReady && awbReady
    }

    /**
     * The sets are built once and shared by every instance.
     */
    private companion object {
        val AF_CONVERGED = setOf(
            CaptureResult.CONTROL_AF_STATE_INACTIVE,
            CaptureResult.CONTROL_AF_STATE_FOCUSED_LOCKED,
            CaptureResult.CONTROL_AF_STATE_NOT_FOCUSED_LOCKED,
            CaptureResult.CONTROL_AF_STATE_PASSIVE_FOCUSED,
            CaptureResult.CONTROL_AF_STATE_PASSIVE_UNFOCUSED,
        )
        val AE_CONVERGED = setOf(
            CaptureResult.CONTROL_AE_STATE_CONVERGED,
            CaptureResult.CONTROL_AE_STATE_FLASH_REQUIRED,
            CaptureResult.CONTROL_AE_STATE_LOCKED,
        )
        /**
         * Builds a new set with SEARCHING added; AE_CONVERGED itself stays unchanged.
         */
        val AE_TORCH_AS_FLASH_CONVERGED = AE_CONVERGED + CaptureResult.CONTROL_AE_STATE_SEARCHING
        val AWB_CONVERGED = setOf(
            CaptureResult.CONTROL_AWB_STATE_CONVERGED,
            CaptureResult.CONTROL_AWB_STATE_LOCKED,
        )
    }
}
