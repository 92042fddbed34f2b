package app.payments

import android.view.View
import app.dialog.MessageDialogs
import ua.dorraren.mobile.app.ui.main_screen.payments.PaymentsFragment

class PaymentsInitAction(@JvmField val fragment: PaymentsFragment) :
        Function1<View?, Unit> {
    override fun invoke(view: View?) {
        // Reading the lateinit property fails fast when it is not initialised yet.
        fragment.viewModel
        // The view is ignored, and every call shows the same future-function dialog.
        MessageDialogs.showFutureFunctionDialog(fragment)
    }
}
