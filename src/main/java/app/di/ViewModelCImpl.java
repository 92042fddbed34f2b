/*
 * Builds Hilt view models from a static table of factory functions keyed by view-model class. The
 * table is filled once when the class loads. Each factory takes a component instance and gets its
 * collaborators through the private helpers, which read the singleton component's providers or
 * construct new holders and repositories on every call. getHiltViewModelMap wraps every factory in
 * a Provider bound to this component, so each get() runs the factory again and yields a new view
 * model with a new dependency graph. provides checks membership against the same table without
 * needing an instance.
 */
package app.di;

import androidx.lifecycle.ViewModel;

import app.auth.repository.FlowStateHolder;
import app.auth3.AuthRepository;
import app.crypto.HybridEncryptor;
import app.deposit.ModelFragment;
import app.dialog.MessageDialogs;
import app.network.api.CardInstrumentApi;
import app.network.api.DepositApi;
import app.network.api.PaymentApi;
import app.network.api.ProductApi;
import app.network.api.TransactionApi;
import app.payment.repository.TopupFirstStepFragment;
import app.payments.attachment.GPayConfig;
import app.products.CardsRemoteHolder;
import app.products.CustomerProductsRepository;
import app.products.ProductsApiHolder;
import app.products.ProductsRemoteHolder;
import app.products.WalletsApiHolder;
import app.repository.HeaderState;
import app.network.api.AuthRegistrationApi;
import app.network.api.LoginApi;
import app.network.api.OnboardingApi;
import app.products.NetworkAwareHolder;
import app.products.WrappedNetworkHolder;
import app.repository.DetailsState;
import app.network.api.ApiFactory;
import ua.dorraren.mobile.app.ui.base.ApiViewModelDelegate;
import ua.dorraren.mobile.app.ui.main_screen.home.viewmodel.HomeFragmentViewModel;
import app.biometric.BiometricAuthHelper;
import app.payments.attachment.GooglePayManager;
import app.products.SessionHolder;
import app.ui.util.AppFormatter;
import cardactivation.hilt.CardActivationRepository;
import ua.dorraren.mobile.app.ui.card_activation.CardActivationViewModel;
import ua.dorraren.mobile.app.ui.card_lock_unlock.CardLockUnlockViewModel;
import ua.dorraren.mobile.app.ui.card_pin_setup.EnterCardPinViewModel;
import ua.dorraren.mobile.app.ui.main_screen.home.wallet_products_list.HomeWalletFragmentViewModel;
import ua.dorraren.mobile.app.ui.main_screen.product_details.ProductDetailsOptionBuilder;
import ua.dorraren.mobile.app.ui.main_screen.product_details.ProductDetailsViewModel;
import ua.dorraren.mobile.app.ui.main_screen.product_details.card_limits.FieldHandlerRegistry;
import ua.dorraren.mobile.app.ui.main_screen.product_details.card_limits.MireLixViewModel;
import ua.dorraren.mobile.app.ui.payment_flow.save_product.SaveProductViewModel;
import ua.dorraren.mobile.app.ui.payment_flow.sep_requisites.SepRequisitesValidator;
import ua.dorraren.mobile.app.ui.startup_questionnaire.viewmodel.StartupQuestionnaireViewModel;
import ua.dorraren.mobile.app.ui.startup_questionnaire.viewmodel.StartupQuestionnarieStepGPayFragmentViewModel;
import app.ixlaria.PhoneNumberValidator;
import app.network.api.UtilityPhoneApi;
import app.payment.repository.TopupSecondStepFragment;
import app.payment.repository.TopupThirdStepFragment;
import app.payment.repository.TopupFourthStepFragment;
import fragment.typography.TypographyFragment;
import topup.PhoneTopupService;
import ua.dorraren.mobile.app.ui.payment_flow.phone_topup.contacts_manager.ContactsManager;
import ua.dorraren.mobile.app.ui.main_screen.payments.utility.PaymentUtilityViewModel;
import ua.dorraren.mobile.app.ui.main_screen.payments.utility.enter_amount.PaymentUtilityCreateBillFragmentViewModel;
import ua.dorraren.mobile.app.ui.main_screen.payments.utility.product_chooser.ProductOptionsRepository;
import ua.dorraren.mobile.app.ui.main_screen.payments.utility.product_chooser.UtilityPaymentChooseProductViewModel;
import ua.dorraren.mobile.app.ui.payment_flow.checkout.PaymentCheckoutViewModel;
import ua.dorraren.mobile.app.ui.payment_flow.choose_payment_product.ChoosePaymentProductViewModel;
import ua.dorraren.mobile.app.ui.payment_flow.choose_payment_product.ProductListBuilder;
import ua.dorraren.mobile.app.ui.payment_flow.enter_amount.AmountValidator;
import ua.dorraren.mobile.app.ui.payment_flow.enter_amount.EnterAmountViewModel;
import ua.dorraren.mobile.app.ui.payment_flow.enter_other_card.CardFieldValidators;
import ua.dorraren.mobile.app.ui.payment_flow.enter_other_card.EnterOtherCardViewModel;
import ua.dorraren.mobile.app.ui.payment_flow.phone_topup.IxlaRiaViewModel;
import ua.dorraren.mobile.app.ui.payment_flow.sep_requisites.SepRequisitesConfirmationViewModel;
import ua.dorraren.mobile.app.ui.payment_flow.sep_requisites.SepRequisitesViewModel;
import ua.dorraren.mobile.app.ui.payment_flow.sep_requisites.choice_country.ChoiceCountryViewModel;
import ua.dorraren.mobile.app.ui.transaction_details.TransactionDetailsViewModel;
import ua.dorraren.mobile.app.ui.welcome.viewmodel.RegistryActivityViewModel;
import ua.dorraren.mobile.app.ui.login.viewmodel.LoginActivityViewModel;
import ua.dorraren.mobile.app.ui.identification.by_contact_center.viewmodel.IdentificationByContactCenterViewModel;
import ua.dorraren.mobile.app.ui.main_screen.more.pass_change.PassNewViewModel;
import app.biometric.BiometricAuthHelper;
import app.products.ProviderHolder;
import app.products.TokenHolder;

