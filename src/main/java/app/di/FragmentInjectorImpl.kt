/*
 * Fills the injectable fields of the app's fragments and dialogs by hand, one override per screen,
 * drawing on the application-wide AppComponent. Each method reads values from AppComponent
 * providers, hands out shared Kotlin objects such as MessageDialogs, AppFormatter, CardStateHelper
 * and BiometricAuthHelper, or builds new objects on the spot. Screens that show product cards go
 * through createBridge, which calls createPaymentService to assemble a new GooglePayManager with
 * its CustomerProductsRepository and two GPayConfig objects. No binder or manager is kept in this
 * class, so each injection builds its own. The activity-level component is used only to pass on
 * the Hilt view-model factory, and many overrides take no argument or ignore their fragment.
 */
package app.di

import app.network.api.DepositApi
import app.network.api.CardInstrumentApi
import app.payments.attachment.GPayConfig
import app.payments.attachment.GooglePayManager
import app.products.CardsRemoteHolder
import app.products.CustomerProductsRepository
import app.products.ProductsApiHolder
import app.products.ProductsRemoteHolder
import app.products.WalletsApiHolder
import app.deposit.ModelFragment
import app.productdetails.CardStateHelper
import app.productdetails.ProductCardBinder
import app.ui.util.AppFormatter
import app.payment.operations.ProductOperationChecker
import app.dialog.MessageDialogs
import app.biometric.BiometricAuthHelper
import cardactivation.hilt.HiltCardActivationFragment
import app.ixlaria.PhoneNumberValidator
import app.screens.StorageAwareFragment
import app.sheets.InfoSheetFragment
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.internal.Preconditions
import ua.dorraren.mobile.app.ui.card_activation.CardActivationFragment
import ua.dorraren.mobile.app.ui.card_lock_unlock.CardLockWelcomeFragment
import ua.dorraren.mobile.app.ui.card_pin_setup.EnterCardPinFragment
import ua.dorraren.mobile.app.ui.challenge.pass_confirmation.PriteRoDialogFragment
import ua.dorraren.mobile.app.ui.deposit_details.DepositDetailsFragment
import ua.dorraren.mobile.app.ui.deposit_details.deposit_rename.LanbeVoFragment
import ua.dorraren.mobile.app.ui.deposit_open.checkout.MiviRixCheckoutEmailFragment
import ua.dorraren.mobile.app.ui.deposit_open.checkout.MiviRixCheckoutFragment
import ua.dorraren.mobile.app.ui.deposit_open.open_details.MiviRixDetailsFragment
import ua.dorraren.mobile.app.ui.deposit_open.otp.MiviRixOTPFragment
import ua.dorraren.mobile.app.ui.deposit_open.product_choiser.MiviRixChoiceProductFragment
import ua.dorraren.mobile.app.ui.deposit_open.success.MiviRixWaitingFragment
import ua.dorraren.mobile.app.ui.gpay.fragments.GPaySettingsFragment
import ua.dorraren.mobile.app.ui.identification.by_contact_center.IdentificationByContactCenterCallFragment
import ua.dorraren.mobile.app.ui.login.fragments.LoginNeedRestartTechErrorFragment
import ua.dorraren.mobile.app.ui.login.fragments.LoginPassFragment
import ua.dorraren.mobile.app.ui.main_screen.deposits.DepositsFragment
import ua.dorraren.mobile.app.ui.main_screen.home.HomeFragment
import ua.dorraren.mobile.app.ui.main_screen.home.wallet_products_list.HomeWalletFragment
import ua.dorraren.mobile.app.ui.main_screen.more.MoreFragment
import ua.dorraren.mobile.app.ui.main_screen.more.pass_change.MorePassChangePassNewFragment
import ua.dorraren.mobile.app.ui.main_screen.more.pass_change.MorePassChangePassNewNGFragment
import ua.dorraren.mobile.app.ui.main_screen.more.settings.MoreAccountSettingsFragment
import ua.dorraren.mobile.app.ui.main_screen.payments.PaymentsFragment
import ua.dorraren.mobile.app.ui.main_screen.payments.utility.enter_amount.PaymentUtilityCreateBillFragment
import ua.dorraren.mobile.app.ui.main_screen.payments.utility.product_chooser.ProductOptionsRepository
import ua.dorraren.mobile.app.ui.main_screen.payments.utility.product_chooser.UtilityPaymentChoiceProductFragment
import ua.dorraren.mobile.app.ui.main_screen.product_details.ProductDetailsFragment
import ua.dorraren.mobile.app.ui.main_screen.product_details.product_requisites.ProductRequisitesFragment
import ua.dorraren.mobile.app.ui.map.BranchesFragment
import ua.dorraren.mobile.app.ui.onboarding.fragments.OnBoardingDeliveryConfirmFragment
import ua.dorraren.mobile.app.ui.onboarding.fragments.OnBoardingPdfViewerCommonFragment
import ua.dorraren.mobile.app.ui.onboarding.fragments.OnBoardingSigningAppPrepareCardFragment
import ua.dorraren.mobile.app.ui.onboarding.fragments.OnBoardingSuccessFinalFragment
import ua.dorraren.mobile.app.ui.onboarding.fragments.OnBoardingWelcomeOrderCardFragment
import ua.dorraren.mobile.app.ui.onboarding.fragments.usercreation.UserCreationReEnterPasswordFragment
import ua.dorraren.mobile.app.ui.onboarding_new_gen.fragments.OnboardingNGBenefitsFragment
import ua.dorraren.mobile.app.ui.onboarding_new_gen.fragments.OnboardingNGCardMadeFragment
import ua.dorraren.mobile.app.ui.onboarding_new_gen.fragments.OnboardingNGUserCreationPassFragment
import ua.dorraren.mobile.app.ui.onboarding_new_gen.fragments.address.OnboardingNGChoiceAddressFragment
import ua.dorraren.mobile.app.ui.onboarding_new_gen.fragments.address.OnboardingNGChoiceListCityFragment
import ua.dorraren.mobile.app.ui.onboarding_new_gen.fragments.address.OnboardingNGChoiceListStreetFragment
import ua.dorraren.mobile.app.ui.onboarding_new_gen.fragments.customer_identification.OnboardingNGCardInstructionFragment
import ua.dorraren.mobile.app.ui.onboarding_new_gen.fragments.customer_identification.OnboardingNGLivenessFragment
import ua.dorraren.mobile.app.ui.onboarding_new_gen.fragments.customer_identification.OnboardingNGWaitingDiiaFragment
import ua.dorraren.mobile.app.ui.onboarding_new_gen.fragments.conditions.OnboardingNGQues2ConditionsFragment
import ua.dorraren.mobile.app.ui.onboarding_new_gen.fragments.conditions.OnboardingNGQues2Fragment
import ua.dorraren.mobile.app.ui.onboarding_new_gen.fragments.signing_app.OnboardingNGSigningAppCustDataFragment
import ua.dorraren.mobile.app.ui.onboarding_new_gen.fragments.signing_app.OnboardingNGSigningAppCustSignFragment
import ua.dorraren.mobile.app.ui.payment_flow.checkout.PaymentCheckoutFragment
import ua.dorraren.mobile.app.ui.payment_flow.checkout.PaymentExecuteWaitingFragment
import ua.dorraren.mobile.app.ui.payment_flow.choose_payment_product.ChoosePaymentProductFragment
import ua.dorraren.mobile.app.ui.payment_flow.enter_amount.EnterAmountFragment
import ua.dorraren.mobile.app.ui.payment_flow.phone_topup.IxlaRiaChoicePhoneFragment
import ua.dorraren.mobile.app.ui.payment_flow.push_3ds.PushApprove3DSFragment
import ua.dorraren.mobile.app.ui.payment_flow.save_product.SaveProductFragment
import ua.dorraren.mobile.app.ui.payment_flow.sep_requisites.SepRequisitesFragment
import ua.dorraren.mobile.app.ui.startup_questionnaire.fragments.StartupQuestionnarieStepGPayFragment
import ua.dorraren.mobile.app.ui.transaction_details.TransactionDetailsBinder
import ua.dorraren.mobile.app.ui.transaction_details.TransactionDetailsFragment
import ua.dorraren.mobile.app.ui.welcome.fragments.RegistryIdentificationTypeFragment
import ua.dorraren.mobile.app.ui.welcome.fragments.RegistryOTPFragment
import ua.dorraren.mobile.app.ui.welcome.fragments.RegistryPhoneNumberFragment
import ua.dorraren.mobile.app.ui.welcome.fragments.WelcomeFragment
import ua.dorraren.mobile.app.ui.welcome.fragments.registry_prev_app_pass.RegistryPrevAppPassFragment
import app.countries.CountryChoiceFragment
import app.ui.moresettings.PhoneContactPickerDialog
import app.ui.moresettings.SocialAppPickerDialog

