/*
 * Activity-scoped component that fills the injected fields of each screen activity from providers
 * held by the app-wide AppComponent, and hands out fragment and view-model component builders. It
 * keeps the AppComponent and retained component given at construction and passes both to each
 * builder it creates; the fragment builder also gets this instance. Each inject method calls get()
 * on a provider per field, so each injection asks the provider again, and AppComponent decides
 * whether that yields a shared or new object. getHiltInternalFactoryFactory pairs the view-model
 * key set with a new view-model builder.
 */
package app.di;

import collect.KeySet;
import app.dialog.MessageDialogs;
import strings.StringDecoder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;

import ua.dorraren.mobile.app.ui.base.BaseActivity;
import ua.dorraren.mobile.app.ui.auth_by_chat.AuthByChatActivity;
import ua.dorraren.mobile.app.ui.login.LoginActivity;
import ua.dorraren.mobile.app.ui.main_screen.MainScreenActivity;
import ua.dorraren.mobile.app.ui.onboarding.OnboardingActivity;
import ua.dorraren.mobile.app.ui.onboarding_new_gen.OnboardingNGActivity;
import ua.dorraren.mobile.app.ui.startup_questionnaire.StartupQuestionnaireActivity;
import ua.dorraren.mobile.app.ui.welcome.RegistryActivity;
import ua.dorraren.mobile.app.ui.welcome.SplashScreenActivity;

public final class ActivityComponentImpl extends ActivityComponentBase {

  /**
   * Retained component this activity belongs to; passed on to each fragment and view-model builder
   * created here.
   */
  public final ActivityRetainedComponentImpl retainedImpl;

  /**
   * App-wide component whose providers supply every field set by the inject methods.
   */
  public final AppComponent singletonImpl;

  /**
   * Self reference handed to FragmentComponentImpl so fragment injection can reach this activity
   * component.
   */
  public final ActivityComponentImpl activityImpl = this;

  public ActivityComponentImpl(
      AppComponent singletonImpl,
      ActivityRetainedComponentImpl retainedImpl) {
    this.singletonImpl = singletonImpl;
    this.retainedImpl = retainedImpl;
  }

  @Override
  public final void injectStartupQuestionnaireActivity(StartupQuestionnaireActivity startupQuestionnaireActivity) {
    startupQuestionnaireActivity.session = singletonImpl.sessionProvider.get();
    startupQuestionnaireActivity.authValueHolder = singletonImpl.settingsHolderProvider.get();
    // biometricChecker comes from the same session-manager provider that fills pushAvailability,
    // navigator and sessionManager on other screens, so that provider's type must be assignable to
    // each of these field types.
    startupQuestionnaireActivity.biometricChecker = singletonImpl.getSessionManagerProvider().get();
  }

  @Override
  public final void inject(MainScreenActivity mainScreenActivity) {
    mainScreenActivity.session = singletonImpl.sessionProvider.get();
    // storage comes from feedRepositoryProvider, the same provider that fills productStorage on
    // the onboarding and splash screens.
    mainScreenActivity.storage = singletonImpl.feedRepositoryProvider.get();
    mainScreenActivity.sessionState = singletonImpl.settingsHolderProvider.get();
    mainScreenActivity.pushAvailability = singletonImpl.getSessionManagerProvider().get();
  }

  @Override
  public final void inject(LoginActivity loginActivity) {
    loginActivity.session = singletonImpl.sessionProvider.get();
    loginActivity.storage = singletonImpl.feedRepositoryProvider.get();
    loginActivity.navigator = singletonImpl.getSessionManagerProvider().get();
    // dialogs is filled from the cache provider, which also supplies intentUtils and cache on
    // other screens.
    loginActivity.dialogs = singletonImpl.getCacheProvider().get();
    // MessageDialogs is one object, not one from a provider.
    loginActivity.dialogManager = MessageDialogs.INSTANCE;
    loginActivity.permissionRequester = singletonImpl.sessionProvider.get();
  }

  @Override
  public final void injectOnboardingNGActivity(OnboardingNGActivity onboardingNGActivity) {
    onboardingNGActivity.session = singletonImpl.sessionProvider.get();
    onboardingNGActivity.intentUtils = singletonImpl.getCacheProvider().get();
    // The same MessageDialogs object as LoginActivity's.
    onboardingNGActivity.messageDialogs = MessageDialogs.INSTANCE;
    onboardingNGActivity.productStorage = singletonImpl.feedRepositoryProvider.get();
    onboardingNGActivity.sessionManager = singletonImpl.getSessionManagerProvider().get();
  }

  @Override
  public final void injectRegistryActivity(RegistryActivity registryActivity) {
    registryActivity.session = singletonImpl.sessionProvider.get();
    registryActivity.intentUtils = singletonImpl.getCacheProvider().get();
  }