import ua.dorraren.mobile.app.ui.deposit_details.viewmodels.DepositDetailsViewModel;
import ua.dorraren.mobile.app.ui.deposit_details.deposit_rename.LanbeVoViewModel;
import ua.dorraren.mobile.app.ui.deposit_open.viewmodels.MiviRixViewModel;
import ua.dorraren.mobile.app.ui.deposit_open.viewmodels.MiviRixCheckoutViewModel;
import ua.dorraren.mobile.app.ui.deposit_open.viewmodels.MiviRixCheckoutEmailViewModel;
import ua.dorraren.mobile.app.ui.deposit_open.product_choiser.MiviRixChooseProductViewModel;
import ua.dorraren.mobile.app.ui.deposit_open.product_choiser.DepositProductsState;
import ua.dorraren.mobile.app.ui.main_screen.more.MoreFragmentViewModel;
import ua.dorraren.mobile.app.ui.main_screen.more.settings.MoreAccountSettingsFragmentViewModel;
import ua.dorraren.mobile.app.ui.map.BranchesViewModel;
import ua.dorraren.mobile.app.ui.challenge.pass_confirmation.PriteRoViewModel;
import app.deposit.validation.DepositValidators;
import app.deposit.validation.FormValidators;
import more.handlers.ConfigFragment;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.Function;

import javax.inject.Provider;

/**
 * A view model's component: the providers of the Hilt view models, by class. Each view model is
 * built from the singleton component's providers, new on every call.
 */
public final class ViewModelCImpl extends ViewModelComponentBase implements dagger.hilt.android.components.ViewModelComponent {

  /** How each Hilt view model is built, by class. */
  private static final Map<Class<?>, Function<ViewModelCImpl, ViewModel>> FACTORIES = new LinkedHashMap<>();

