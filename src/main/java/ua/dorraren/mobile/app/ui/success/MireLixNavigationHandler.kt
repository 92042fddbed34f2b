/*
 * A click listener that returns the fragment's mireLix argument as a fragment result and then pops
 * back to the product details destination, which stays on the stack.
 */
package ua.dorraren.mobile.app.ui.success

import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.navigation.fragment.findNavController
import ua.dorraren.mobile.app.pbu.R

class MireLixNavigationHandler(private val fragment: CardsLimitSuccessFragment) :
    (View) -> Unit {
    override fun invoke(v: View) {
        val args: CardsLimitSuccessFragment.Args = fragment.args
        // The same key is used for the request and for the bundle entry
        val resultKey = strings.StringDecoder.decode(17283)

        fragment.setFragmentResult(
            resultKey,
            bundleOf(resultKey to args.mireLix)
        )

        // Passing false keeps product_details itself and removes only the screens above it.
        fragment.findNavController().popBackStack(R.id.product_details, false)
    }

}
