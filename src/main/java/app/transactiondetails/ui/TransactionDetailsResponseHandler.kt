/*
 * Renders a loaded transaction details response onto the fragment's view. It shows the containers,
 * animates the status bar from the default color to the event icon's color, tints the header with
 * that same color, and binds the details. For phone transfers the binding waits for contacts. It
 * then wires the two item click handlers and the PDF URL observer. It needs a live view binding.
 */
package app.transactiondetails.ui

import android.animation.ArgbEvaluator
import android.animation.ValueAnimator
import android.graphics.Color
import android.os.Build
import app.arch.event.EventObserver
import app.logging.Logger2
import app.pager.setDebouncedClickListener
import app.pager.show
import insets.WindowInsetsHelper
import ua.dorraren.mobile.app.data.network.model.TransactionDetailsResponse
import ua.dorraren.mobile.app.data.network.model.product.InstrumentType
import ua.dorraren.mobile.app.pbu.R
import ua.dorraren.mobile.app.ui.transaction_details.TransactionDetailsClickHandler
import ua.dorraren.mobile.app.ui.transaction_details.TransactionDetailsFragment

class TransactionDetailsResponseHandler(private val fragment: TransactionDetailsFragment) : (TransactionDetailsResponse) -> Unit {

    override fun invoke(transactionDetailsResponse: TransactionDetailsResponse) {
        val viewBinding = fragment.viewBinding
        // With no view binding, it only logs a warning, so nothing is bound or observed for this
        // response.
        if (viewBinding == null) {
            Logger2.warn(fragment.toString() + strings.StringDecoder.decode(7327))
            return
        }

        viewBinding.apply {
            dataContainer.show()
            buttonContainer.show()
            toolbarLayout.show()
            coloredOverscrollBackground.show()
            Logger2.debug(strings.StringDecoder.decode(7332) + fragment.args)

            toolbar.setNavigationOnClickListener { fragment.handleBackAction() }

            fragment.activity?.window?.let { window ->
                val decorView = window.decorView
                val sdkInt = Build.VERSION.SDK_INT
                // Pick the insets controller implementation for the running API level
                val insetsController = if (sdkInt >= 30) {
                    WindowInsetsHelper.Api30Impl(window)
                } else if (sdkInt >= 26) {
                    WindowInsetsHelper.Api26Impl(window, decorView)
                } else {
                    WindowInsetsHelper.BaseImpl(window, decorView)
                }
                // Asks for a non-light status bar appearance, to suit the colored bar set below.
                insetsController.setLightStatusBars(false)
            }

            val toolbarColor = fragment.viewModel.defaultColor
            var responseToolbarColor: Int? = null
            // A missing color string falls back to the default color. A malformed one such as
            // "#12" makes Color.parseColor throw IllegalArgumentException, which is caught so the
            // default is used as well.
            try {
                responseToolbarColor = transactionDetailsResponse.data?.eventDetailInfo?.eventIcon?.backgroundColor
                    ?.let { Color.parseColor(it) } ?: fragment.viewModel.defaultColor
            } catch (e: IllegalArgumentException) {
                responseToolbarColor = fragment.viewModel.defaultColor
            }
            val colorAnimation = ValueAnimator.ofObject(ArgbEvaluator(), toolbarColor, responseToolbarColor)
            // The animation blends from the default color to the response color over 470 ms and
            // writes every frame into the status bar. If both colors are equal, the bar simply
            // stays that color.
            colorAnimation.duration = 470L

            colorAnimation.addUpdateListener {
                fragment.activity?.window?.statusBarColor = it.animatedValue as Int
            }
            colorAnimation.start()
            // Repeats the same parse for the static backgrounds, so it gives the same value as
            // responseToolbarColor.
            var parsedColor: Int? = null
            try {
                parsedColor = transactionDetailsResponse.data?.eventDetailInfo?.eventIcon?.backgroundColor
                    ?.let { Color.parseColor(it) } ?: fragment.viewModel.defaultColor
            } catch (e: IllegalArgumentException) {
                parsedColor = fragment.viewModel.defaultColor
            }
            // The resource color is used only if parsedColor is null, which can happen only when
            // defaultColor itself is null.
            val color = parsedColor ?: fragment.resources.getColor(R.color.color_229FFF)
            coloredLayout.setBackgroundColor(color)
            coloredOverscrollBackground.setBackgroundColor(color)
            toolbar.setBackgroundColor(color)
            fragment.activity?.let { activity ->
                val isPhoneNumberType =
                    transactionDetailsResponse.data?.targetInfo?.type == InstrumentType.PHONE ||
                            transactionDetailsResponse.data?.sourceInfo?.type == InstrumentType.PHONE
                // For phone transfers on either side, binding is deferred to
                // ReceiptOptionsHandler, which runs when the contacts arrive. Other
                // transfers bind now with no contacts.
                if (isPhoneNumberType) {
                    // The phone book load is requested before observing contacts. The observer is
                    // tied to viewLifecycleOwner, so it goes away with the view.
                    fragment.viewModel.loadPhoneBook()
                    fragment.viewModel.contacts.observe(
                        fragment.viewLifecycleOwner,
                        EventObserver(ReceiptOptionsHandler(fragment, activity, transactionDetailsResponse))
                    )
                } else {
                    fragment.infoFormatter.bindTransactionDetails(activity, fragment.viewBinding, transactionDetailsResponse.data, null)
                }
            }
            // Both listeners are debounced against repeated taps. Repeat payment goes to
            // ViewClickHandler.
            sendReceiptItem.setDebouncedClickListener(TransactionDetailsClickHandler(fragment))
            repeatPaymentItem.setDebouncedClickListener(ViewClickHandler(fragment))
            // EventReceiptUrlFetcher sets this value after a receipt URL is fetched;
            // PdfOpenHandler then navigates to the viewer.
            fragment.viewModel.pdfUrlEvent.observe(
                fragment.viewLifecycleOwner,
                EventObserver(PdfOpenHandler(fragment))
            )
        }
    }
}