  static {
    // Static initializers run in textual order, so this runs only after FACTORIES is assigned;
    // above the field declaration, every put would hit a null map. The JVM serializes class
    // initialization, and the map is only read afterwards. Group order fixes the LinkedHashMap's
    // iteration order; putting a class twice would keep its first position but store the later
    // factory.
    registrationLogin();
    onboarding();
    startupHomeProducts();
    paymentsTransactions();
    depositsMoreBranches();
  }

  /** Registration and login. */
  private static void registrationLogin() {
    // Every factory reads only the component c, never outer state, because the table is static and
    // shared by all component instances. LoginApi here comes straight from ApiFactory rather than
    // through api(), the auth holder is wrapped twice, and a fresh AuthRepository is assembled
    // from the same four sources on each call.
    FACTORIES.put(RegistryActivityViewModel.class, c -> new RegistryActivityViewModel(
        new FlowStateHolder(ApiFactory.INSTANCE.createService(LoginApi.class), c.settings()), c.singletonImpl.getRepositoryProvider().get(),
        new WrappedNetworkHolder(new NetworkAwareHolder(c.api(AuthRegistrationApi.class), c.settings())),
        new DetailsState(c.api(OnboardingApi.class)), c.prefs(), c.settings(),
        new AuthRepository(c.prefs(), c.settings(), HybridEncryptor.INSTANCE, c.singletonImpl.getSessionManagerProvider().get()),
        c.singletonImpl.remoteProvider.get(), c.delegate()));
    // Same sources as the registration model, in a different order, with the NetworkAwareHolder
    // left unwrapped and the biometric helper's shared INSTANCE added.
    FACTORIES.put(LoginActivityViewModel.class, c -> new LoginActivityViewModel(
        new DetailsState(c.api(OnboardingApi.class)), new FlowStateHolder(ApiFactory.INSTANCE.createService(LoginApi.class), c.settings()),
        new NetworkAwareHolder(c.api(AuthRegistrationApi.class), c.settings()), c.singletonImpl.getRepositoryProvider().get(),
        c.prefs(), c.settings(), BiometricAuthHelper.INSTANCE,
        new AuthRepository(c.prefs(), c.settings(), HybridEncryptor.INSTANCE, c.singletonImpl.getSessionManagerProvider().get()),
        c.singletonImpl.getStorageProvider().get(), c.singletonImpl.remoteProvider.get()));
    // Needs only the doubly wrapped auth-registration holder and a new delegate.
    FACTORIES.put(IdentificationByContactCenterViewModel.class, c -> new IdentificationByContactCenterViewModel(
        new WrappedNetworkHolder(new NetworkAwareHolder(c.api(AuthRegistrationApi.class), c.settings())), c.delegate()));
    // The password model reaches AuthRegistrationApi through a TokenHolder inside a ProviderHolder
    // instead of the network holders used above.
    FACTORIES.put(PassNewViewModel.class, c -> new PassNewViewModel(new ProviderHolder(new TokenHolder(c.api(AuthRegistrationApi.class))),
        new AuthRepository(c.prefs(), c.settings(), HybridEncryptor.INSTANCE, c.singletonImpl.getSessionManagerProvider().get()),
        c.settings(), c.delegate()));
    // registration-login: end
  }

