/*
 * Shows one transaction's details. onCreate reads the transaction and account ids from the
 * fragment arguments and saves the window's status bar color once in the view model, and
 * onDestroyView puts that color back. onViewCreated links the view model's loading event, details
 * data and errors to observers. When both ids are known it then shows the loader and starts the
 * load in the view model's scope. Because the saved color lives in the view model, every recreated
 * view restores the color saved the first time.
 */
package ua.dorraren.mobile.app.ui.transaction_details

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.NavHostFragment
import app.dialog.MessageDialogs
import app.logging.Logger2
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
    val viewBinding: TransactionDetailsBinding? by ViewBindingProperty(TransactionDetailsBinding::class.java, this)

    /**
     * Set in onCreate; reading it before then throws UninitializedPropertyAccessException.
     */
    lateinit var args: TransactionDetailsFragmentArgs
    val viewModel: TransactionDetailsViewModel by viewModels()

    /** Injected: fills the screen from the loaded event. */
    lateinit var infoFormatter: TransactionDetailsBinder

    /** Injected: the app's dialogs. */
    lateinit var loadingHelper: MessageDialogs

    /** The screen's user events, written to the app's log. */
    val eventLogger = EventLogger()

    class EventLogger {
        fun logTransactionDetailsFutureFunction() {
            // The name comes from a callable reference, so the logged text stays the same as the
            // method's name.
            Logger2.log(EventLogger::logTransactionDetailsFutureFunction.name)
        }
    }

    /** The toolbar's back arrow: back to the screen that opened the details. */
    fun handleBackAction() {
        NavHostFragment.findNavController(this).navigateUp()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Either id is null when arguments is null or that key is missing.
        args = TransactionDetailsFragmentArgs(
            arguments?.getString(strings.StringDecoder.decode(22052)),
            arguments?.getString(strings.StringDecoder.decode(22053))
        )
        // Remember the original status bar color only once
        if (viewModel.savedStatusBarColor == null) {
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
        viewModel.loadingEvent.observe(
            viewLifecycleOwner,
            EventObserver(TransactionLoadingObserver(this) as (Boolean) -> Unit)
        )
        val responseHandler = TransactionDetailsResponseHandler(this)
        viewModel.transactionDetails.observe(viewLifecycleOwner, Observer { responseHandler(it) })
        viewModel.resultHandler.observeErrors(requireActivity(), viewLifecycleOwner)

        // Data
        val transactionId = args.transactionId ?: arguments?.getString(strings.StringDecoder.decode(885))
        val accountId = args.accountId ?: arguments?.getString(strings.StringDecoder.decode(886))

        // Without both ids nothing loads and the loader is never shown.
        if (transactionId != null && accountId != null) {
            viewModel.showLoader(true)
            // The load runs in the view model's scope, so it outlives this view, and each new view
            // starts another load.
            viewModel.viewModelScope.launch(
                block = { TransactionLoadingCoroutine(viewModel, transactionId, accountId).load() }
            )
        }
    }

    data class TransactionDetailsFragmentArgs(
        val transactionId: String? = null,
        val accountId: String? = null
    ) {
        /**
         * Builds the text from decoded prefix and separator strings plus a closing parenthesis; a
         * null id prints as "null".
         */
        override fun toString(): String =
            StringBuilder(strings.StringDecoder.decode(29440)).append(transactionId).append(strings.StringDecoder.decode(29441))
                .append(accountId).append(')').toString()
    }
}
