package ua.dorraren.mobile.app.ui.main_screen.product_details

import android.content.Context
import android.os.CountDownTimer
import android.text.SpannableString
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import home.wallet.InstrumentItem
import app.clipboard.ClipboardHelper
import app.arch.event.Event
import app.repository.HeaderState
import app.util.loadstate.InputField
import kotlinx.coroutines.launch
import kotlinx.coroutines.CoroutineScope
import androidx.fragment.app.Fragment
import app.productdetails.CardCvvCoroutine
import app.productdetails.CardUnblockCoroutine
import app.productdetails.DeleteProductCoroutine
import app.productdetails.MireLixCoroutine
import app.productdetails.ProductRequisitesCoroutine
import ua.dorraren.mobile.app.data.network.model.MireLixData
import app.logging.Logger2
import app.productdetails.CardNumberClipboardCopier
import app.productdetails.SecureCardAction as OptionKey
import app.productdetails.CardFullNumberCoroutine
import app.products.CustomerProductsRepository
import app.ui.util.SessionManager
import app.text.style.FontStyle
import app.text.style.buildStyledText as styledText
import ua.dorraren.mobile.app.data.network.Resource
import ua.dorraren.mobile.app.data.network.model.CardStateType
import ua.dorraren.mobile.app.data.network.model.ErrorResponse
import ua.dorraren.mobile.app.data.network.model.product.Instrument
import ua.dorraren.mobile.app.data.network.model.product.InstrumentType
import ua.dorraren.mobile.app.data.network.model.product.Product
import ua.dorraren.mobile.app.data.network.model.product.ProductStoreType
import ua.dorraren.mobile.app.data.storage.ProductStorage
import ua.dorraren.mobile.app.pbu.R
import ua.dorraren.mobile.app.ui.base.ApiViewModelDelegate
import ua.dorraren.mobile.app.ui.base.ErrorHandler
import ua.dorraren.mobile.app.ui.model.OptionItem
import ua.dorraren.mobile.app.ui.payment_flow.sep_requisites.RequisitesState
import ua.dorraren.mobile.app.ui.payment_flow.sep_requisites.SepRequisitesValidator
import ua.dorraren.mobile.app.ui.view.AccessoryType
import ua.dorraren.mobile.app.utils.view.CreditCardViewNGDetails
import app.payments.attachment.GooglePayManager

/**
 * ViewModel for the Product Details screen.
 *
 * This class fetches detailed information about a product and prepares the data
 * for display in different fragments (like "Details" or "Requisites").
 * It holds the state of the UI and contains the business logic for data manipulation.
 */
