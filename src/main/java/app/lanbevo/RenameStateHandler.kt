/*
 * Renders one text-field state onto the deposit rename fragment's views: the value fills the
 * product card title, a failed state's message code becomes the input layout error, and the save
 * button is enabled only while the state is idle.
 */
package app.lanbevo

import app.logging.Logger2
import app.ui.binding2.PaymentFlowSaveProductBinding
import app.util.loadstate.InputField
import app.util.loadstate.LoadState
import kotlin.jvm.internal.FunctionReferenceImpl
import strings.StringDecoder
import ua.dorraren.mobile.app.ui.deposit_details.deposit_rename.LanbeVoFragment

// Function reference that renders an input field state on the deposit rename screen.
class RenameStateHandler(private val b: Any?) : Function1<Any?, Unit> {
    override fun invoke(value: Any?) {
        val inputField: InputField.TextField? = value as InputField.TextField?
        val fragment: LanbeVoFragment = b as LanbeVoFragment
        val viewBinding: PaymentFlowSaveProductBinding? = fragment.binding
        // Without a binding the call only logs a warning, and a null field then returns without
        // touching the views.
        if (viewBinding == null) {
            Logger2.instance.warn(fragment.toString() + StringDecoder.decode(33686))
            return
        }
        if (inputField == null) return
        // The flag stays true only while the views are being set and is cleared at the end.
        fragment.ignoreTextChanges = true
        Logger2.instance.debug(StringBuilder(StringDecoder.decode(33687)).append(inputField).toString())
        viewBinding.productCard.setTitleText(inputField.value)
        val loadState: LoadState? = inputField.state
        val errorMessage: String? =
            if ((loadState is LoadState.Failed)) fragment.getString((loadState as LoadState.Failed).code) else null
        viewBinding.textInputLayout.error = errorMessage
        val isEnabled: Boolean = (inputField.state == LoadState.Idle)
        viewBinding.saveButton.isEnabled = isEnabled
        fragment.ignoreTextChanges = false
    }
}
