/*
 * Reacts to each emitted value by updating the edit screen's binding. The fragment's initializing
 * flag makes the editor fill run once, while the term switcher and the save button are updated on
 * every state.
 */
package app.mirelix

import ua.dorraren.mobile.app.data.network.model.MireLixExpiryType
import ua.dorraren.mobile.app.ui.main_screen.product_details.card_limits.MireLixSettingsEditFragment
import ua.dorraren.mobile.app.ui.main_screen.product_details.card_limits.MireLixState

/**
 * Shows the limits form state on the edit screen. The amounts, counts and currencies are written
 * into the editors only for the first state (while the screen is initializing), so later states
 * from typing do not move the cursor; the picked term and the save button follow every state,
 * the button enabled only while every limit is valid.
 */
internal class MireLixStateCallback(val fragment: MireLixSettingsEditFragment) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        // A value that is not a MireLixState returns early and leaves initializing set, so the
        // next real state still fills the editors.
        val state = value as? MireLixState ?: return
        // With no binding nothing is touched and initializing stays true, so the fill happens on
        // the first state that arrives while a binding exists.
        val binding = fragment.binding ?: return
        if (fragment.initializing) {
            // Cleared before filling, so the text changes these assignments cause cannot lead to a
            // second fill.
            fragment.initializing = false
            with(binding.cardsLimitItemEditorView) {
                amountText = state.cashlessAmount.value?.toString()
                operTotalText = state.cashlessTotalOpers.value?.toString()
                currency = state.cashlessCurrency.value
            }
            with(binding.cashLimitItemEditorView) {
                amountText = state.cashAmount.value?.toString()
                operTotalText = state.cashTotalOpers.value?.toString()
                currency = state.cashCurrency.value
            }
        }
        // A null term falls back to NONE, so the switcher always gets a value.
        binding.termSwitcher.setTermType(state.termType.value ?: MireLixExpiryType.NONE)
        binding.saveButton.isEnabled = state.hasActiveLimits()
    }
}
