package app.di;

import app.ui.state.ActivityInjector;
import dagger.hilt.internal.GeneratedComponent;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import app.welcome.activities.SplashScreenActivityInjector;

/**
 * Joins the activity injector interfaces so one component object can be cast to each of them. A
 * concrete subclass must implement all of their methods.
 */
public abstract class ActivityComponentBase implements DefaultViewModelFactories.ActivityEntryPoint, HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint,
FragmentComponentManager.FragmentComponentBuilderEntryPoint, GeneratedComponent
,ActivityInjector,SplashScreenActivityInjector,dagger.hilt.android.components.ActivityComponent{
}
