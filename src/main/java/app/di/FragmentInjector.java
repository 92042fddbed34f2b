/*
 * Gathers in one abstract type everything the fragment-scoped component must offer. It extends
 * SingletonComponentBase, implements the component interface and a set of per-screen injector
 * interfaces, and adds abstract inject methods. A concrete subclass has to implement every one of
 * them, so adding an interface or method here obliges that subclass too. Removing one breaks any
 * code that calls it through this type.
 */
package app.di;

/**
 * Base of FragmentInjectorImpl: the singleton component's injector interfaces, the injectors the
 * fragment and dialog bases cast their component to that the component base does not list, and the
 * no-argument inject methods of screens that receive nothing.
 */
public abstract class FragmentInjector extends SingletonComponentBase
    implements dagger.hilt.android.components.FragmentComponent, pritero.FragmentInjector, app.requisites.FragmentInjector, talneto.UtilityProductInjector,
    app.mirelix.MireLixSwitchOffInjector, app.onboarding.base.OnBoardingSigningCustEMailFragment_GeneratedInjector,
    app.deposit.offers.FragmentInjector,
    app.onboarding.base.OnBoardingSigningCustSecretWordFragment_GeneratedInjector,
    app.onboarding.base.OnBoardingSpendAverageInBankFragment_GeneratedInjector {
    /**
     * Methods of this form take no fragment, so an implementation has no screen instance to fill
     * and receives nothing from the screen.
     */
    public abstract void injectOfficeInfoFragment();

    public abstract void injectRegistryRestoreFragment();

    public abstract void injectIxlaRiaFragment();

    public abstract void injectOnBoardingTariffsAndConditionsFragment();

    public abstract void injectOnBoardingCheckoutFragment();

    public abstract void injectOnBoardingQuestionnareFragment();

    public abstract void injectOnBoardingQuestionnareShortFragment();

    public abstract void injectOnBoardingRegisterNewUserFragment();

    public abstract void injectPushOpenDepositNewCurrencyFragment();

    public abstract void injectOpenedDepositFragment();

    public abstract void injectPushOpenNewProductFragment();

    public abstract void injectPushApprove3DSResultFragment();

    public abstract void injectPushOpenAdditionalDepositFragment();

    public abstract void injectOnBoardingDepositProductBenefitsFragment();

    public abstract void injectLoginRestoreFragment();

    public abstract void injectRestoreWaitOTPFragment();

    public abstract void injectPaymentMobileFragment();

    public abstract void injectRestoreEmailFragment();

    public abstract void injectOnboardingNGRegistrationMethodFragment();

    public abstract void injectDetailListFragment();

    public abstract void injectSelectBranchFragment();

    public abstract void injectRegistryInviteFragment();

    public abstract void injectPincodeFragment();

    public abstract void injectOnBoardingWaitingFragment();

    public abstract void injectRestoreFragment();

    public abstract void injectSearchLocationFragment();

    public abstract void injectDepositProductFormFragment();

    public abstract void injectDepositPaymentCheckoutFragment();

    public abstract void injectChoicePhoneFragment();

    public abstract void injectMoreSettingsMainFragment();

    public abstract void injectSettingsSlidesFragment();

    public abstract void injectSettingsPhoneFragment();

    public abstract void injectSettingsPushFragment();

    public abstract void injectSearchLocationExFragment();

    public abstract void injectChooseLoginChallengeFragment();

    public abstract void injectChoosePassEventChallengeFragment();

    public abstract void injectChallengeWelcomeFragment();

    public abstract void injectCardLockSuccessFragment();

    public abstract void injectOnBoardingSigningAppFaceApiMotionsFragment();

    public abstract void injectDiiaWaitingFragment();

    /**
     * Dialogs use the same no-argument form as the fragments above; the list mixes both kinds.
     */
    public abstract void injectSelectContactDialog();

    public abstract void injectSetContactsPermissionDialog();

    public abstract void injectEcoModalDialogFragment();

    public abstract void injectPhoneContactPickerDialog();

    public abstract void injectCancelCreateDocDialog();

    public abstract void injectDocViewerDialog();

    public abstract void injectEventMessageDialog();

    public abstract void injectDenyDepositCloseDialog();

    public abstract void injectKeepAccountOpenDialog();

    public abstract void injectDeleteGooglePayDialogFragment();

    public abstract void injectPushApprovePaymentFragment();

    public abstract void injectDepositDetailBodyLessFragment();

    public abstract void injectMiviRixErrorFragment();

    public abstract void injectDelayedStatementInfoFragment();

    public abstract void injectErrorInfoFragment();

    public abstract void injectCardActivationFullCardFragment();

    public abstract void injectAddWalletCheckMethodDialog();

    public abstract void injectIdentificationByApiWaitLongFragment();

    public abstract void injectMorePaymentsFragment();

    public abstract void injectCardActivationSuccessFragment();

    public abstract void injectCopyCardInfoDialog();

    /**
     * Unlike the methods above, this one and the next receive the screen itself, so only they give
     * an implementation an object to fill with dependencies.
     */
    public abstract void injectStorageAwareFragment(app.screens.StorageAwareFragment fragment);

    /**
     * Takes InfoSheetFragment, so any subclass of it can be passed here as well.
     */
    public abstract void injectInfoSheetFragment(app.sheets.InfoSheetFragment fragment);
}