  /** New-customer onboarding, NG and legacy. */
  private static void onboarding() {
    // Onboarding models are named by full class name. Most of them get a new DetailsState over
    // OnboardingApi plus the preferences, and each gets its own delegate instance.
    FACTORIES.put(ua.dorraren.mobile.app.ui.onboarding_new_gen.viewmodels.OnboardingNGActivityViewModel.class, c -> new ua.dorraren.mobile.app.ui.onboarding_new_gen.viewmodels.OnboardingNGActivityViewModel(c.delegate(),
        new DetailsState(c.api(OnboardingApi.class)), c.prefs(),
        new AuthRepository(c.prefs(), c.settings(), HybridEncryptor.INSTANCE, c.singletonImpl.getSessionManagerProvider().get()),
        app.biometric.BiometricAuthHelper.INSTANCE, c.singletonImpl.remoteProvider.get(), c.singletonImpl.getStorageProvider().get()));
    FACTORIES.put(ua.dorraren.mobile.app.ui.onboarding_new_gen.viewmodels.OnboardingNGBenefitsViewModel.class, c -> new ua.dorraren.mobile.app.ui.onboarding_new_gen.viewmodels.OnboardingNGBenefitsViewModel(c.delegate(), new DetailsState(c.api(OnboardingApi.class)), c.prefs()));
    FACTORIES.put(ua.dorraren.mobile.app.ui.onboarding_new_gen.viewmodels.OnboardingNGCustomerIdentificationViewModel.class, c -> new ua.dorraren.mobile.app.ui.onboarding_new_gen.viewmodels.OnboardingNGCustomerIdentificationViewModel(c.delegate(), new DetailsState(c.api(OnboardingApi.class)), c.prefs()));
    // This step validates with a new app.address.FieldValidators and calls no API; the address
    // step below uses AddressValidatorsProvider the same way.
    FACTORIES.put(ua.dorraren.mobile.app.ui.onboarding_new_gen.viewmodels.OnboardingNGQues2ViewModel.class, c -> new ua.dorraren.mobile.app.ui.onboarding_new_gen.viewmodels.OnboardingNGQues2ViewModel(c.delegate(), new app.address.FieldValidators(), c.prefs()));
    FACTORIES.put(ua.dorraren.mobile.app.ui.onboarding_new_gen.viewmodels.OnboardingNGChoiceAddressViewModel.class, c -> new ua.dorraren.mobile.app.ui.onboarding_new_gen.viewmodels.OnboardingNGChoiceAddressViewModel(c.delegate(), new app.address.AddressValidatorsProvider(), c.prefs()));
    FACTORIES.put(ua.dorraren.mobile.app.ui.onboarding_new_gen.viewmodels.OnboardingNGChoiceListCityViewModel.class, c -> new ua.dorraren.mobile.app.ui.onboarding_new_gen.viewmodels.OnboardingNGChoiceListCityViewModel(c.delegate(), new DetailsState(c.api(OnboardingApi.class)), c.prefs()));
    FACTORIES.put(ua.dorraren.mobile.app.ui.onboarding_new_gen.viewmodels.OnboardingNGChoiceListStreetViewModel.class, c -> new ua.dorraren.mobile.app.ui.onboarding_new_gen.viewmodels.OnboardingNGChoiceListStreetViewModel(c.delegate(), new DetailsState(c.api(OnboardingApi.class)), c.prefs()));
    FACTORIES.put(ua.dorraren.mobile.app.ui.onboarding_new_gen.viewmodels.OnboardingNGQues2ConditionsViewModel.class, c -> new ua.dorraren.mobile.app.ui.onboarding_new_gen.viewmodels.OnboardingNGQues2ConditionsViewModel(new DetailsState(c.api(OnboardingApi.class)), c.delegate()));
    FACTORIES.put(ua.dorraren.mobile.app.ui.onboarding_new_gen.viewmodels.OnboardingNGSigningAppCustDataViewModel.class, c -> new ua.dorraren.mobile.app.ui.onboarding_new_gen.viewmodels.OnboardingNGSigningAppCustDataViewModel(new DetailsState(c.api(OnboardingApi.class)), c.delegate()));
    // Screens that only show state take nothing but a delegate.
    FACTORIES.put(ua.dorraren.mobile.app.ui.onboarding_new_gen.viewmodels.OnboardingNGSigningAppCustSignViewModel.class, c -> new ua.dorraren.mobile.app.ui.onboarding_new_gen.viewmodels.OnboardingNGSigningAppCustSignViewModel(c.delegate()));
    FACTORIES.put(ua.dorraren.mobile.app.ui.onboarding_new_gen.viewmodels.OnboardingNGBankProgressViewModel.class, c -> new ua.dorraren.mobile.app.ui.onboarding_new_gen.viewmodels.OnboardingNGBankProgressViewModel(new DetailsState(c.api(OnboardingApi.class)), c.delegate()));
    // The card-in-progress step also reads the product storage from the singleton provider.
    FACTORIES.put(ua.dorraren.mobile.app.ui.onboarding_new_gen.viewmodels.OnboardingNGCardMakeInProgressViewModel.class, c -> new ua.dorraren.mobile.app.ui.onboarding_new_gen.viewmodels.OnboardingNGCardMakeInProgressViewModel(c.singletonImpl.getStorageProvider().get(), new DetailsState(c.api(OnboardingApi.class)), c.delegate()));
    FACTORIES.put(ua.dorraren.mobile.app.ui.onboarding_new_gen.viewmodels.OnboardingNGCardMadeViewModel.class, c -> new ua.dorraren.mobile.app.ui.onboarding_new_gen.viewmodels.OnboardingNGCardMadeViewModel(c.delegate()));
    // The legacy onboarding model gets no delegate, only onboarding details and an AuthRepository.
    FACTORIES.put(ua.dorraren.mobile.app.ui.onboarding.viewmodel.OnBoardingActivityViewModel.class, c -> new ua.dorraren.mobile.app.ui.onboarding.viewmodel.OnBoardingActivityViewModel(
        new DetailsState(c.api(OnboardingApi.class)),
        new AuthRepository(c.prefs(), c.settings(), HybridEncryptor.INSTANCE, c.singletonImpl.getSessionManagerProvider().get())));
    // onboarding: end
  }

