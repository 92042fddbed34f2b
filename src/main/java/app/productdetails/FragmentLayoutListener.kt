package app.productdetails

import android.view.View
import ua.dorraren.mobile.app.ui.main_screen.product_details.ProductDetailsFragment

class FragmentLayoutListener(val fragment: ProductDetailsFragment) : View.OnLayoutChangeListener {
    override fun onLayoutChange(view: View, left: Int, top: Int, right: Int, bottom: Int, oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int): Unit {
        // The listener removes itself first, so the postponed transition starts once, on the first layout change only.
        view.removeOnLayoutChangeListener(this)
        fragment.startPostponedEnterTransition()
    }
}