class ProductDetailsViewModel(
    val detailsMapper: ProductDetailsOptionBuilder,
    val requisitesBuilder: SepRequisitesValidator,
    @JvmField val productRepository: CustomerProductsRepository,
    @JvmField val settingsStore: HeaderState,
    @JvmField val localStorage: ProductStorage,
    val cardStateChecker: GooglePayManager,
    val featureFlags: SessionManager,
    val apiDelegate: ApiViewModelDelegate
) : ViewModel(), ErrorHandler {

    val clipboardHelper = ClipboardHelper()

    // --- LiveData for UI State and Events ---

    /** LiveData containing the main list of options for the "Details" tab. Null means loading or not yet fetched. */
    @JvmField val detailItems = MutableLiveData<List<Any?>?>(null)

    /** LiveData for the items displayed in the "Additional Cards" section on the details screen. */
    val additionalCardItems = MutableLiveData<List<Any?>?>(null)

    /** LiveData for the SEP Requisites, which is a UI state with potential validation errors. */
    val sepRequisites = MutableLiveData<RequisitesState>()

    /** An event-driven LiveData holding the message posted by [showTimedMessage]. */
    val timerMessage = MutableLiveData<Event<String>>()

    val dialogMessage = MutableLiveData<Event<String>>()

    /** An event-driven LiveData for when an item is copied to the clipboard. */
    val copyMessage = MutableLiveData<Event<String>>()

    @JvmField val shareMessage = MutableLiveData<Event<String>>()

    /** An event-driven LiveData to control the visibility of the "Add to Google Wallet" option. */
    val walletOptionVisible = MutableLiveData<Event<Boolean>>()

    val pendingItems = MutableLiveData<List<Any>?>(null)

    override fun getErrorTag(): String = apiDelegate.getErrorTag()

    /** Ten-second timer that passes a fixed message to [showTimedMessage] when it finishes. */
    val timer = object : CountDownTimer(10_000, 1_000) {
        override fun onTick(millisUntilFinished: Long) { /* No-op */ }
        // If this fixed message is non-empty, showTimedMessage starts the timer again. The message
        // then repeats every ten seconds until an empty message or onCleared cancels it.
        override fun onFinish() = showTimedMessage(strings.StringDecoder.decode(15440))
    }

    override fun onCleared() {
        timer.cancel()
        super.onCleared()
    }

    fun setLoading(isLoading: Boolean) = apiDelegate.showLoader(isLoading)
    fun hideLoading() = apiDelegate.hideLoader()
    fun handleFailure(failure: Resource.Failure) = apiDelegate.postFailure(failure)
    override fun showError(autoDismissDuration: Int, requestKey: String, text: String?, errorResp: ErrorResponse?) {
        apiDelegate.showError(autoDismissDuration, requestKey, text, errorResp)
    }

    /**
     * Fetches the main details for a product and its instruments.
     * Uses a coroutine to perform the network request.
     *
     * @param context Context to access resources.
     * @param args The navigation arguments containing the product and instrument info.
     */
    fun fetchProductDetails(context: Context, args: ProductDetailsFragment.DetailsArgs) {
        apiDelegate.showLoader(false)

        viewModelScope.launch {
            // Without a product hash, details are requested with a fixed fallback key.
            val productHash = args.product?.hashId ?: strings.StringDecoder.decode(15515)
            val result = app.network.api.NetworkCallHelper.callNetwork { productRepository.cardsSource.source.getProductDetails(productHash) }

            if (result is Resource.Success) {
                Logger2.debug(strings.StringDecoder.decode(15516) + result.data)
                val details = result.data
                val instrumentDetails = details?.data

                detailItems.value = detailsMapper.buildOptionItems(context, args, instrumentDetails)

                val instruments = instrumentDetails?.instruments
                val additionalCards = mutableListOf<Any>()

                // Add additional cards if configured
                val cardCount = args.config?.additionalCardCount ?: 0
                // A missing, zero or negative count adds no additional cards, and an empty list is
                // still posted.
                if (cardCount > 0) {
                    val filteredItems = instruments?.filter { it.isPrimary != true && it.type == InstrumentType.CARD }
                    // When instruments are null, cardCount placeholder items with a null
                    // instrument are added. When they are present, one item is added per
                    // non-primary card, whatever the configured count. For example, with a count
                    // of 3 and 2 matching cards, two items are added.
                    val itemsToAdd = filteredItems?.size ?: cardCount
                    for (i in 0 until itemsToAdd) {
                        // Each item id is a fixed prefix plus its index, so ids stay unique within
                        // the list.
                        additionalCards.add(InstrumentItem(strings.StringDecoder.decode(15517) + i, filteredItems?.getOrNull(i)))
                    }
                }
                additionalCardItems.value = additionalCards
                hideLoading()
            } else if (result is Resource.Failure) {
                hideLoading()
                // An empty list, unlike null, marks a finished load with no data. The next
                // prepareProductDetails call still treats it as empty and rebuilds the list.
                detailItems.value = emptyList()
                handleFailure(result)
            }
        }
    }

    /**
     * Prepares the list of details to show.
     * Decides whether to fetch all details from the network or just refresh the existing list.
     * It also sets the visibility of the "Add to Google Wallet" button.
     *
     * @param context Context to access resources.
     * @param args The navigation arguments.
     * @param forceRefresh If true, an already loaded list is refreshed.
     */
    fun prepareProductDetails(context: Context, args: ProductDetailsFragment.DetailsArgs, forceRefresh: Boolean) {
        val instrument = args.instrument
        // A missing instrument counts as the main one, as does any instrument whose isPrimary is
        // not false.
        val isMain = instrument?.isPrimary != false

        val canUseWallet = featureFlags.canUseWallet()
        val showWallet = if (canUseWallet) {
            // A missing instrument or icon state counts as ACTIVATED, so the wallet option can
            // still show when the feature is on and the card is not attached.
            val state = instrument?.iconState ?: CardStateType.ACTIVATED // Гарантуємо non-null
            state == CardStateType.ACTIVATED &&
                    !cardStateChecker.isAttached(instrument)
        } else {
            false
        }
        walletOptionVisible.value = Event(showWallet)

        val currentItems = detailItems.value
        if (currentItems.isNullOrEmpty()) {
            detailItems.value = detailsMapper.buildOptionItems(context, args, null)
            // A network fetch runs only when the product has a hash and the instrument is primary
            // or absent. A secondary card keeps the locally built list.
            if (args.product?.hashId != null && args.instrument?.isPrimary != false) {
                fetchProductDetails(context, args)
            }
        } else if (forceRefresh && isMain) {
            fetchProductDetails(context, args)
        } else if (forceRefresh && !isMain) {
            detailItems.value
                ?.let { current ->
                    val copy = current.toMutableList()

                    // The wallet option is dropped when the feature is off or the card is not
                    // attached. Otherwise it is added with the "card added" subtitle.
                    if (!featureFlags.canUseWallet() || !cardStateChecker.isAttached(instrument)) {
                        // Якщо фітча вимкнена або картку знято — видаляємо опцію
                        copy.firstOrNull { it is OptionItem && it.payload == OptionKey.WALLET }
                            ?.also { copy.remove(it) }
                    } else {
                        val title = context.getString(R.string.product_details_option_wallet_title)
                        val typeface = FontStyle.BOLD.createTypeface(context)
                        val color = context.getColor(R.color.color_27AE60)
                        val cardAddedText = if (cardStateChecker.isAttached(instrument)) {
                            context.getString(R.string.product_details_option_wallet_subtitle_card_added)
                        } else {
                            null
                        }
                        val subtitle: SpannableString? = cardAddedText?.let {
                            styledText(it, null, null, it to color, null, it to typeface)
                        }

                        val walletItem = OptionItem(
                            OptionKey.WALLET,
                            R.drawable.ic_smartphone_ring_26,
                            null,
                            title,
                            null,
                            subtitle,
                            null,
                            null,
                            AccessoryType.SIMPLE,
                            false
                        )

                        // Inserted just after the first item. This branch is reached only when the
                        // list has at least one item, so index 1 is always in range: with one item
                        // the option is appended.
                        copy.add(1, walletItem)
                    }

                    // Posting a new list instead of changing the current one in place lets
                    // observers see the change.
                    detailItems.value = copy.toList()
                }
        }
    }

    /** Prepares the SEP Requisites data and validates it. */
    fun populateSepRequisites(product: Product?) {
        // A null product falls back to a default Product, so every field below is built even
        // without data.
        val instrument = (product ?: Product()).instrument
        val customName = InputField.TextField(instrument?.customName)
            .apply { isActive = product?.storeType == ProductStoreType.USER }
        val instrumentNo = InputField.TextField(instrument?.no)
        val recipientTaxNo = InputField.TextField(instrument?.recipient?.taxNo)
        val recipientName = InputField.TextField(instrument?.recipient?.name)
        val bankShortName = InputField.TextField(instrument?.bankInfo?.shortName)
            .apply { isActive = instrument?.bankInfo?.shortName != null }
        val purpose = InputField.TextField(instrument?.lastPurpose)
        val passport = InputField.TextField(instrument?.recipient?.passport)
            .apply { isActive = instrument?.recipient?.passport != null }
        val residentState = InputField.GenericField(instrument?.recipient?.residentCountry)
            .apply { isActive = instrument?.recipient?.residentCountry != null }
        // Resident status is not read separately. It is true exactly when a resident country is
        // present.
        val isResident =
            InputField.BooleanField(instrument?.recipient?.residentCountry != null)

        val requisites = RequisitesState(
            customName,
            instrumentNo,
            recipientTaxNo,
            recipientName,
            bankShortName,
            purpose,
            passport,
            residentState,
            isResident,
            emptyMap()
        )
        // Field states start empty and are filled only after every field is built, because
        // validation reads the whole state.
        requisites.fieldStates = requisitesBuilder.validate(requisites)
        sepRequisites.value = requisites
    }

    /** Refreshes the list of product details by clearing the old data and preparing it again. */
    fun refreshProductDetails(context: Context, args: ProductDetailsFragment.DetailsArgs) {
        // Resetting to null sends prepareProductDetails into its first branch, which rebuilds the
        // local list and fetches again where allowed.
        detailItems.value = null
        prepareProductDetails(context, args, false)
    }

    // --- Card Number Copying ---

    /** Copies the card or account number of the instrument to the clipboard. */
    fun copyInstrumentNumber(instrument: Instrument?, context: Context, details: CreditCardViewNGDetails) {
        val fallback = strings.StringDecoder.decode(7085)
        when (instrument?.type) {
            // The card number is copied inside a coroutine, so the copy finishes after this method
            // returns.
            InstrumentType.CARD -> if (details.hasCopyPanIcon) {
                val hashId = instrument.hashId ?: fallback
                val cardCopier = CardNumberClipboardCopier(this, context)
                viewModelScope.launch {
                    (CardFullNumberCoroutine(this@ProductDetailsViewModel, hashId, cardCopier, null) as suspend CoroutineScope.() -> Unit)(this)
                }
            }
            InstrumentType.ACCOUNT -> if (details.hasCopyIbanIcon) {
                val accountNumber = instrument.no ?: fallback
                val message = context.getString(R.string.product_details_account_number_copied)
                // The confirmation is posted only if the clipboard accepted the text.
                if (clipboardHelper.copy(context, accountNumber)) {
                    copyMessage.value = Event(message)
                }
            }
            else -> {}
        }
    }

    // --- Helper Methods for Timed Messages ---

    /**
     * Posts a message and starts the timer; an empty message stops the timer instead.
     * @param message The message to show.
     */
    fun showTimedMessage(message: String?) {
        if (message.isNullOrEmpty()) {
            // The stored message is replaced only when it has content, so an already blank message
            // does not trigger a new event.
            if (timerMessage.value?.content?.isNotEmpty() == true) {
                timerMessage.value = Event(strings.StringDecoder.decode(7096))
            }
            timer.cancel()
        } else {
            timerMessage.value = Event(message)
            // start() is called on every non-empty message, so each new message restarts the
            // ten-second countdown.
            timer.start()
        }
    }

    // --- Requests the details screen starts; each runs its coroutine from app.productdetails ---

    /** False once a pending card action has finished (the unlock and switch-off callbacks clear it). */
    val actionPending = MutableLiveData<Boolean>()

    /** The card's CVV, posted by the CVV request for the card view. */
    @JvmField val cvvEvent = MutableLiveData<Event<String>>()

    /** The full card number the card view shows; posted when the number is fetched for copying. */
    val detailsEvent = MutableLiveData<Event<String>>()

    /** Logs the screen the user opened. */
    fun trackScreen(screenName: String) = Logger2.debug(screenName)

    /** getCardCVV: the CVV arrives in [cvvEvent]. */
    fun loadCvv(productId: String) =
        viewModelScope.launch(block = CardCvvCoroutine(this, productId, null) as suspend CoroutineScope.() -> Unit)

    /** getMireLix: the card's limits are handed to [onLoaded]. */
    fun loadMireLix(productId: String, onLoaded: (MireLixData) -> Unit) =
        viewModelScope.launch(block = MireLixCoroutine(this, productId, onLoaded, null) as suspend CoroutineScope.() -> Unit)

    /** getProductRequisites: the requisites screen opens from [fragment] once they load. */
    fun loadPaymentRequisites(productId: String, fragment: Fragment) =
        viewModelScope.launch(block = ProductRequisitesCoroutine(this, productId, fragment, null) as suspend CoroutineScope.() -> Unit)

    /** cardUnBlock: on success the product is saved and the success screen pops back to [popUpToId]. */
    fun unblockCard(instrument: Instrument, fragment: Fragment, popUpToId: Int) =
        viewModelScope.launch(block = CardUnblockCoroutine(this, instrument, fragment, popUpToId, null) as suspend CoroutineScope.() -> Unit)

    /** deleteProduct: on success the product id is posted to [shareMessage]. */
    fun deleteProduct(productId: String) =
        viewModelScope.launch(block = DeleteProductCoroutine(this, productId, null) as suspend CoroutineScope.() -> Unit)
}
