/*
 * Declares the abstract type of the activity-level component. It gathers Hilt's entry points for
 * view-model factories, fragment component builders and the generated-component marker, plus each
 * screen injector interface listed after them, so one object can serve all of these activities.
 * ActivityComponentImpl extends it and supplies each injection method; the type adds no members of
 * its own.
 */
package app.di;

import app.ui.state.ActivityInjector;
import app.auth.chat.AuthByChatInjector;
import app.login.LoginInjector;
import mainscreen.MainScreenInjector;
import onboarding.ui.OnboardingInjectable;
import app.onboarding3.OnboardingNGActivityComponent;
import questionnaire.StartupQuestionnaireInjector;
import app.welcome.activities.RegistryActivityInjector;
import dagger.hilt.internal.GeneratedComponent;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import app.welcome.activities.SplashScreenActivityInjector;

public abstract class ActivityComponentBase implements DefaultViewModelFactories.ActivityEntryPoint, HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint,
FragmentComponentManager.FragmentComponentBuilderEntryPoint, GeneratedComponent
,AuthByChatInjector,ActivityInjector,LoginInjector,MainScreenInjector,OnboardingInjectable,OnboardingNGActivityComponent,StartupQuestionnaireInjector,RegistryActivityInjector,SplashScreenActivityInjector,dagger.hilt.android.components.ActivityComponent{
}
