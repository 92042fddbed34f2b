package app.di;

import app.auth.chat.AuthByChatInjector;
import base.BaseActivityInjector;
import component.GeneratedComponent;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import app.login.LoginInjector;
import mainscreen.MainScreenInjector;
import onboarding.ui.OnboardingInjectable;
import app.onboarding3.OnboardingNGActivityComponent;
import questionnaire.StartupQuestionnaireInjector;
import viewmodel.ActivityCreatorEntryPoint;
import viewmodel.ViewModelFactories;
import app.welcome.activities.RegistryActivityInjector;
import app.welcome.activities.SplashScreenActivityInjector;

/**
 * Joins the activity injector interfaces so one component object can be cast to each of them. A
 * concrete subclass must implement all of their methods.
 */
public abstract class ActivityComponentBase implements ViewModelFactories.ActivityEntryPoint, ActivityCreatorEntryPoint,
FragmentComponentManager.FragmentComponentBuilderEntryPoint, GeneratedComponent
,AuthByChatInjector,BaseActivityInjector,LoginInjector,MainScreenInjector,OnboardingInjectable,OnboardingNGActivityComponent,StartupQuestionnaireInjector,RegistryActivityInjector,SplashScreenActivityInjector{
}
