/*
 * A no-argument function object; calling it makes the RecyclerView recompute and redraw all its
 * item decorations.
 */
package app.countries

import app.ui.binding2.ChooseCountryBottomSheetBinding

/** After a new country list is shown, the list's sticky section headers are drawn again. */
class InvalidateAction(private val binding: ChooseCountryBottomSheetBinding) : () -> Unit {
    override fun invoke() {
        binding.recyclerView.invalidateItemDecorations()
    }
}
