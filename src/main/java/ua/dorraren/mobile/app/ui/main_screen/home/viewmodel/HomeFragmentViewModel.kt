/*
 * Holds the home screen's state in LiveData fields and starts the coroutines that load products,
 * deposits, balances with transaction pages, and exchange rates. Each loader cancels its previous
 * job if that job is still active, then launches a new one in viewModelScope. Results reach the UI
 * through posted events, ProductStorage and the account map. The loader, error and failure calls
 * are passed on to ApiViewModelDelegate. On creation the class sends a profile update and starts
 * the cashback loader.
 */
package ua.dorraren.mobile.app.ui.main_screen.home.viewmodel

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.viewModelScope
import app.locale.LocaleController
import app.payment.operations.PaymentType
import app.list.items.IntValue
import app.domain.order.OrderSide
import app.ui.callbacks.DepositItem
import strings.StringDecoder
import app.transactions.FeederUiState
import app.home.coroutines.FetchRatesCoroutine
import app.home.coroutines.GetTransactionsPageCoroutine
import app.home.coroutines.HomeCashbackLoader
import app.home.coroutines.refreshBalances
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import app.logging.Logger2
import androidx.navigation.fragment.NavHostFragment
import cashback.CashBackInfo
import app.repository.DetailsState
import app.repository.HeaderState
import app.products.CustomerProductsRepository
import app.payment.repository.TopupFirstStepFragment
import ua.dorraren.mobile.app.data.network.Resource
import ua.dorraren.mobile.app.data.network.model.CurrencyType
import ua.dorraren.mobile.app.data.network.model.ErrorResponse
import ua.dorraren.mobile.app.data.network.model.ThreedsChallengeResponse3DSResponse
import ua.dorraren.mobile.app.data.network.model.ThreedsChallengeResponse3DSStatusType
import ua.dorraren.mobile.app.data.network.model.UserProfileRequest
import ua.dorraren.mobile.app.data.network.model.deposit.DepositEmptyStateData
import ua.dorraren.mobile.app.data.network.model.product.Product
import ua.dorraren.mobile.app.data.storage.ProductStorage
import ua.dorraren.mobile.app.pbu.R
import ua.dorraren.mobile.app.ui.base.ApiViewModelDelegate
import ua.dorraren.mobile.app.ui.base.ErrorHandler
import ua.dorraren.mobile.app.ui.payment_flow.currency_exchange.ExchangeConfig
import app.arch.event.Event
import app.security.EncryptedPreferences

