/*
 * Builds an AdvItemAdapter view holder for a parent, passing the adapter's current flipped value.
 */
package onboarding

import android.view.ViewGroup

class AdvItemFactory(val adapter: AdvItemAdapter) : Function1<ViewGroup, AdvItemAdapter.OnboardingViewHolder> {
    override fun invoke(p1: ViewGroup): AdvItemAdapter.OnboardingViewHolder {
        return AdvItemAdapter.OnboardingViewHolder(p1, adapter.flipped)
    }
}
