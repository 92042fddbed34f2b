/*
 * Observer that shows the city list's loader layout while loading is true and hides it when false.
 */
package app.onboarding.address

import app.pager.ViewExtensions
import app.ui.binding2.FragmentOnbrdNgChoiceListCityBinding
import kotlin.jvm.internal.Lambda

class LoadingVisibilityHandler(private val binding: FragmentOnbrdNgChoiceListCityBinding) :
    Lambda<Unit>(1), Function1<Boolean, Unit> {

    override fun invoke(show: Boolean) {
        ViewExtensions.setVisibleOrGone(binding.loaderLayout, show)
    }
}
