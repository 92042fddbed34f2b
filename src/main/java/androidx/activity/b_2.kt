/*
 * A Runnable that shows the keyboard for a field of the target binding, the binding chosen by
 * kind.
 */
package androidx.activity

import app.ui.binding2.MiviRixCustEmailBinding
import app.ui.binding2.PaymentFlowSaveProductBinding
import app.ui.util.UiUtils

/**
 * R8 lambda group: the deferred "show the keyboard on the screen's input" actions. kind picks the
 * binding target holds (28: the rename screen's name field, 29: the e-mail screen's field).
 */
class b_2(private val target: Any, private val kind: Int) : Runnable {
    override fun run() {
        // Any kind but 28 takes the e-mail branch; a target of the wrong type throws
        // ClassCastException.
        when (kind) {
            28 -> UiUtils.showKeyboard((target as PaymentFlowSaveProductBinding).editText)
            else -> UiUtils.showKeyboard((target as MiviRixCustEmailBinding).emailInput)
        }
    }
}
