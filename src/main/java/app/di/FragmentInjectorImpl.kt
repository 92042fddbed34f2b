package app.di

import app.network.api.DepositApi
import app.network.api.WalletsApi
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
import app.sheets.PreferencesSheetFragment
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

/**
 * Fills each screen's fields by direct assignment. Objects built with a constructor here are new
 * on every injection call. Objects taken from appComponent providers are whatever those providers
 * return. Screens with nothing to receive keep an empty override.
 */
class FragmentInjectorImpl(
    val appComponent: AppComponent,
    val parentComponent: ActivityComponentImpl,
) : FragmentInjector() {
    override fun injectOfficeInfoFragment() {
        // do nothing
    }

    override fun injectRegistryRestoreFragment() {
        // do nothing
    }

    /**
     * Builds a new GooglePayManager with its own CustomerProductsRepository on every call. One
     * call makes three resolveTokenProvider calls, two createHolder calls (one per API) and four
     * storageProvider.get() calls, and it creates two separate GPayConfig objects. A second call
     * shares none of the objects it builds with the first.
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
                            .createApi(WalletsApi::class.java)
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
     * Every call runs the whole createPaymentService chain and adds a new AppFormatter. Each
     * screen, and each field filled from here, therefore gets its own binder and its own
     * GooglePayManager.
     */
    fun createBridge(): ProductCardBinder = ProductCardBinder(
        AppFormatter(), createPaymentService()
    )

    override fun injectPriteRoDialogFragment(fragment: PriteRoDialogFragment):
            Unit {
        fragment.coordinator = this.appComponent.remoteProvider.get()
        // A fresh BiometricAuthHelper per injection. It is never the instance held by
        // LoginPassFragment or the password-change screens, which each build their own.
        fragment.settings = BiometricAuthHelper()
        fragment.credentials = this.appComponent.preferencesProvider.get()
    }

    override fun injectSaveProductFragment(fragment: SaveProductFragment): Unit {
        fragment.binder = createBridge()
    }

    override fun injectChoosePaymentProductFragment(fragment: ChoosePaymentProductFragment): Unit {
        fragment.presenter = createBridge()
    }

    override fun injectSepRequisitesFragment(fragment: SepRequisitesFragment): Unit {
        fragment.settings = this.appComponent.storageProvider.get()
    }

    override fun injectPaymentCheckoutFragment(fragment: PaymentCheckoutFragment): Unit {
        fragment.binder = createBridge()
        fragment.helper = MessageDialogs()
    }

    override fun injectPaymentExecuteWaitingFragment(fragment: PaymentExecuteWaitingFragment):
            Unit {
        this.appComponent.preferencesProvider.get()
    }

    override fun injectHomeFragment(fragment: HomeFragment): Unit {
        fragment.prefs = this.appComponent.storageProvider.get()
        fragment.bridge = createBridge()
        // A separate AppFormatter from the one inside bridge; the two are never the same object.
        fragment.calcHelper = AppFormatter()
        fragment.productChecker = ProductOperationChecker()
        // A new CardStateHelper per screen. HomeWalletFragment and ProductDetailsFragment each
        // build their own.
        fragment.cardStateHelper = CardStateHelper()
    }

    override fun injectHomeWalletFragment(fragment: HomeWalletFragment): Unit {
        // navigator is a full ProductCardBinder, so opening this screen also builds a
        // GooglePayManager and its repository.
        fragment.navigator = createBridge()
        fragment.prefs = this.appComponent.storageProvider.get()
        fragment.cardStateHelper = CardStateHelper()
    }

    override fun injectDepositsFragment(fragment: DepositsFragment): Unit {
        fragment.prefs = this.appComponent.storageProvider.get()
    }

    override fun injectOnboardingNGQues2Fragment(fragment: OnboardingNGQues2Fragment): Unit {
        fragment.trackingService = this.appComponent.remoteProvider.get()
        this.appComponent.preferencesProvider.get()
    }

    override fun injectOnboardingNGQues2ConditionsFragment(fragment:
            OnboardingNGQues2ConditionsFragment): Unit {
        fragment.analyticsTracker = this.appComponent.remoteProvider.get()
        this.appComponent.preferencesProvider.get()
    }

    override fun injectGPaySettingsFragment(fragment: GPaySettingsFragment): Unit {
        fragment.prefs = this.appComponent.storageProvider.get()
        // presenter is a bare GooglePayManager, not a ProductCardBinder, and a new one on each
        // injection. It is never the manager held inside any binder.
        fragment.presenter = createPaymentService()
    }

    override fun injectStartupQuestionnarieStepGPayFragment(fragment:
            StartupQuestionnarieStepGPayFragment): Unit {
        fragment.flowStorage = this.appComponent.storageProvider.get()
        // adapterFactory does its own storageProvider.get() calls through createPaymentService, on
        // top of the one made for flowStorage above.
        fragment.adapterFactory = createBridge()
        fragment.preferencesManager = this.appComponent.preferencesProvider.get()
    }

    override fun injectBranchesFragment(fragment: BranchesFragment): Unit {
        fragment.presenter = this.appComponent.cacheProvider.get()
    }

    override fun injectLoginPassFragment(fragment: LoginPassFragment): Unit {
        fragment.passFeature = BiometricAuthHelper()
        fragment.credentials = this.appComponent.preferencesProvider.get()
    }

    override fun injectUserCreationReEnterPasswordFragment(fragment:
            UserCreationReEnterPasswordFragment): Unit {
        fragment.settings = BiometricAuthHelper()
    }

    override fun injectMorePassChangePassNewFragment(fragment: MorePassChangePassNewFragment):
            Unit {
        fragment.settings = BiometricAuthHelper()
        fragment.passService = this.appComponent.preferencesProvider.get()
    }

    override fun injectMoreAccountSettingsFragment(fragment: MoreAccountSettingsFragment): Unit {
        fragment.settings = BiometricAuthHelper()
    }

    override fun injectLoginNeedRestartTechErrorFragment(fragment: LoginNeedRestartTechErrorFragment):
            Unit {
        fragment.router = this.appComponent.preferencesProvider.get()
    }

    override fun injectMorePassChangePassNewNGFragment(fragment: MorePassChangePassNewNGFragment):
            Unit {
        fragment.settings = BiometricAuthHelper()
        fragment.passService = this.appComponent.preferencesProvider.get()
    }

    override fun injectMoreFragment(fragment: MoreFragment): Unit {
        // Of the four fields, presenter, webHelper and storage come from three different
        // appComponent providers. Only dialogHelper is built here.
        fragment.presenter = this.appComponent.sessionManagerProvider.get()
        fragment.webHelper = this.appComponent.cacheProvider.get()
        fragment.dialogHelper = MessageDialogs()
        fragment.storage = this.appComponent.storageProvider.get()
    }

    override fun injectIdentificationByContactCenterCallFragment(fragment:
            IdentificationByContactCenterCallFragment): Unit {
        fragment.router = this.appComponent.cacheProvider.get()
        fragment.preferencesManager = this.appComponent.preferencesProvider.get()
    }

    override fun injectIxlaRiaChoicePhoneFragment(fragment: IxlaRiaChoicePhoneFragment):
            Unit {
        // A new PhoneNumberValidator per injection; no other screen here shares it.
        fragment.validator = PhoneNumberValidator()
    }

    override fun injectEnterAmountFragment(fragment: EnterAmountFragment): Unit {
        // calculator is a full ProductCardBinder, so this screen builds a GooglePayManager chain
        // too.
        fragment.calculator = createBridge()
        fragment.productChecker = ProductOperationChecker()
    }

    override fun injectOnBoardingWelcomeOrderCardFragment(fragment: OnBoardingWelcomeOrderCardFragment):
            Unit {
        fragment.imageLoadingHelper = AppFormatter()
    }

    override fun injectOnBoardingSuccessFinalFragment(fragment: OnBoardingSuccessFinalFragment):
            Unit {
        this.appComponent.cacheProvider.get()
        fragment.preferences = this.appComponent.preferencesProvider.get()
    }

    override fun injectOnBoardingPdfViewerCommonFragment(fragment:
            OnBoardingPdfViewerCommonFragment): Unit {
        fragment.dialogHelper = MessageDialogs()
    }

    override fun injectProductDetailsFragment(fragment: ProductDetailsFragment): Unit {
        // Of the six fields, only presenter and configProvider come from appComponent providers.
        // The other four are built fresh for this screen.
        fragment.presenter = this.appComponent.storageProvider.get()
        fragment.adapterFactory = createBridge()
        fragment.configProvider = this.appComponent.sessionManagerProvider.get()
        fragment.productStateHelper = CardStateHelper()
        fragment.dialogHelper = MessageDialogs()
        fragment.calcHelper = AppFormatter()
    }

    override fun injectProductRequisitesFragment(fragment: ProductRequisitesFragment): Unit {
        fragment.factory = createBridge()
    }

    override fun injectOnBoardingDeliveryConfirmFragment(fragment: OnBoardingDeliveryConfirmFragment):
            Unit {
        // do nothing
    }

    override fun injectOnboardingNGChoiceAddressFragment(fragment:
            OnboardingNGChoiceAddressFragment): Unit {
        this.appComponent.preferencesProvider.get()
    }

    override fun injectOnboardingNGChoiceListCityFragment(fragment:
            OnboardingNGChoiceListCityFragment): Unit {
        this.appComponent.preferencesProvider.get()
    }

    override fun injectOnboardingNGChoiceListStreetFragment(fragment:
            OnboardingNGChoiceListStreetFragment): Unit {
        this.appComponent.preferencesProvider.get()
    }

    override fun injectOnboardingNGSigningAppCustDataFragment(fragment:
            OnboardingNGSigningAppCustDataFragment): Unit {
        fragment.analyticsTracker = this.appComponent.remoteProvider.get()
    }

    override fun injectOnboardingNGSigningAppCustSignFragment(fragment:
            OnboardingNGSigningAppCustSignFragment): Unit {
        fragment.analyticsTracker = this.appComponent.remoteProvider.get()
    }

    override fun injectOnboardingNGBenefitsFragment(fragment: OnboardingNGBenefitsFragment): Unit {
        fragment.analyticsTracker = this.appComponent.remoteProvider.get()
        fragment.router = this.appComponent.sessionManagerProvider.get()
        fragment.calcHelper = AppFormatter()
    }

    override fun injectOnboardingNGCardInstructionFragment(fragment:
            OnboardingNGCardInstructionFragment): Unit {
        fragment.analyticsTracker = this.appComponent.remoteProvider.get()
        fragment.parentRouter = this.appComponent.cacheProvider.get()
    }

    override fun injectOnboardingNGLivenessFragment(fragment: OnboardingNGLivenessFragment): Unit {
        fragment.analyticsTracker = this.appComponent.remoteProvider.get()
    }

    override fun injectOnboardingNGWaitingDiiaFragment(fragment: OnboardingNGWaitingDiiaFragment):
            Unit {
        fragment.analyticsTracker = this.appComponent.remoteProvider.get()
    }

    override fun injectOnboardingNGCardMadeFragment(fragment: OnboardingNGCardMadeFragment): Unit {
        fragment.analyticsTracker = this.appComponent.remoteProvider.get()
        fragment.storage = this.appComponent.storageProvider.get()
    }

    override fun injectOnboardingNGUserCreationPassFragment(fragment:
            OnboardingNGUserCreationPassFragment): Unit {
        fragment.analyticsTracker = this.appComponent.remoteProvider.get()
    }

    override fun injectTransactionDetailsFragment(fragment: TransactionDetailsFragment): Unit {
        // TransactionDetailsBinder receives its own AppFormatter and a new bridge, so filling this
        // one field builds a whole GooglePayManager chain and two AppFormatter objects.
        fragment.infoFormatter = TransactionDetailsBinder(AppFormatter(), createBridge())
        // loadingHelper is a MessageDialogs built here, not one shared with other screens.
        fragment.loadingHelper = MessageDialogs()
    }

    override fun injectPaymentUtilityCreateBillFragment(fragment: PaymentUtilityCreateBillFragment):
            Unit {
        fragment.binder = createBridge()
        // The ProductOptionsRepository wrapper is new per injection. The storage inside it is
        // whatever storageProvider returns.
        fragment.storage = ProductOptionsRepository(this.appComponent.storageProvider.get())
        fragment.dialogHelper = MessageDialogs()
    }

    override fun injectUtilityPaymentChoiceProductFragment(fragment:
            UtilityPaymentChoiceProductFragment): Unit {
        fragment.presenter = createBridge()
    }

    override fun injectCardActivationFragment(fragment: CardActivationFragment): Unit {
        fragment.resourceHelper = createBridge()
    }

    override fun injectMiviRixWaitingFragment(fragment: MiviRixWaitingFragment): Unit {
        this.appComponent.preferencesProvider.get()
    }

    override fun injectMiviRixCheckoutEmailFragment(fragment: MiviRixCheckoutEmailFragment):
            Unit {
        createBridge()
    }

    override fun injectMiviRixCheckoutFragment(fragment: MiviRixCheckoutFragment): Unit {
        fragment.assetsHelper = createBridge()
    }

    override fun injectMiviRixDetailsFragment(fragment: MiviRixDetailsFragment): Unit {
        fragment.infoLoader = createBridge()
    }

    override fun injectMiviRixChoiceProductFragment(fragment:
            MiviRixChoiceProductFragment): Unit {
        fragment.imageLoader = createBridge()
    }

    override fun injectLanbeVoFragment(fragment: LanbeVoFragment): Unit {
        fragment.factory = createBridge()
    }

    override fun injectEnterCardPinFragment(fragment: EnterCardPinFragment): Unit {
        fragment.resourceManager = createBridge()
        fragment.parentHelper = HiltCardActivationFragment()
    }

    override fun injectPushApprove3DSFragment(fragment: PushApprove3DSFragment): Unit {
        fragment.bridge = createBridge()
        fragment.formatter = AppFormatter()
    }

    override fun injectDepositDetailsFragment(fragment: DepositDetailsFragment): Unit {
        fragment.binder = createBridge()
    }

    override fun injectStorageAwareFragment(fragment: StorageAwareFragment): Unit {
        this.appComponent.storageProvider.get()
    }

    override fun injectPreferencesSheetFragment(fragment: PreferencesSheetFragment): Unit {
        fragment.preferences = this.appComponent.preferencesProvider.get()
    }

    override fun injectInfoSheetFragment(fragment: InfoSheetFragment): Unit {
        this.appComponent.preferencesProvider.get()
    }

    override fun injectRegistryIdentificationTypeFragment(fragment:
            RegistryIdentificationTypeFragment): Unit {
        fragment.dialogHelper = MessageDialogs()
        fragment.preferences = this.appComponent.preferencesProvider.get()
    }

    /**
     * Of the three provider calls, only the preferences and cache results are assigned to the
     * fragment.
     */
    override fun injectRegistryPhoneNumberFragment(fragment: RegistryPhoneNumberFragment): Unit {
        this.appComponent.remoteProvider.get()
        fragment.preferences = this.appComponent.preferencesProvider.get()
        fragment.router = this.appComponent.cacheProvider.get()
    }

    override fun injectRegistryOTPFragment(fragment: RegistryOTPFragment): Unit {
        fragment.analyticsTracker = this.appComponent.remoteProvider.get()
        fragment.preferences = this.appComponent.preferencesProvider.get()
    }

    override fun injectRegistryPrevAppPassFragment(fragment: RegistryPrevAppPassFragment): Unit {
        fragment.preferences = this.appComponent.preferencesProvider.get()
        fragment.dialogHelper = MessageDialogs()
    }

    override fun injectPaymentsFragment(fragment: PaymentsFragment): Unit {
        fragment.dialogHelper = MessageDialogs()
        fragment.prefs = this.appComponent.storageProvider.get()
    }

    override fun injectCardLockWelcomeFragment(fragment: CardLockWelcomeFragment): Unit {
        createBridge()
    }

    override fun injectWelcomeFragment(fragment: WelcomeFragment): Unit {
        this.appComponent.preferencesProvider.get()
    }

    override fun injectMiviRixOTPFragment(fragment: MiviRixOTPFragment): Unit {
        fragment.preferences = this.appComponent.preferencesProvider.get()
        fragment.dialogHelper = MessageDialogs()
    }

    override fun injectOnBoardingSigningAppPrepareCardFragment(fragment:
            OnBoardingSigningAppPrepareCardFragment): Unit {
        fragment.formatter = AppFormatter()
    }

    /**
     * View-model factories come from the activity component, so fragments get them from the same
     * source as their host activity.
     */
    override fun getHiltInternalFactoryFactory(): DefaultViewModelFactories.InternalFactoryFactory =
        this.parentComponent.getHiltInternalFactoryFactory()

    /**
     * The overrides from here on take no fragment, so there is no target to assign to.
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

    override fun injectSocialAppPickerDialog(): Unit {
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
}
