/*
 * Observer that shows the street list's loader layout while loading is true and hides it when
 * false.
 */
package app.onboarding.address

import app.pager.ViewExtensions
import app.ui.binding2.StreetChoiceListBinding
import kotlin.jvm.internal.Lambda

class StreetLoadingVisibilityHandler(private val binding: StreetChoiceListBinding) :
    Lambda<Unit>(1), Function1<Boolean, Unit> {

    override fun invoke(show: Boolean) {
        ViewExtensions.setVisibleOrGone(binding.loaderLayout, show)
    }
}
