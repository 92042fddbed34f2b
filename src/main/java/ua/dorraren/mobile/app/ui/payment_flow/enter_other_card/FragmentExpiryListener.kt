/*
 * Forwards typed expiry text to the fragment's view model as an EXP_DATE change, except while the
 * fragment's needsRefresh flag is set.
 */
package ua.dorraren.mobile.app.ui.payment_flow.enter_other_card

internal class FragmentExpiryListener(
    private val fragment: EnterOtherCardFragment,
) : (CharSequence) -> Unit {
    override fun invoke(value: CharSequence) {
        if (!fragment.needsRefresh) {
            fragment.viewModel.onFieldChanged(
                field = CardFormState.CardField.EXP_DATE,
                value = value,
            )
        }
    }
}