  /** Start-up steps, home and products. */
  private static void startupHomeProducts() {
    // Here the top-up step's PaymentApi comes from api(), not payments(). Each run of this factory
    // rebuilds the headers, details and the whole products repository.
    FACTORIES.put(HomeFragmentViewModel.class, c -> new HomeFragmentViewModel(new HeaderState(c.api(TransactionApi.class)),
        new DetailsState(c.api(OnboardingApi.class)), c.products(), c.singletonImpl.getStorageProvider().get(), c.delegate(),
        c.prefs(), new TopupFirstStepFragment(c.api(PaymentApi.class)), c.singletonImpl.getResourceProvider().get()));
    // c.products() and c.gpay() are separate calls, so this view model's
    // CustomerProductsRepository and the one inside its GooglePayManager are two distinct
    // instances.
    FACTORIES.put(StartupQuestionnaireViewModel.class, c -> new StartupQuestionnaireViewModel(c.delegate(), AppFormatter.INSTANCE,
        c.products(), c.prefs(), BiometricAuthHelper.INSTANCE,
        new AuthRepository(c.prefs(), c.settings(), HybridEncryptor.INSTANCE, c.singletonImpl.getSessionManagerProvider().get()),
        c.singletonImpl.getStorageProvider().get(), c.gpay()));
    FACTORIES.put(StartupQuestionnarieStepGPayFragmentViewModel.class, c -> new StartupQuestionnarieStepGPayFragmentViewModel(c.delegate(), c.gpay()));
    FACTORIES.put(HomeWalletFragmentViewModel.class, c -> new HomeWalletFragmentViewModel(c.products(), c.singletonImpl.getStorageProvider().get(), c.delegate()));
    // gpay() runs twice and products() once, so three repositories are built for one view model.
    // The option builder and the view model hold different GooglePayManager instances.
    FACTORIES.put(ProductDetailsViewModel.class, c -> new ProductDetailsViewModel(new ProductDetailsOptionBuilder(c.gpay()),
        new SepRequisitesValidator(), c.products(), new HeaderState(c.api(TransactionApi.class)), c.singletonImpl.getStorageProvider().get(),
        c.gpay(), c.singletonImpl.getSessionManagerProvider().get(), c.delegate()));
    // Card activation reaches CardInstrumentApi through its own repository, separate from the
    // wallet holder inside the products repository.
    FACTORIES.put(CardActivationViewModel.class, c -> new CardActivationViewModel(c.delegate(), c.products(),
        c.singletonImpl.getStorageProvider().get(), new CardActivationRepository(c.api(CardInstrumentApi.class))));
    FACTORIES.put(EnterCardPinViewModel.class, c -> new EnterCardPinViewModel(c.delegate(), c.products()));
    FACTORIES.put(CardLockUnlockViewModel.class, c -> new CardLockUnlockViewModel(c.products(), c.singletonImpl.getStorageProvider().get(), c.delegate()));
    FACTORIES.put(MireLixViewModel.class, c -> new MireLixViewModel(new FieldHandlerRegistry(), c.products(), c.delegate()));
    // SessionHolder gets ProductApi from api() here, while the SEP and other-card models below
    // wrap the one from resolveTokenProvider.
    FACTORIES.put(SaveProductViewModel.class, c -> new SaveProductViewModel(new SessionHolder(c.api(ProductApi.class)), c.delegate(),
        c.singletonImpl.getStorageProvider().get()));
    // startup-home-products: end
  }

