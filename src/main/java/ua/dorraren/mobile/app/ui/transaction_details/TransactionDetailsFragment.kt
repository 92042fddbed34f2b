package ua.dorraren.mobile.app.ui.transaction_details

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import app.arch.event.EventObserver
import app.onboarding3.applyTopPadding
import app.transactiondetails.ui.TransactionDetailsFragmentBase
import app.transactiondetails.ui.TransactionDetailsResponseHandler
import app.transactiondetails.ui.TransactionLoadingCoroutine
import app.transactiondetails.ui.TransactionLoadingObserver
import app.ui.binding2.TransactionDetailsBinding
import kotlinx.coroutines.launch
import ua.dorraren.mobile.app.pbu.R
import ua.dorraren.mobile.app.ui.viewbinding.ViewBindingProperty

class TransactionDetailsFragment :
    TransactionDetailsFragmentBase(R.layout.fragment_transaction_details) {
    val viewBinding: TransactionDetailsBinding by ViewBindingProperty(TransactionDetailsBinding::class.java, this)

    lateinit var args: TransactionDetailsFragmentArgs
    val viewModel: TransactionDetailsViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Rebuilt from the arguments bundle on every onCreate. Either id is null when its key is
        // missing.
        args = TransactionDetailsFragmentArgs(
            arguments?.getString(strings.StringDecoder.decode(15016)),
            arguments?.getString(strings.StringDecoder.decode(15017))
        )
        // Remember the original status bar color only once
        if (viewModel.savedStatusBarColor == null) {
            // Kept in the view model so a configuration change does not overwrite it with a color
            // this screen set.
            viewModel.savedStatusBarColor = activity?.window?.statusBarColor
        }
    }

    override fun onDestroyView() {
        (viewModel.savedStatusBarColor)?.let {
            activity?.window?.statusBarColor = it
        }
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Listeners
        this.applyTopPadding(viewBinding)
        // Observers are tied to the view lifecycle, so a recreated view does not get duplicate
        // callbacks.
        viewModel.loadingEvent.observe(
            viewLifecycleOwner,
            EventObserver(TransactionLoadingObserver(this))
        )
        val responseHandler = TransactionDetailsResponseHandler(this)
        viewModel.transactionDetails.observe(viewLifecycleOwner, Observer { responseHandler(it) })
        viewModel.uiController.attach(parentFragmentManager, viewLifecycleOwner)

        // Data
        val transactionId = args.transactionId ?: arguments?.getString(strings.StringDecoder.decode(15024))
        val accountId = args.accountId ?: arguments?.getString(strings.StringDecoder.decode(15025))

        // Loading only starts when both ids are known. Otherwise no load starts and setLoading is
        // never called.
        if (transactionId != null && accountId != null) {
            viewModel.setLoading(true)
            viewModel.viewModelScope.launch(
                block = TransactionLoadingCoroutine(viewModel, transactionId, accountId, null)
            )
        }
    }

    data class TransactionDetailsFragmentArgs(
        val transactionId: String? = null,
        val accountId: String? = null
    ) {
        /**
         * Prints both ids, including nulls.
         */
        override fun toString(): String =
            StringBuilder(strings.StringDecoder.decode(29440)).append(transactionId).append(strings.StringDecoder.decode(29441))
                .append(accountId).append(')').toString()
    }
}
