/*
 * Stand-in for androidx.hilt.navigation.fragment's hiltNavGraphViewModels (androidx.hilt:hilt-navigation-fragment is
 * not served here): a view model scoped to the back-stack entry of the navigation graph navGraphId, made by the
 * activity's Hilt view-model factory over that entry's default factory, as the library does.
 */
package androidx.hilt.navigation.fragment

import androidx.annotation.IdRes
import androidx.fragment.app.Fragment
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.ViewModel
import androidx.navigation.fragment.findNavController
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories

inline fun <reified VM : ViewModel> Fragment.hiltNavGraphViewModels(@IdRes navGraphId: Int): Lazy<VM> {
    val backStackEntry by lazy { findNavController().getBackStackEntry(navGraphId) }
    return createViewModelLazy(
        VM::class,
        { backStackEntry.viewModelStore },
        { backStackEntry.defaultViewModelCreationExtras },
        { DefaultViewModelFactories.getActivityFactory(requireActivity(), backStackEntry.defaultViewModelProviderFactory) }
    )
}