  /** Transaction details, 3-D Secure, payments and utility payments. */
  private static void paymentsTransactions() {
    // storage() reads the same provider that other factories call directly through
    // getStorageProvider().
    FACTORIES.put(TransactionDetailsViewModel.class, c -> new TransactionDetailsViewModel(c.delegate(),
        new HeaderState(c.api(TransactionApi.class)), c.storage()));
    // The second top-up step uses payments(), the PaymentApi obtained from resolveLoginManager.
    FACTORIES.put(EnterAmountViewModel.class, c -> new EnterAmountViewModel(new AmountValidator(), c.delegate(),
        new TopupSecondStepFragment(c.payments())));
    // The third and fourth steps get two separate payments() calls, and checkout validates with
    // its own AmountValidator.
    FACTORIES.put(PaymentCheckoutViewModel.class, c -> new PaymentCheckoutViewModel(new AmountValidator(), c.delegate(),
        new TopupThirdStepFragment(c.payments()), new TopupFourthStepFragment(c.payments()), c.storage()));
    FACTORIES.put(ChoosePaymentProductViewModel.class, c -> new ChoosePaymentProductViewModel(new ProductListBuilder(c.storage())));
    // The SEP requisites models each take a new validator, delegate and SessionHolder; the
    // confirmation model below is built the same way.
    FACTORIES.put(SepRequisitesViewModel.class, c -> new SepRequisitesViewModel(new SepRequisitesValidator(), c.delegate(),
        c.storage(), new SessionHolder(AppComponent.Companion.resolveTokenProvider(c.singletonImpl))));
    FACTORIES.put(SepRequisitesConfirmationViewModel.class, c -> new SepRequisitesConfirmationViewModel(new SepRequisitesValidator(),
        c.delegate(), c.storage(), new SessionHolder(AppComponent.Companion.resolveTokenProvider(c.singletonImpl))));
    FACTORIES.put(EnterOtherCardViewModel.class, c -> new EnterOtherCardViewModel(new CardFieldValidators(), c.delegate(),
        new SessionHolder(AppComponent.Companion.resolveTokenProvider(c.singletonImpl))));
    // The phone top-up service combines UtilityPhoneApi with a ContactsManager made from
    // getContextModule().a.
    FACTORIES.put(IxlaRiaViewModel.class, c -> new IxlaRiaViewModel(c.delegate(), new PhoneNumberValidator(), c.prefs(),
        new PhoneTopupService(c.api(UtilityPhoneApi.class), new ContactsManager(c.singletonImpl.getContextModule().a))));
    FACTORIES.put(ChoiceCountryViewModel.class, c -> new ChoiceCountryViewModel(new DetailsState(c.api(OnboardingApi.class)), c.delegate()));
    // Both utility-payment models wrap payments() in a new TypographyFragment; the bill step also
    // lists products from storage.
    FACTORIES.put(PaymentUtilityViewModel.class, c -> new PaymentUtilityViewModel(c.delegate(), new TypographyFragment(c.payments())));
    FACTORIES.put(PaymentUtilityCreateBillFragmentViewModel.class, c -> new PaymentUtilityCreateBillFragmentViewModel(c.delegate(),
        new TypographyFragment(c.payments()), new ProductOptionsRepository(c.storage())));
    // The product chooser takes no delegate, only a ProductOptionsRepository over storage.
    FACTORIES.put(UtilityPaymentChooseProductViewModel.class, c -> new UtilityPaymentChooseProductViewModel(new ProductOptionsRepository(c.storage())));
    // payments-transactions: end
  }