/**
 * Holds no state beyond the two components passed in. appComponent backs every provider lookup and
 * every service built here, and each inject call reads it afresh, so nothing is cached between
 * calls. parentComponent is read only in getHiltInternalFactoryFactory.
 */
class FragmentInjectorImpl(
    val appComponent: AppComponent,
    val parentComponent: ActivityComponentImpl,
) : FragmentInjector() {
    /**
     * These overrides take no fragment, so there is no object to assign into; the empty bodies
     * only satisfy FragmentInjector.
     */
    override fun injectOfficeInfoFragment() {
        // do nothing
    }

    override fun injectRegistryRestoreFragment() {
        // do nothing
    }

    /**
     * Kotlin evaluates the arguments left to right, so the outer storage value is fetched first
     * and the outer GPayConfig is built last. One call makes four storageProvider.get() calls,
     * three resolveTokenProvider calls (one per holder), two createHolder().createApi calls and
     * one sessionManagerProvider.get() call. The repository and the manager each receive their own
     * GPayConfig, built from the same two inputs but as separate objects. Each
     * checkNotNullFromProvides throws NullPointerException on a null value, which aborts the whole
     * build and the inject method that called it.
     */
    fun createPaymentService(): GooglePayManager =
        GooglePayManager(
            this.appComponent.storageProvider.get(), CustomerProductsRepository(
                ProductsApiHolder(AppComponent.resolveTokenProvider(this.appComponent)),
                CardsRemoteHolder(AppComponent.resolveTokenProvider(this.appComponent)),
                ProductsRemoteHolder(AppComponent.resolveTokenProvider(this.appComponent)),
                ModelFragment(
                    Preconditions.checkNotNullFromProvides(
                        this.appComponent.createHolder().createApi(DepositApi::class.java)
                    )
                ),
                WalletsApiHolder(
                    Preconditions.checkNotNullFromProvides(
                        this.appComponent.createHolder()
                            .createApi(CardInstrumentApi::class.java)
                    )
                ),
                GPayConfig(
                    this.appComponent.storageProvider.get(),
                    Preconditions.checkNotNullFromProvides(this.appComponent.contextModule.a)
                ),
                this.appComponent.storageProvider.get(),
                this.appComponent.sessionManagerProvider.get()
            ), GPayConfig(
                this.appComponent.storageProvider.get(),
                Preconditions.checkNotNullFromProvides(this.appComponent.contextModule.a)
            )
        )

    /**
     * Every call runs the whole createPaymentService chain and adds the AppFormatter object. Each
     * screen, and each field filled from here, therefore gets its own binder and its own
     * GooglePayManager.
     */
    fun createBridge(): ProductCardBinder = ProductCardBinder(
        AppFormatter, createPaymentService()
    )

    /**
     * Builds no bridge, so injecting this dialog creates no GooglePayManager.
     */
    override fun inject(fragment: PriteRoDialogFragment):
            Unit {
        // remoteProvider is the same provider behind analyticsTracker on the onboarding-NG screens
        // and on RegistryOTPFragment.
        fragment.errorReporter = this.appComponent.remoteProvider.get()
        // BiometricAuthHelper is one object, the same one LoginPassFragment and the
        // password-change screens receive.
        fragment.passAuthenticator = BiometricAuthHelper
        fragment.passInput = this.appComponent.preferencesProvider.get()
    }

    /**
     * createBridge returns a new binder on every call, so two SaveProductFragment instances never
     * share one.
     */
    override fun inject(fragment: SaveProductFragment): Unit {
        fragment.cardPresenter = createBridge()
    }

    /**
     * Kotlin picks among the injectFragment overloads by the argument's compile-time type, so only
     * a value typed as ChoosePaymentProductFragment reaches this body.
     */
    override fun injectFragment(fragment: ChoosePaymentProductFragment): Unit {
        fragment.dataSource = createBridge()
    }

    /**
     * No bridge is built here, so this injection makes one storageProvider.get() call, against
     * five for HomeFragment.
     */
    override fun injectSepRequisites(fragment: SepRequisitesFragment): Unit {
        fragment.storage = this.appComponent.storageProvider.get()
    }

    /**
     * Fields are set in order; if createBridge throws, cardPresenter is never assigned and
     * dialogHelper stays unset too.
     */
    override fun injectPaymentCheckoutFragment(fragment: PaymentCheckoutFragment): Unit {
        fragment.cardPresenter = createBridge()
        fragment.dialogHelper = MessageDialogs
    }

    override fun injectPaymentExecuteWaitingFragment(fragment: PaymentExecuteWaitingFragment):
            Unit {
        this.appComponent.preferencesProvider.get()
    }

    /**
     * The order matters on failure: prefs is set before createBridge runs, so a
     * NullPointerException from a checkNotNullFromProvides inside it leaves prefs set and bridge,
     * calcHelper, productChecker and cardStateHelper unset. A successful injection makes five
     * storageProvider.get() calls: one for prefs and four inside createPaymentService.
     */
    override fun injectHome(fragment: HomeFragment): Unit {
        fragment.prefs = this.appComponent.storageProvider.get()
        fragment.bridge = createBridge()
        // The same AppFormatter object as the one inside bridge.
        fragment.calcHelper = AppFormatter
        // A new ProductOperationChecker for each injection, unlike the shared cardStateHelper
        // below.
        fragment.productChecker = ProductOperationChecker()
        // CardStateHelper is one object, shared with HomeWalletFragment and
        // ProductDetailsFragment.
        fragment.cardStateHelper = CardStateHelper
    }

    override fun injectWalletFragment(fragment: HomeWalletFragment): Unit {
        // router is a full ProductCardBinder, so opening this screen also builds a
        // GooglePayManager and its repository.
        fragment.router = createBridge()
        fragment.storage = this.appComponent.storageProvider.get()
        fragment.cardStateChecker = CardStateHelper
    }

    override fun injectDeposits(fragment: DepositsFragment): Unit {
        fragment.storage = this.appComponent.storageProvider.get()
    }

    /**
     * trackingService comes from remoteProvider, the same provider that fills analyticsTracker on
     * the other onboarding-NG screens.
     */
    override fun injectOnboardingNGQues2Fragment(fragment: OnboardingNGQues2Fragment): Unit {
        fragment.trackingService = this.appComponent.remoteProvider.get()
        this.appComponent.preferencesProvider.get()
    }

    override fun injectOnboardingNGQues2ConditionsFragment(fragment:
            OnboardingNGQues2ConditionsFragment): Unit {
        fragment.analyticsTracker = this.appComponent.remoteProvider.get()
        this.appComponent.preferencesProvider.get()
    }

    override fun inject(fragment: GPaySettingsFragment): Unit {
        // prefs is assigned before createPaymentService runs, so if that build throws, prefs is
        // set and cardHelper is not.
        fragment.prefs = this.appComponent.storageProvider.get()
        // cardHelper is a bare GooglePayManager, not a ProductCardBinder, and a new one on each
        // injection. It is never the manager held inside any binder.
        fragment.cardHelper = createPaymentService()
    }

    override fun inject(fragment:
            StartupQuestionnarieStepGPayFragment): Unit {
        fragment.storage = this.appComponent.storageProvider.get()
        // adapterFactory does its own storageProvider.get() calls through createPaymentService, on
        // top of the one made for storage above.
        fragment.adapterFactory = createBridge()
        // Reached only if createBridge above returns, so a failed bridge build also leaves
        // preferences unset.
        fragment.preferences = this.appComponent.preferencesProvider.get()
    }

    /**
     * presenter comes from cacheProvider, the same provider used for MoreFragment.webHelper,
     * IdentificationByContactCenterCallFragment.presenter,
     * OnboardingNGCardInstructionFragment.parentRouter and RegistryPhoneNumberFragment.dialogs.
     */
    override fun injectBranchesFragment(fragment: BranchesFragment): Unit {
        fragment.presenter = this.appComponent.cacheProvider.get()
    }

    /**
     * No bridge is built here; both fields are set in every call, and each injection calls
     * preferencesProvider.get() again for passwordState.
     */
    override fun inject(fragment: LoginPassFragment): Unit {
        fragment.connectivityChecker = BiometricAuthHelper
        fragment.passwordState = this.appComponent.preferencesProvider.get()
    }

    override fun injectReEnterPasswordFragment(fragment:
            UserCreationReEnterPasswordFragment): Unit {
        fragment.secureInputHelper = BiometricAuthHelper
    }

    /**
     * The body matches the MorePassChangePassNewNGFragment override below; they are separate
     * overloads only because the fragment types differ, so a change to one screen's wiring has to
     * be made in both places.
     */
    override fun inject(fragment: MorePassChangePassNewFragment):
            Unit {
        fragment.biometricAuthHelper = BiometricAuthHelper
        fragment.encryptedPreferences = this.appComponent.preferencesProvider.get()
    }

    override fun injectMoreAccountSettings(fragment: MoreAccountSettingsFragment): Unit {
        fragment.biometricChecker = BiometricAuthHelper
    }

    override fun inject(fragment: LoginNeedRestartTechErrorFragment):
            Unit {
        fragment.navigator = this.appComponent.preferencesProvider.get()
    }

    override fun inject(fragment: MorePassChangePassNewNGFragment):
            Unit {
        fragment.biometricAuthHelper = BiometricAuthHelper
        fragment.encryptedPreferences = this.appComponent.preferencesProvider.get()
    }

    override fun injectMoreFragment(fragment: MoreFragment): Unit {
        // Of the four fields, presenter, webHelper and storage come from three different
        // appComponent providers. dialogHelper is the MessageDialogs object.
        fragment.presenter = this.appComponent.sessionManagerProvider.get()
        fragment.webHelper = this.appComponent.cacheProvider.get()
        fragment.dialogHelper = MessageDialogs
        fragment.storage = this.appComponent.storageProvider.get()
    }

    override fun injectCallFragment(fragment:
            IdentificationByContactCenterCallFragment): Unit {
        fragment.presenter = this.appComponent.cacheProvider.get()
        fragment.encryptedPreferences = this.appComponent.preferencesProvider.get()
    }

    /**
     * A new PhoneNumberValidator on each injection; its constructor takes no arguments, so this
     * screen uses nothing from appComponent.
     */
    override fun injectFragment(fragment: IxlaRiaChoicePhoneFragment):
            Unit {
        fragment.phoneValidator = PhoneNumberValidator()
    }

    override fun injectEnterAmount(fragment: EnterAmountFragment): Unit {
        // converter is a full ProductCardBinder, so this screen builds a GooglePayManager chain
        // too.
        fragment.converter = createBridge()
        // Same type as HomeFragment.productChecker, but always a separate instance, since each
        // injection constructs its own.
        fragment.flowConfig = ProductOperationChecker()
    }

    /**
     * Only the AppFormatter object is set, so this injection reads nothing from appComponent.
     */
    override fun inject(fragment: OnBoardingWelcomeOrderCardFragment):
            Unit {
        fragment.imageStorageHelper = AppFormatter
    }

    override fun inject(fragment: OnBoardingSuccessFinalFragment):
            Unit {
        this.appComponent.cacheProvider.get()
        fragment.sessionData = this.appComponent.preferencesProvider.get()
    }

    /**
     * Sets a single field, pdfLoader, with the shared MessageDialogs object; nothing is read from
     * appComponent.
     */
    override fun onPdfViewerReady(fragment:
            OnBoardingPdfViewerCommonFragment): Unit {
        fragment.pdfLoader = MessageDialogs
    }

    override fun inject(fragment: ProductDetailsFragment): Unit {
        // Of the six fields, only productStorage and e2SessionManager come from appComponent providers.
        // cardBinder is built fresh for this screen; the other three are shared objects.
        fragment.productStorage = this.appComponent.storageProvider.get()
        fragment.cardBinder = createBridge()
        // With the bridge above, this injection calls sessionManagerProvider.get() twice: once
        // inside createPaymentService and once here.
        fragment.e2SessionManager = this.appComponent.sessionManagerProvider.get()
        fragment.cardActionStateHolder = CardStateHelper
        fragment.dialogUtils = MessageDialogs
        fragment.resourceProvider = AppFormatter
    }

    /**
     * viewModelFactory receives a ProductCardBinder from createBridge, not the factory returned by
     * getHiltInternalFactoryFactory.
     */
    override fun injectFragment(fragment: ProductRequisitesFragment): Unit {
        fragment.viewModelFactory = createBridge()
    }

    override fun onDeliveryConfirmReady(fragment: OnBoardingDeliveryConfirmFragment):
            Unit {
        // do nothing
    }

    override fun injectChoiceAddressFragment(fragment:
            OnboardingNGChoiceAddressFragment): Unit {
        this.appComponent.preferencesProvider.get()
    }

    override fun injectCityListFragment(fragment:
            OnboardingNGChoiceListCityFragment): Unit {
        this.appComponent.preferencesProvider.get()
    }

    override fun injectStreetListFragment(fragment:
            OnboardingNGChoiceListStreetFragment): Unit {
        this.appComponent.preferencesProvider.get()
    }

    /**
     * analyticsTracker is the only field set; OnboardingNGSigningAppCustSignFragment below is
     * filled the same way.
     */
    override fun injectDataFragment(fragment:
            OnboardingNGSigningAppCustDataFragment): Unit {
        fragment.analyticsTracker = this.appComponent.remoteProvider.get()
    }

    override fun injectSignFragment(fragment:
            OnboardingNGSigningAppCustSignFragment): Unit {
        fragment.analyticsTracker = this.appComponent.remoteProvider.get()
    }

    /**
     * router comes from sessionManagerProvider, the provider that MoreFragment uses for presenter
     * and ProductDetailsFragment uses for e2SessionManager.
     */
    override fun inject(fragment: OnboardingNGBenefitsFragment): Unit {
        fragment.analyticsTracker = this.appComponent.remoteProvider.get()
        fragment.router = this.appComponent.sessionManagerProvider.get()
        fragment.calcHelper = AppFormatter
    }

    /**
     * parentRouter is read from cacheProvider and analyticsTracker from remoteProvider, as on the
     * other onboarding-NG screens.
     */
    override fun injectCardInstruction(fragment:
            OnboardingNGCardInstructionFragment): Unit {
        fragment.analyticsTracker = this.appComponent.remoteProvider.get()
        fragment.parentRouter = this.appComponent.cacheProvider.get()
    }

    override fun injectLiveness(fragment: OnboardingNGLivenessFragment): Unit {
        fragment.analyticsTracker = this.appComponent.remoteProvider.get()
    }

    override fun injectWaitingDiia(fragment: OnboardingNGWaitingDiiaFragment):
            Unit {
        fragment.analyticsTracker = this.appComponent.remoteProvider.get()
    }

    override fun inject(fragment: OnboardingNGCardMadeFragment): Unit {
        fragment.analyticsTracker = this.appComponent.remoteProvider.get()
        fragment.storage = this.appComponent.storageProvider.get()
    }

    override fun inject(fragment:
            OnboardingNGUserCreationPassFragment): Unit {
        fragment.analyticsTracker = this.appComponent.remoteProvider.get()
    }

    override fun injectTransactionDetailsFragment(fragment: TransactionDetailsFragment): Unit {
        // TransactionDetailsBinder receives the AppFormatter object and a new bridge, so filling this
        // one field builds a whole GooglePayManager chain.
        fragment.infoFormatter = TransactionDetailsBinder(AppFormatter, createBridge())
        // loadingHelper is the MessageDialogs object other screens share.
        fragment.loadingHelper = MessageDialogs
    }

    /**
     * One injection makes five storageProvider.get() calls: four inside createBridge and one for
     * the ProductOptionsRepository argument, which is fetched separately from any value inside the
     * binder. messageDialogs is set only if both earlier steps succeed.
     */
    override fun injectBillFragment(fragment: PaymentUtilityCreateBillFragment):
            Unit {
        fragment.productCardBinder = createBridge()
        fragment.productOptionsRepository = ProductOptionsRepository(this.appComponent.storageProvider.get())
        fragment.messageDialogs = MessageDialogs
    }

    override fun injectUtilityPaymentChoiceProductFragment(fragment:
            UtilityPaymentChoiceProductFragment): Unit {
        fragment.presenter = createBridge()
    }

    override fun inject(fragment: CardActivationFragment): Unit {
        fragment.designHelper = createBridge()
    }

    override fun injectMiviRixWaitingFragment(fragment: MiviRixWaitingFragment): Unit {
        this.appComponent.preferencesProvider.get()
    }

    override fun injectEmailFragment(fragment: MiviRixCheckoutEmailFragment):
            Unit {
        createBridge()
    }

    /**
     * The MiviRix checkout, details and choice-product screens each get their own binder, so none
     * of them shares a GooglePayManager with another screen of the same flow.
     */
    override fun injectCheckoutFragment(fragment: MiviRixCheckoutFragment): Unit {
        fragment.productCardBinder = createBridge()
    }

    override fun injectMiviRixDetails(fragment: MiviRixDetailsFragment): Unit {
        fragment.dependencyHolder = createBridge()
    }

    override fun injectMiviRixChoiceProduct(fragment:
            MiviRixChoiceProductFragment): Unit {
        fragment.productCardBinder = createBridge()
    }

    override fun injectLanbeVoFragment(fragment: LanbeVoFragment): Unit {
        fragment.productCardBinder = createBridge()
    }

    override fun injectCardPinFragment(fragment: EnterCardPinFragment): Unit {
        fragment.cardRenderer = createBridge()
        // fragmentInjector receives a CardActivationFragment made with its constructor. This
        // method does not pass that instance through inject(CardActivationFragment), so its
        // designHelper is not set here.
        fragment.fragmentInjector = CardActivationFragment()
    }

    /**
     * AppFormatter is the same object already held inside designImageProvider's binder, which
     * createBridge builds with it.
     */
    override fun inject(fragment: PushApprove3DSFragment): Unit {
        fragment.designImageProvider = createBridge()
        fragment.imageLoader = AppFormatter
    }

    override fun injectFragment(fragment: DepositDetailsFragment): Unit {
        fragment.binder = createBridge()
    }

    override fun injectStorageAwareFragment(fragment: StorageAwareFragment): Unit {
        this.appComponent.storageProvider.get()
    }

    override fun injectPhoneContactPicker(fragment: PhoneContactPickerDialog): Unit {
        fragment.phoneSource = this.appComponent.preferencesProvider.get()
    }

    override fun injectInfoSheetFragment(fragment: InfoSheetFragment): Unit {
        this.appComponent.preferencesProvider.get()
    }

    override fun inject(fragment:
            RegistryIdentificationTypeFragment): Unit {
        fragment.messageDialogs = MessageDialogs
        fragment.encryptedPreferences = this.appComponent.preferencesProvider.get()
    }

    override fun inject(fragment: RegistryPhoneNumberFragment): Unit {
        this.appComponent.remoteProvider.get()
        fragment.settings = this.appComponent.preferencesProvider.get()
        // dialogs comes from cacheProvider, whereas RegistryIdentificationTypeFragment and
        // RegistryPrevAppPassFragment get the MessageDialogs object for their dialog fields.
        fragment.dialogs = this.appComponent.cacheProvider.get()
    }

    override fun inject(fragment: RegistryOTPFragment): Unit {
        fragment.analyticsTracker = this.appComponent.remoteProvider.get()
        fragment.encryptedPreferences = this.appComponent.preferencesProvider.get()
    }

    override fun inject(fragment: RegistryPrevAppPassFragment): Unit {
        fragment.preferences = this.appComponent.preferencesProvider.get()
        fragment.fragmentHelper = MessageDialogs
    }

    /**
     * viewModel receives the shared MessageDialogs object, so every PaymentsFragment instance gets
     * the same object.
     */
    override fun injectPaymentsFragment(fragment: PaymentsFragment): Unit {
        fragment.viewModel = MessageDialogs
        fragment.storage = this.appComponent.storageProvider.get()
    }

    override fun inject(fragment: CardLockWelcomeFragment): Unit {
        createBridge()
    }

    override fun inject(fragment: WelcomeFragment): Unit {
        this.appComponent.preferencesProvider.get()
    }

    override fun inject(fragment: MiviRixOTPFragment): Unit {
        fragment.preferences = this.appComponent.preferencesProvider.get()
        fragment.messageDialogs = MessageDialogs
    }

    override fun onFragmentReady(fragment:
            OnBoardingSigningAppPrepareCardFragment): Unit {
        fragment.imageUrlProvider = AppFormatter
    }

    /**
     * Delegates to the activity component, so fragments injected through this class get the same
     * Hilt view-model factory setup as their host activity. This is the only place parentComponent
     * is read.
     */
    override fun getHiltInternalFactoryFactory(): DefaultViewModelFactories.InternalFactoryFactory =
        this.parentComponent.getHiltInternalFactoryFactory()

    /**
     * Most overrides from here to the end take no fragment, so they have nothing to assign; they
     * exist to satisfy FragmentInjector and return at once.
     */
    override fun injectIxlaRiaFragment(): Unit {
        // do nothing
    }

    override fun injectOnBoardingTariffsAndConditionsFragment(): Unit {
        // do nothing
    }

    override fun injectOnBoardingCheckoutFragment(): Unit {
        // do nothing
    }

    override fun injectOnBoardingQuestionnareFragment(): Unit {
        // do nothing
    }

    override fun injectOnBoardingQuestionnareShortFragment(): Unit {
        // do nothing
    }

    override fun injectOnBoardingRegisterNewUserFragment(): Unit {
        // do nothing
    }

    override fun injectPushOpenDepositNewCurrencyFragment(): Unit {
        // do nothing
    }

    override fun injectOpenedDepositFragment(): Unit {
        // do nothing
    }

    override fun injectPushOpenNewProductFragment(): Unit {
        // do nothing
    }

    override fun injectPushApprove3DSResultFragment(): Unit {
        // do nothing
    }

    override fun injectPushOpenAdditionalDepositFragment(): Unit {
        // do nothing
    }

    override fun injectOnBoardingDepositProductBenefitsFragment(): Unit {
        // do nothing
    }

    override fun injectLoginRestoreFragment(): Unit {
        // do nothing
    }

    override fun injectRestoreWaitOTPFragment(): Unit {
        // do nothing
    }

    override fun injectPaymentMobileFragment(): Unit {
        // do nothing
    }

    override fun injectRestoreEmailFragment(): Unit {
        // do nothing
    }

    override fun injectOnboardingNGRegistrationMethodFragment(): Unit {
        // do nothing
    }

    override fun injectDetailListFragment(): Unit {
        // do nothing
    }

    override fun injectSelectBranchFragment(): Unit {
        // do nothing
    }

    override fun injectRegistryInviteFragment(): Unit {
        // do nothing
    }

    override fun injectPincodeFragment(): Unit {
        // do nothing
    }

    override fun injectOnBoardingWaitingFragment(): Unit {
        // do nothing
    }

    override fun injectRestoreFragment(): Unit {
        // do nothing
    }

    override fun injectSearchLocationFragment(): Unit {
        // do nothing
    }

    override fun injectDepositProductFormFragment(): Unit {
        // do nothing
    }

    override fun injectDepositPaymentCheckoutFragment(): Unit {
        // do nothing
    }

    override fun injectChoicePhoneFragment(): Unit {
        // do nothing
    }

    override fun injectMoreSettingsMainFragment(): Unit {
        // do nothing
    }

    override fun injectSettingsSlidesFragment(): Unit {
        // do nothing
    }

    override fun injectSettingsPhoneFragment(): Unit {
        // do nothing
    }

    override fun injectSettingsPushFragment(): Unit {
        // do nothing
    }

    override fun injectSearchLocationExFragment(): Unit {
        // do nothing
    }

    override fun injectChooseLoginChallengeFragment(): Unit {
        // do nothing
    }

    override fun injectChoosePassEventChallengeFragment(): Unit {
        // do nothing
    }

    override fun injectChallengeWelcomeFragment(): Unit {
        // do nothing
    }

    override fun injectCardLockSuccessFragment(): Unit {
        // do nothing
    }

    override fun injectOnBoardingSigningAppFaceApiMotionsFragment(): Unit {
        // do nothing
    }

    override fun injectDiiaWaitingFragment(): Unit {
        // do nothing
    }

    override fun injectSelectContactDialog(): Unit {
        // do nothing
    }

    override fun injectSetContactsPermissionDialog(): Unit {
        // do nothing
    }

    override fun injectEcoModalDialogFragment(): Unit {
        // do nothing
    }

    /**
     * Takes no dialog; the phoneSource field of PhoneContactPickerDialog is filled by
     * injectPhoneContactPicker instead.
     */
    override fun injectPhoneContactPickerDialog(): Unit {
        // do nothing
    }

    override fun injectCancelCreateDocDialog(): Unit {
        // do nothing
    }

    override fun injectDocViewerDialog(): Unit {
        // do nothing
    }

    override fun injectEventMessageDialog(): Unit {
        // do nothing
    }

    override fun injectDenyDepositCloseDialog(): Unit {
        // do nothing
    }

    override fun injectKeepAccountOpenDialog(): Unit {
        // do nothing
    }

    override fun injectDeleteGooglePayDialogFragment(): Unit {
        // do nothing
    }

    /**
     * Receives the dialog but assigns nothing to it, so SocialAppPickerDialog gets no values from
     * this class.
     */
    override fun injectSocialAppPickerDialog(fragment: SocialAppPickerDialog): Unit {
        // do nothing
    }

    override fun injectPushApprovePaymentFragment(): Unit {
        // do nothing
    }

    override fun injectDepositDetailBodyLessFragment(): Unit {
        // do nothing
    }

    override fun injectMiviRixErrorFragment(): Unit {
        // do nothing
    }

    override fun injectDelayedStatementInfoFragment(): Unit {
        // do nothing
    }

    override fun injectErrorInfoFragment(): Unit {
        // do nothing
    }

    override fun injectCardActivationFullCardFragment(): Unit {
        // do nothing
    }

    override fun injectAddWalletCheckMethodDialog(): Unit {
        // do nothing
    }

    override fun injectIdentificationByApiWaitLongFragment(): Unit {
        // do nothing
    }

    override fun injectMorePaymentsFragment(): Unit {
        // do nothing
    }

    override fun injectCardActivationSuccessFragment(): Unit {
        // do nothing
    }

    override fun injectCopyCardInfoDialog(): Unit {
        // do nothing
    }

    override fun injectOtpFragment(): Unit {
        // do nothing
    }

    /**
     * The no-argument inject overload; a call that passes a fragment resolves to one of the typed
     * inject overloads instead.
     */
    override fun inject(): Unit {
        // do nothing
    }

    override fun injectLoansFragment(): Unit {
        // do nothing
    }

    /**
     * The on-prefixed callbacks below are empty as well; calling them touches no fragment and no
     * component.
     */
    override fun onDetailsLoaded(): Unit {
        // do nothing
    }

    override fun onPaymentsLoaded(): Unit {
        // do nothing
    }

    override fun injectFragment(): Unit {
        // do nothing
    }

    override fun injectSettings(): Unit {
        // do nothing
    }

    override fun onAgreed(): Unit {
        // do nothing
    }

    override fun onBranchSelected(): Unit {
        // do nothing
    }

    override fun onDeclineClicked(): Unit {
        // do nothing
    }

    override fun onSigningStarted(): Unit {
        // do nothing
    }

    override fun onPrepareCardReady(): Unit {
        // do nothing
    }

    override fun onContinue(): Unit {
        // do nothing
    }

    override fun onFinish(): Unit {
        // do nothing
    }

    override fun onPrepareDone(): Unit {
        // do nothing
    }

    override fun onDataLoaded(): Unit {
        // do nothing
    }

    override fun onBranchVisited(): Unit {
        // do nothing
    }

    override fun onAverageAccepted(): Unit {
        // do nothing
    }

    override fun onParametersChanged(): Unit {
        // do nothing
    }

    override fun onSuccessReady(): Unit {
        // do nothing
    }

    override fun onDeclineSentReady(): Unit {
        // do nothing
    }

    override fun onAction(): Unit {
        // do nothing
    }

    override fun onRefresh(): Unit {
        // do nothing
    }

    override fun onRetry(): Unit {
        // do nothing
    }

    override fun onWorkingPlaceChosen(): Unit {
        // do nothing
    }

    override fun onBranchV2Selected(): Unit {
        // do nothing
    }

    override fun onAverageIncomeEntered(): Unit {
        // do nothing
    }

    override fun onPdfViewed(): Unit {
        // do nothing
    }

    override fun onIncomeSourceSelected(): Unit {
        // do nothing
    }

    override fun onProgressStarted(): Unit {
        // do nothing
    }

    override fun onMessageReady(): Unit {
        // do nothing
    }

    override fun onContractReady(): Unit {
        // do nothing
    }

    override fun injectCity(): Unit {
        // do nothing
    }

    override fun injectDeliverMan(): Unit {
        // do nothing
    }

    override fun injectOffices(): Unit {
        // do nothing
    }

    override fun injectMap(): Unit {
        // do nothing
    }

    override fun onPasswordSetupComplete(): Unit {
        // do nothing
    }

    override fun onSuccessFinalShown(): Unit {
        // do nothing
    }

    override fun injectStreetNameDialog(): Unit {
        // do nothing
    }

    override fun onProgressFinished(): Unit {
        // do nothing
    }

    override fun connectToBranch(): Unit {
        // do nothing
    }

    override fun onEmptyAction(): Unit {
        // do nothing
    }

    override fun onRestart(): Unit {
        // do nothing
    }

    override fun onDocumentLoaded(): Unit {
        // do nothing
    }

    override fun injectNextStage(): Unit {
        // do nothing
    }

    override fun injectPhotoInstruction(): Unit {
        // do nothing
    }

    override fun onHostAttached(): Unit {
        // do nothing
    }

    override fun onHostReady(): Unit {
        // do nothing
    }

    override fun injectConfirmation(): Unit {
        // do nothing
    }

    /**
     * The only inject overload with a fragment parameter that neither sets a field nor calls a
     * provider, so CountryChoiceFragment receives nothing here.
     */
    override fun inject(fragment: CountryChoiceFragment): Unit {
        // do nothing
    }

    override fun onStepCompleted(): Unit {
        // do nothing
    }

    override fun injectSwitchOff(): Unit {
        // do nothing
    }
}
