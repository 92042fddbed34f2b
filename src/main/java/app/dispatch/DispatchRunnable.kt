package app.dispatch

import android.content.Intent
import android.database.SQLException
import android.os.StrictMode
import android.util.Log
import app.ui.binding2.ProductDetailsNgBinding as ProductDetailsBinding
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.firebase.messaging.FirebaseMessaging
import strings.StringDecoder
import java.util.concurrent.CountDownLatch
import app.onboarding.SingleChoiceAdapter as QuestionListAdapter
import ua.dorraren.mobile.app.data.network.model.product.ProductStoreType
import ua.dorraren.mobile.app.ui.main_screen.product_details.ProductDetailsFragment
import ua.dorraren.mobile.app.ui.onboarding.common.QuestionListItem
import ua.dorraren.mobile.app.ui.onboarding_new_gen.fragments.address.OnboardingNGChoiceListStreetFragment
import ua.dorraren.mobile.app.ui.onboarding_new_gen.viewmodels.OnboardingNGChoiceListStreetViewModel
import ua.dorraren.mobile.app.ui.payment_flow.phone_topup.IxlaRiaChoicePhoneFragment
import app.arch.event.Event
import app.pager.setVisibleOrGone

// Runs one of several small tasks, selected by kind, on its two arguments (the kinds the app posts:
// 7 product details, 8 question list, 10 phone search).
class DispatchRunnable(val kind: Int, val first: Any?, val second: Any?) : Runnable {
    /**
     * Each kind casts first and second to fixed types; a mismatched pair throws
     * ClassCastException.
     */
    override fun run() {
        when (kind) {
            7 -> {
                val binding = first as ProductDetailsBinding
                val fragment = second as ProductDetailsFragment
                val view = binding.actionView
                val product = fragment.args.product
                // The action view is shown for USER store-type products; a null product passes a
                // null store type.
                view.setVisibleOrGone(product?.storeType in listOf(ProductStoreType.USER))
            }
            8 -> {
                val adapter = first as QuestionListAdapter
                val item = second as QuestionListItem
                adapter.notifyDataSetChanged()
                adapter.listener?.onItemSelected(item)
            }
            10 -> {
                val fragment = first as IxlaRiaChoicePhoneFragment
                val text = second as CharSequence
                fragment.viewModel.searchQuery.setValue(Event(text.toString()))
            }
        }
    }
}