  /** Deposits, More, settings, branches and the chat link. */
  private static void depositsMoreBranches() {
    // Deposit details and rename take the same three inputs: a new products repository, storage
    // and a delegate.
    FACTORIES.put(DepositDetailsViewModel.class, c -> new DepositDetailsViewModel(c.products(), c.singletonImpl.getStorageProvider().get(), c.delegate()));
    FACTORIES.put(LanbeVoViewModel.class, c -> new LanbeVoViewModel(c.products(), c.singletonImpl.getStorageProvider().get(), c.delegate()));
    // Opening a deposit also needs validators, the shared dialog helper and the remote provider's
    // value.
    FACTORIES.put(MiviRixViewModel.class, c -> new MiviRixViewModel(c.products(), new DepositValidators(), MessageDialogs.INSTANCE,
        c.singletonImpl.getStorageProvider().get(), c.singletonImpl.remoteProvider.get(), c.delegate()));
    FACTORIES.put(MiviRixCheckoutViewModel.class, c -> new MiviRixCheckoutViewModel(c.delegate()));
    FACTORIES.put(MiviRixCheckoutEmailViewModel.class, c -> new MiviRixCheckoutEmailViewModel(new FormValidators(), c.delegate()));
    FACTORIES.put(MiviRixChooseProductViewModel.class, c -> new MiviRixChooseProductViewModel(
        new DepositProductsState(c.singletonImpl.getStorageProvider().get())));
    FACTORIES.put(MoreFragmentViewModel.class, c -> new MoreFragmentViewModel(c.delegate(), new ConfigFragment(c.prefs()),
        new DetailsState(c.api(OnboardingApi.class))));
    // This factory reads the preferences provider four times: for ConfigFragment, directly, inside
    // AuthRepository and inside delegate().
    FACTORIES.put(MoreAccountSettingsFragmentViewModel.class, c -> new MoreAccountSettingsFragmentViewModel(c.delegate(),
        new ConfigFragment(c.prefs()), c.products(), new app.products.ProviderHolder(new app.products.TokenHolder(c.api(AuthRegistrationApi.class))),
        c.singletonImpl.getStorageProvider().get(), c.prefs(), app.biometric.BiometricAuthHelper.INSTANCE,
        new AuthRepository(c.prefs(), c.settings(), HybridEncryptor.INSTANCE, c.singletonImpl.getSessionManagerProvider().get()),
        new DetailsState(c.api(OnboardingApi.class))));
    FACTORIES.put(BranchesViewModel.class, c -> new BranchesViewModel(new DetailsState(c.api(OnboardingApi.class)), c.delegate()));
    // Uses the same ApiFactory-built FlowStateHolder and TokenHolder chain as the registration
    // group.
    FACTORIES.put(PriteRoViewModel.class, c -> new PriteRoViewModel(c.delegate(),
        new AuthRepository(c.prefs(), c.settings(), HybridEncryptor.INSTANCE, c.singletonImpl.getSessionManagerProvider().get()),
        new FlowStateHolder(ApiFactory.INSTANCE.createService(LoginApi.class), c.settings()),
        new app.products.ProviderHolder(new app.products.TokenHolder(c.api(AuthRegistrationApi.class))), app.biometric.BiometricAuthHelper.INSTANCE));
    // deposits-more-branches: end
  }

