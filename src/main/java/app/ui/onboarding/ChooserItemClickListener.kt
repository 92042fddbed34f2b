/*
 * Adapter click handler that closes the sheet first and then passes the chosen item to
 * onItemSelected.
 */
package app.ui.onboarding

import ua.dorraren.mobile.app.ui.onboarding_new_gen.models.OnboardingChooserItem

internal class ChooserItemClickListener(
    private val sheet: ChooserBottomSheet
) : Function1<OnboardingChooserItem, Unit> {
    override fun invoke(item: OnboardingChooserItem) {
        sheet.dismiss()
        sheet.onItemSelected(item)
    }
}