class HomeFragmentViewModel(
    @JvmField val userRepository: HeaderState,
    @JvmField val profileRepository: DetailsState,
    @JvmField val homeRepository: CustomerProductsRepository,
    @JvmField val dataStorage: ProductStorage,
    private val apiDelegate: ApiViewModelDelegate,
    @JvmField val preferences: EncryptedPreferences,
    @JvmField val resourceProvider: TopupFirstStepFragment,
    private val localeProvider: LocaleController,
) : ViewModel(), ErrorHandler {

	/**
	 * All four job fields are lateinit and get a value only when their loader first runs, so each
	 * loader checks isInitialized before it touches them. profileJob is assigned inside
	 * loadBalances, not by a separate method.
	 */
	lateinit var balancesJob: Job

	lateinit var depositsJob: Job

	lateinit var productsJob: Job

	lateinit var profileJob: Job

	@JvmField
	val accountLiveData = MutableLiveData<FeederUiState>()

	/**
	 * Keeps insertion order and is keyed by account id. resetAccountState replaces entries with
	 * modified copies rather than changing them in place.
	 */
	@JvmField
	val accountsById = LinkedHashMap<String, FeederUiState>()

	val depositEmptyStateLiveData = MutableLiveData<DepositEmptyStateData>()

	/**
	 * Holds DepositItem and IntValue spacer entries in turn, built by getDeposits.
	 */
	val depositItemsLiveData = MutableLiveData<List<Any>>()

	val itemsLiveData = MutableLiveData<List<Any>>()

	@JvmField
	val messageLiveData = MutableLiveData<CashBackInfo>()

	/**
	 * Posted with true after a products request ends, whether it succeeded or failed, so observers
	 * learn that loading is done, not how it went.
	 */
	val productsLoadingLiveData = MutableLiveData<Event<Boolean>>()

	val progressLiveData = MutableLiveData<Event<Boolean>>()

	val refreshingLiveData = MutableLiveData<Event<Boolean>>()

	val secondaryLoadingLiveData = MutableLiveData<Event<Boolean>>()
	/** Posted when the Google Pay wallet is ready (the main screen's TapAndPay listener). */
	val readyEvent = MutableLiveData<Event<Boolean>>()

	@JvmField
	val selectedProductLiveData = MutableLiveData<Product>()

	@JvmField
	val threedsResponseLiveData = MutableLiveData<Event<ThreedsChallengeResponse3DSResponse>>()

	@JvmField
	val threedsStatusLiveData = MutableLiveData<Event<ThreedsChallengeResponse3DSStatusType>>()

	/** True once a card's wallet configuration was unlocked; the details screen then reloads the product list. */
	val unlockConfigurationsUpdate = MutableLiveData<Event<Boolean>>()

	/** True once the wallet configuration refresh finished; the details screen then hides its loader. */
	val refreshConfigurationsUpdate = MutableLiveData<Event<Boolean>>()

	/**
	 * Empty until the rates are stored, so openCurrencyExchange passes a null config if it runs
	 * first.
	 */
	@JvmField
	var exchangeConfigs: Map<OrderSide, ExchangeConfig> = emptyMap()

	init {
		// Sends the current language and, when enabled in preferences, the stored token with the user profile
		viewModelScope.launch {
			val language = localeProvider.getLocale().language
			// The stored token is sent only when this preference flag is true. Otherwise a fixed
			// decoded string is sent instead.
			val token = if (preferences.sharedPreferences.getBoolean(StringDecoder.decode(38326), false)) {
				preferences.getToken()
			} else {
				StringDecoder.decode(38327)
			}
			val request = UserProfileRequest(language, true, token)
			profileRepository.updateProfile(request)
		}
		// Starts the cashback loader alongside the profile update. The two coroutines are not
		// ordered relative to each other.
		viewModelScope.launch(block = HomeCashbackLoader(this, null) as suspend kotlinx.coroutines.CoroutineScope.() -> Unit)
	}

	override fun getErrorTag(): String {

		return this.apiDelegate.tag
	}

	/**
	 * Passes the activity and lifecycle owner to the delegate's error observer, which receives the
	 * errors from showError and showFailure.
	 */
	fun observeLifecycle(fragmentActivity: FragmentActivity, lifecycleOwner: LifecycleOwner): Unit {
		apiDelegate.observeErrors(fragmentActivity, lifecycleOwner)
	}

	fun hideProgress(): Unit {
		apiDelegate.hideLoader()
	}

	fun setProgressVisible(visible: Boolean): Unit {
		apiDelegate.showLoader(visible)
	}

	fun setRefreshing(refreshing: Boolean): Unit {
		// postValue lets this be called from any thread. The value is wrapped in a new Event on
		// every call.
		refreshingLiveData.postValue(Event(refreshing))
	}

	override fun showError(title: Int, message: String, message2: String?, errorResponse: ErrorResponse?): Unit {
		apiDelegate.showError(title, message, message2, errorResponse)
	}

	fun setProgressFinished(): Unit {
		progressLiveData.postValue(Event(true))
	}

	fun showFailure(failure: Resource.Failure): Unit {
		apiDelegate.postFailure(failure)
	}

	fun openCurrencyExchange(fragment: Fragment, product: Product): Unit {
		val navController = NavHostFragment.findNavController(fragment)
		val type = PaymentType.CURRENCY_EXCHANGE
		// A UAH product uses the BUY config and any other currency uses SELL. For example, a USD
		// account gets exchangeConfigs[SELL], or null if no rates have been stored yet.
		val config = if (product.currency == CurrencyType.UAH) {
			exchangeConfigs[OrderSide.BUY]
		} else {
			exchangeConfigs[OrderSide.SELL]
		}
		// The bundle carries the product, the payment type, the chosen config, an explicit null
		// and a zero, each under its own decoded key.
		val args = androidx.core.os.bundleOf(
			Pair(StringDecoder.decode(6589), product),
			Pair(StringDecoder.decode(6591), type),
			Pair(StringDecoder.decode(6592), config),
			Pair(StringDecoder.decode(6590), null),
			Pair(StringDecoder.decode(6593), 0),
		)
		navController.navigate(R.id.action_tab_home_to_payment_enter_amount, args, null, null)
	}

	/**
	 * Loads the exchange rates, keeps them as the BUY and SELL configs and then opens the exchange
	 * for [product] (HomeFragmentViewModel.fetchRates).
	 */
	fun fetchRates(fragment: Fragment, product: Product): Job =
		viewModelScope.launch(block = FetchRatesCoroutine(this, fragment, product, null) as suspend kotlinx.coroutines.CoroutineScope.() -> Unit)

	/**
	 * With silent set, the loader is hidden before the request and again after it. With
	 * showProgress set, it is hidden once the result arrives. If both are true, hideProgress runs
	 * twice.
	 */
	fun refreshProductsList(silent: Boolean, showProgress: Boolean): Unit {
		if (silent) {
			setProgressVisible(false)
		}
		// Cancel a previous request that is still running
		if (::productsJob.isInitialized) {
			if (productsJob.isActive) {
				Logger2.forest.debug(StringDecoder.decode(27556))
				productsJob.cancel()
			} else {
				Logger2.forest.debug(StringDecoder.decode(27558))
			}
		}
		productsJob = viewModelScope.launch {
			if (silent) {
				setProgressVisible(false)
			}
			val result = homeRepository.getProductsList(true)
			// Resource results that are neither Success nor Failure end the job without posting
			// anything.
			if (result is Resource.Success<*>) {
				if (showProgress) {
					hideProgress()
				}
				productsLoadingLiveData.postValue(Event(true))
				// The safe cast means data of any other type stores null products instead of
				// throwing.
				val response = result.data as? ua.dorraren.mobile.app.data.network.model.product.ProductsResponse
				dataStorage.postProducts(response?.data)
				if (silent) {
					hideProgress()
				}
			} else if (result is Resource.Failure) {
				if (showProgress) {
					hideProgress()
				}
				productsLoadingLiveData.postValue(Event(true))
				showFailure(result)
				if (silent) {
					hideProgress()
				}
			}
		}
	}

	/**
	 * When silent is false and the current account state has a toDate, only the transaction page
	 * job restarts. Otherwise targetDateStr is null, and the profile and balances refresh is
	 * restarted as well. For example, loadBalances(silent = true) always runs both jobs.
	 */
	fun loadBalances(accountId: String? = null, silent: Boolean = false, onSuccess: (() -> Unit)? = null, onFailure: ((Resource.Failure?) -> Unit)? = null): Unit {
		val targetDateStr = if (silent) {
			null
		} else {
			accountLiveData.getValue()?.toDate
		}
		if (targetDateStr == null) {
			if (::profileJob.isInitialized) {
				if (profileJob.isActive) {
					Logger2.forest.debug(StringDecoder.decode(27535))
					profileJob.cancel()
				} else {
					Logger2.forest.debug(StringDecoder.decode(27537))
				}
			}
			profileJob = viewModelScope.launch { refreshBalances(true) }
		}
		if (::balancesJob.isInitialized) {
			if (balancesJob.isActive) {
				Logger2.forest.debug(StringDecoder.decode(27538))
				balancesJob.cancel()
			} else {
				Logger2.forest.debug(StringDecoder.decode(27540))
			}
		}
		Logger2.forest.debug(StringDecoder.decode(27541) + accountId)
		// targetDateStr is passed in two argument positions, and the callbacks are forwarded
		// unchanged.
		balancesJob = viewModelScope.launch(
			block = GetTransactionsPageCoroutine(
				this,
				accountId,
				targetDateStr,
				silent,
				onSuccess,
				targetDateStr, onFailure, null
			) as suspend kotlinx.coroutines.CoroutineScope.() -> Unit
		)
	}

	/**
	 * On both success and failure the loader is hidden and progressLiveData is marked finished
	 * before the result is handled.
	 */
	fun getDeposits(silent: Boolean, showProgress: Boolean): Unit {
		if (::depositsJob.isInitialized) {
			if (depositsJob.isActive) {
				Logger2.forest.debug(StringDecoder.decode(27543))
				depositsJob.cancel()
			} else {
				Logger2.forest.debug(StringDecoder.decode(27545))
			}
		}
		depositsJob = viewModelScope.launch {
			if (silent) {
				setProgressVisible(false)
			}
			val result = homeRepository.getDeposits()
			if (result is Resource.Success<*>) {
				hideProgress()
				setProgressFinished()
				val value = result.data as? ua.dorraren.mobile.app.data.network.model.deposit.DepositDataResponse
				// isNullOrEmpty covers a null response, null data and an empty list alike. The
				// empty state falls back to a default DepositEmptyStateData when the response
				// carries none.
				if (value?.data.isNullOrEmpty()) {
					// setValue works here because viewModelScope resumes on the main dispatcher
					// after the repository call.
					depositEmptyStateLiveData.setValue(value?.emptyStateData ?: DepositEmptyStateData())
				} else {
					dataStorage.deposits.setValue(value?.data ?: emptyList())
					val deposits = value?.data
					val productList = ArrayList<Any>()
					if (deposits != null) {
						for (deposit in deposits) {
							productList.add(DepositItem(deposit))
							// A spacer follows every deposit, including the last one, so two
							// deposits produce four list entries.
							productList.add(IntValue(R.dimen.dp_16))
						}
					}
					depositItemsLiveData.postValue(productList)
				}
			} else if (result is Resource.Failure) {
				hideProgress()
				setProgressFinished()
				// A failure is shown only when showProgress is set. Otherwise it just ends the
				// loading state.
				if (showProgress) {
					showFailure(result)
				}
			}
		}
	}

	/**
	 * A null id, or an id missing from the map, leaves the map unchanged. A known id gets a copy
	 * of its state with isEmpty set to true. accountLiveData is not updated by this call.
	 */
	fun resetAccountState(accountId: String?): Unit {
		Logger2.forest.debug(StringDecoder.decode(27546) + accountId)
		if (accountId == null) {
			return
		}
		val state: FeederUiState? = this.accountsById.get(accountId)
		if (state != null) {
			Logger2.forest.debug(StringDecoder.decode(27547) + accountId)
			accountsById.put(accountId, state.copy(isEmpty = true))
		}
	}
}