  /**
   * Whether the Hilt view-model factory makes [key]. The activity's key set names the view models
   * behind the decoder, so a view model is also known by its form: one this component provides.
   */
  public static boolean provides(Object key) {
    // containsKey compares Class objects by equality, so only the exact classes registered above
    // match. A subclass, an interface, a class-name string or null gives false.
    return FACTORIES.containsKey(key);
  }

  /**
   * Every helper below reads through it, so everything a factory obtains comes from this one app
   * component.
   */
  public final AppComponent singletonImpl;

  public final ActivityRetainedComponentImpl retainedImpl;

  public ViewModelCImpl(AppComponent singletonImpl, ActivityRetainedComponentImpl retainedImpl) {
    this.singletonImpl = singletonImpl;
    this.retainedImpl = retainedImpl;
  }

  /**
   * Reads the provider on every call and caches nothing in this component; prefs() and storage()
   * work the same way.
   */
  private app.security.AuthValueHolder settings() {
    return singletonImpl.getSettingsProvider().get();
  }

  private app.security.EncryptedPreferences prefs() {
    return singletonImpl.getPreferencesProvider().get();
  }

  /**
   * Calls createHolder() on every use before createApi, so each API argument is obtained
   * separately.
   */
  private <T extends app.network.api.ApiService> T api(Class<T> type) {
    return singletonImpl.createHolder().createApi(type);
  }

  /** The customer's products as the fragment component builds them (FragmentInjectorImpl.createPaymentService). */
  private CustomerProductsRepository products() {
    // The ProductApi is resolved once and shared by the three product holders, while the deposit
    // and wallet APIs come from api(). Storage is fetched twice from its provider.
    ProductApi product = AppComponent.Companion.resolveTokenProvider(singletonImpl);
    return new CustomerProductsRepository(new ProductsApiHolder(product), new CardsRemoteHolder(product),
        new ProductsRemoteHolder(product), new ModelFragment(api(DepositApi.class)),
        new WalletsApiHolder(api(CardInstrumentApi.class)),
        new GPayConfig(singletonImpl.getStorageProvider().get(), singletonImpl.getContextModule().a),
        singletonImpl.getStorageProvider().get(), singletonImpl.getSessionManagerProvider().get());
  }

  private GooglePayManager gpay() {
    // The manager and its brand mapper come from one repository, so they agree with each other. A
    // caller that also calls products() gets a different repository.
    CustomerProductsRepository products = products();
    return new GooglePayManager(singletonImpl.getStorageProvider().get(), products, products.getBrandMapper());
  }

  private ua.dorraren.mobile.app.data.storage.ProductStorage storage() {
    return singletonImpl.getStorageProvider().get();
  }

  private PaymentApi payments() {
    return AppComponent.Companion.resolveLoginManager(singletonImpl);
  }

  private ApiViewModelDelegate delegate() {
    // A new delegate on every call, joining the shared dialog helper, the token provider's value,
    // settings and preferences.
    return new ApiViewModelDelegate(MessageDialogs.INSTANCE, singletonImpl.getTokenProvider().get(), settings(), prefs());
  }

  @Override
  public Map<Class<?>, Provider<ViewModel>> getHiltViewModelMap() {
    // A new map on every call; LinkedHashMap keeps the registration order of FACTORIES.
    Map<Class<?>, Provider<ViewModel>> map = new LinkedHashMap<>();
    for (Map.Entry<Class<?>, Function<ViewModelCImpl, ViewModel>> entry : FACTORIES.entrySet()) {
      // The lambda captures entry and this, so each get() applies the factory to this component
      // again. Two get() calls give two separate view models; nothing is cached here.
      map.put(entry.getKey(), () -> entry.getValue().apply(this));
    }
    return map;
  }

  @Override
  public Map<Class<?>, Object> getHiltViewModelAssistedMap() {
    // No view model here uses assisted injection, so the map is empty; Collections.emptyMap is
    // immutable and rejects puts.
    return java.util.Collections.emptyMap();
  }
}
