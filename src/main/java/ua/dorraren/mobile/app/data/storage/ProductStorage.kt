/*
 * Holds shared product and session state in LiveData holders that other layers observe, and
 * chooses which stored products can pair with a selected product for each payment operation. The
 * product list is either replaced whole by postProducts or setProducts, each followed by an UPDATE
 * event, or changed one item at a time by upsertProduct, which keeps the list ordered and emits
 * the changed product. Events are wrapped in Event objects. setProducts, upsertProduct and
 * emitCompletion use setValue, which LiveData only permits on the main thread, while postProducts
 * uses postValue and may be called from any thread.
 */
package ua.dorraren.mobile.app.data.storage

import androidx.lifecycle.MutableLiveData
import auth.AuthMethod
import app.arch.event.Event
import app.logging.Logger2
import app.payment.operations.PaymentType
import app.payment.operations.ProductOperationChecker
import strings.StringDecoder
import ua.dorraren.mobile.app.data.network.model.CurrencyType
import ua.dorraren.mobile.app.data.network.model.UserProfile
import ua.dorraren.mobile.app.data.network.model.deposit.DepositData
import ua.dorraren.mobile.app.data.network.model.payment.PaymentSide
import ua.dorraren.mobile.app.data.network.model.product.InstrumentType
import ua.dorraren.mobile.app.data.network.model.product.Product
import ua.dorraren.mobile.app.data.network.model.product.ProductMode
import ua.dorraren.mobile.app.data.network.model.product.ProductStoreType
import ua.dorraren.mobile.app.ui.gpay.model.GPayCard
import app.pager.intOrMax

/**
 * Of the holders below, the methods here only read or write products, updateEvent,
 * productChangedEvent, completionEvent and userProfile.
 */
class ProductStorage(val api: ProductOperationChecker) {

    /**
     * Starts as an empty list, but readers below still handle a null value.
     */
    val products = MutableLiveData(emptyList<Product>())
    val updateEvent = MutableLiveData<Event<UpdateType>>()
    val deposits = MutableLiveData(emptyList<DepositData>())
    val completionEvent = MutableLiveData<Event<Boolean>>()
    val pushData = MutableLiveData<PushData>()
    val notice = MutableLiveData<String>()
    val userProfile = MutableLiveData<UserProfile>()
    val deepLink = MutableLiveData<DeepLinkData>()
    /**
     * A plain var rather than a LiveData holder, so changes to it are not pushed to observers.
     */
    var status = AuthMethod.UNKNOWN
    val gPayCards = MutableLiveData<Map<String, GPayCard>>()
    val resetEvent = MutableLiveData<Event<UpdateType>>()
    val productChangedEvent = MutableLiveData<Event<Product>>()
    val messageEvent = MutableLiveData<Event<String>>()