  @Override
  public final void injectActivity(AuthByChatActivity authByChatActivity) {
    authByChatActivity.session = singletonImpl.sessionProvider.get();
    authByChatActivity.cache = singletonImpl.getCacheProvider().get();
  }

  @Override
  public final void injectOnboarding(OnboardingActivity onboardingActivity) {
    onboardingActivity.session = singletonImpl.sessionProvider.get();
    onboardingActivity.intentUtils = singletonImpl.getCacheProvider().get();
  }

  @Override
  public final void injectSplashScreenActivity(SplashScreenActivity splashScreenActivity) {
    splashScreenActivity.session = singletonImpl.sessionProvider.get();
    // The splash screen is the only one here that gets the remote provider's value.
    splashScreenActivity.analyticsTracker = singletonImpl.remoteProvider.get();
    splashScreenActivity.productStorage = singletonImpl.feedRepositoryProvider.get();
    singletonImpl.sessionProvider.get();
    splashScreenActivity.authValueHolder = singletonImpl.settingsHolderProvider.get();
  }

  @Override
  public final FragmentComponentImpl fragmentComponentBuilder() {
    // Builds a new fragment builder per call, carrying this activity component so fragment
    // injectors can reach activity-level state.
    return new FragmentComponentImpl(singletonImpl, retainedImpl, activityImpl);
  }

  @Override
  public final DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
    // Both parts go to Hilt's InternalFactoryFactory, which uses the key set to tell which
    // requested view models come from the new builder.
    KeySet viewModelKeys = getViewModelKeys();
    ViewModelComponentImpl builder = new ViewModelComponentImpl(singletonImpl, retainedImpl);
    return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(viewModelKeys, builder);
  }

  @Override
  public final KeySet getViewModelKeys() {
    // Forty-seven keys decoded from a consecutive range of indices; they fill the tail of the
    // element array below.
    String[] keys = {StringDecoder.decode(18325), StringDecoder.decode(18326), StringDecoder.decode(18327),
        StringDecoder.decode(18328), StringDecoder.decode(18329), StringDecoder.decode(18330),
        StringDecoder.decode(18331), StringDecoder.decode(18332), StringDecoder.decode(18333),
        StringDecoder.decode(18334), StringDecoder.decode(18335), StringDecoder.decode(18336),
        StringDecoder.decode(18337), StringDecoder.decode(18338), StringDecoder.decode(18339),
        StringDecoder.decode(18340), StringDecoder.decode(18341), StringDecoder.decode(18342),
        StringDecoder.decode(18343), StringDecoder.decode(18344), StringDecoder.decode(18345),
        StringDecoder.decode(18346), StringDecoder.decode(18347), StringDecoder.decode(18348),
        StringDecoder.decode(18349), StringDecoder.decode(18350), StringDecoder.decode(18351),
        StringDecoder.decode(18352), StringDecoder.decode(18353), StringDecoder.decode(18354),
        StringDecoder.decode(18355), StringDecoder.decode(18356), StringDecoder.decode(18357),
        StringDecoder.decode(18358), StringDecoder.decode(18359), StringDecoder.decode(18360),
        StringDecoder.decode(18361), StringDecoder.decode(18362), StringDecoder.decode(18363),
        StringDecoder.decode(18364), StringDecoder.decode(18365), StringDecoder.decode(18366),
        StringDecoder.decode(18367), StringDecoder.decode(18368), StringDecoder.decode(18369),
        StringDecoder.decode(18370), StringDecoder.decode(18371)};
    int cutoff = KeySet.CUTOFF;
    // Sized for six leading keys plus the 47 above: slots 0 to 5 take the separately decoded keys
    // and arraycopy fills slots 6 to 52, so 6 + 47 = 53 matches the size given to
    // KeySet.construct; changing one count without the other leaves null slots or overruns the
    // array.
    Object[] elements = new Object[53];
    elements[0] = StringDecoder.decode(18372);
    elements[1] = StringDecoder.decode(18373);
    elements[2] = StringDecoder.decode(18374);
    elements[3] = StringDecoder.decode(18375);
    elements[4] = StringDecoder.decode(18376);
    elements[5] = StringDecoder.decode(18377);
    System.arraycopy(keys, 0, elements, 6, 47);
    return KeySet.construct(53, elements);
  }

  @Override
  public final void inject(BaseActivity baseActivity) {
    // BaseActivity receives only the session field.
    baseActivity.session = singletonImpl.sessionProvider.get();
  }

  @Override
  public final ViewModelComponentImpl getViewModelComponentBuilder() {
    // Returns the builder alone, a new one per call, without the key set used by
    // getHiltInternalFactoryFactory.
    return new ViewModelComponentImpl(singletonImpl, retainedImpl);
  }

}
