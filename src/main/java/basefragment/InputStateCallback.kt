/*
 * Receives field values from the save screen, writes the error text and button state onto the
 * fragment's binding, and always returns null.
 */
package basefragment

import app.util.loadstate.InputField
import app.util.loadstate.LoadState
import ua.dorraren.mobile.app.ui.payment_flow.save_product.SaveProductFragment

/**
 * Shows the name field's state on the save/rename screen: a failed check shows its message on the
 * field, and the save button is on only for an accepted name. A null state (nothing typed yet)
 * leaves the button off.
 */
class InputStateCallback(val fragment: SaveProductFragment) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? {
        // With no binding there are no views to update, so nothing changes.
        val binding = fragment.binding ?: return null
        // A value that is not a TextField gives a null state, which means no error and a disabled
        // button.
        val state = (value as? InputField.TextField)?.state
        binding.textInputLayout.error = (state as? LoadState.Failed)?.let { fragment.getString(it.code) }
        // Loading clears the error but keeps the button off.
        binding.saveButton.isEnabled = state is LoadState.Idle
        return null
    }
}