    // Selects the stored products that may act as the counterpart of selectedProduct for the given operation
    fun filterProducts(paymentType: PaymentType, selectedProduct: Product, currencyType: CurrencyType?, paymentSide: PaymentSide?): ArrayList<Product>? {
        // filterTo keeps the stored order, and null is returned only when the holder's value is
        // null. The when is the lambda's Boolean result and has no else branch, so every new
        // PaymentType constant needs a branch here.
        return products.value?.filterTo(arrayListOf()) { product ->
            when (paymentType) {
                // Currency is checked against the currencyType argument, not the selected
                // product's currency. A null currencyType matches only products whose currency is
                // also null.
                PaymentType.SAVINGS_ACC_REFILL,
                PaymentType.SAVINGS_ACC_WITHDRAWAL,
                PaymentType.DEPOSIT_OPEN -> {
                    return@filterTo product.allow?.debit == true
                        && product.hashId != selectedProduct.hashId
                        && product.currency == currencyType
                        && product.allow?.openDeposit == true
                }

                // Both products must share a kind: if the selected product has card=true and
                // account=false, only candidates with card=true can pass.
                PaymentType.CARD_REPLENISH -> {
                    return@filterTo product.allow?.debit == true
                        && product.hashId != selectedProduct.hashId
                        && product.currency == selectedProduct.currency
                        && (
                        (product.allow?.card == true && selectedProduct.allow?.card == true)
                            || (product.allow?.account == true && selectedProduct.allow?.account == true)
                        )
                }

                // Same rule as replenishment, except the candidate must allow credit instead of
                // debit.
                PaymentType.CARD_WITHDRAWAL -> {
                    return@filterTo product.allow?.credit == true
                        && product.hashId != selectedProduct.hashId
                        && product.currency == selectedProduct.currency
                        && (
                        (product.allow?.card == true && selectedProduct.allow?.card == true)
                            || (product.allow?.account == true && selectedProduct.allow?.account == true)
                        )
                }

                // The elvis operator binds tighter than &&, so a selected product with a null
                // allow or flag counts as true. For example, if selectedProduct.allow is null, any
                // candidate with card or account set passes this part. A null paymentSide falls to
                // else and rejects everything.
                PaymentType.CARD_WITHDRAWAL_FREE -> return@filterTo when (
                    paymentSide
                ) {
                    PaymentSide.SOURCE -> product.allow?.debit == true
                        && product.hashId != selectedProduct.hashId
                        && product.currency == selectedProduct.currency
                        && product.storeType == ProductStoreType.BANK
                        && (
                        (product.allow?.card == true && selectedProduct.allow?.card ?: true)
                            || (product.allow?.account == true && selectedProduct.allow?.account ?: true)
                        )

                    // The target side also accepts products from other stores, as long as their
                    // instrument is a card.
                    PaymentSide.TARGET -> product.allow?.credit == true
                        && product.hashId != selectedProduct.hashId
                        && product.currency == selectedProduct.currency
                        && (product.storeType == ProductStoreType.BANK || product.instrument?.type == InstrumentType.CARD)
                        && (
                        (product.allow?.card == true && selectedProduct.allow?.card ?: true)
                            || (product.allow?.account == true && selectedProduct.allow?.account ?: true)
                        )

                    else -> false
                }

                // Mirrors the free withdrawal rules, except the target side accepts non-bank
                // products whose instrument is an account.
                PaymentType.CARD_WITHDRAWAL_REQUISITES -> return@filterTo when (
                    paymentSide
                ) {

                    PaymentSide.SOURCE -> product.allow?.debit == true
                        && product.hashId != selectedProduct.hashId
                        && product.currency == selectedProduct.currency
                        && product.storeType == ProductStoreType.BANK
                        && (
                        (product.allow?.card == true && selectedProduct.allow?.card ?: true)
                            || (product.allow?.account == true && selectedProduct.allow?.account ?: true)
                        )

                    PaymentSide.TARGET -> product.allow?.credit == true
                        && product.hashId != selectedProduct.hashId
                        && product.currency == selectedProduct.currency
                        && (product.storeType == ProductStoreType.BANK || product.instrument?.type == InstrumentType.ACCOUNT)
                        && (
                        (product.allow?.card == true && selectedProduct.allow?.card ?: true)
                            || (product.allow?.account == true && selectedProduct.allow?.account ?: true)
                        )

                    else -> false
                }

                // Only the source side can match: debit, UAH, bank store and OWN mode.
                PaymentType.UTILITY_PAYMENT -> return@filterTo when (paymentSide) {
                    PaymentSide.SOURCE -> product.allow?.debit == true
                        && product.hashId != selectedProduct.hashId
                        && product.currency == CurrencyType.UAH
                        && product.storeType == ProductStoreType.BANK
                        && product.mode == ProductMode.OWN
                        && (
                        (product.allow?.card == true && selectedProduct.allow?.card ?: true)
                            || (product.allow?.account == true && selectedProduct.allow?.account ?: true)
                        )

                    else -> false
                }

                // Always yields an empty list when products are present.
                PaymentType.MOBILE_TOP_UP -> return@filterTo false

                // Same as utility payment, but without the OWN mode requirement.
                PaymentType.MOBILE_TOP_UP_FREE -> return@filterTo when (paymentSide) {
                    PaymentSide.SOURCE -> product.allow?.debit == true
                        && product.hashId != selectedProduct.hashId
                        && product.currency == CurrencyType.UAH
                        && product.storeType == ProductStoreType.BANK
                        && (
                        (product.allow?.card == true && selectedProduct.allow?.card ?: true)
                            || (product.allow?.account == true && selectedProduct.allow?.account ?: true)
                        )

                    else -> false
                }

                // && binds tighter than ||, so exactly one of the two products must be in UAH, and
                // the candidate must be a bank product. With a USD selection, a UAH bank candidate
                // passes and a EUR candidate fails.
                PaymentType.CURRENCY_EXCHANGE -> {
                    return@filterTo product.allow?.credit == true
                        && product.hashId != selectedProduct.hashId
                        && (
                        product.currency == CurrencyType.UAH
                            && selectedProduct.currency != CurrencyType.UAH
                            && product.storeType == ProductStoreType.BANK
                            || product.currency != CurrencyType.UAH
                            && selectedProduct.currency == CurrencyType.UAH
                            && product.storeType == ProductStoreType.BANK
                        )
                }
            }
        }
    }

