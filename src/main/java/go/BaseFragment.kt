package go

import androidx.annotation.LayoutRes
import androidx.fragment.app.Fragment

/**
 * Base of screens that give their layout to the constructor; the screens override the
 * lifecycle calls themselves.
 */
open class BaseFragment(@LayoutRes contentLayoutId: Int) : Fragment(contentLayoutId)