    /**
     * postValue hands the value to the main thread. If several posts arrive before delivery,
     * observers get only the last list.
     */
    fun postProducts(products: List<Product>?) {
        Logger2.debug(StringDecoder.decode(30168))
        this.products.postValue(products ?: emptyList())
        updateEvent.postValue(Event(UpdateType.UPDATE))
    }

    /**
     * Main thread only. Observers of products are notified before the UPDATE event is set.
     */
    fun setProducts(products: List<Product>?) {
        Logger2.debug(StringDecoder.decode(30169))
        this.products.setValue(products ?: emptyList())
        updateEvent.setValue(Event(UpdateType.UPDATE))
    }

    fun upsertProduct(product: Product) {
        // Works on a copy, so the list already held is not changed in place before setValue.
        val products = products.value?.toMutableList() ?: arrayListOf()
        // Takes the first stored product whose own hashId or instrument hashId equals the incoming
        // hashId. That stored entry is then replaced.
        val index = products.indexOfFirst { it.hashId == product.hashId || it.instrument?.hashId == product.hashId }
        var sort = false
        if (index == -1) {
            products.add(product)
            sort = true
        } else {
            // Sorting is skipped when an existing item keeps the same order value, so its position
            // stays unchanged.
            if (product.order.intOrMax() != products[index].order.intOrMax()) {
                sort = true
            }
            products[index] = product
        }
        if (sort) {
            // Keys are compared in turn: product order, then store type order, then instrument
            // type order. sortWith is stable, so products tied on all three keep their current
            // relative order.
            products.sortWith(
                compareBy(
                    { it.order.intOrMax() },
                    { it.storeType?.order.intOrMax() },
                    { it.instrument?.type?.order.intOrMax() }
                )
            )
        }
        // The event carries the incoming product, not the updated list.
        this.products.setValue(products)
        productChangedEvent.setValue(Event(product))
    }

    /**
     * Returns whatever the holder has at call time, or null if no profile has been set.
     */
    fun getUserProfile(): UserProfile? {
        return userProfile.value
    }

    /**
     * Each call wraps a fresh Event, so repeated calls are each delivered as new events.
     */
    fun emitCompletion() {
        completionEvent.setValue(Event(true))
    }

    /**
     * Carried by updateEvent and resetEvent; the methods here only emit UPDATE.
     */
    enum class UpdateType {
        RESET,
        UPDATE
    }

}
