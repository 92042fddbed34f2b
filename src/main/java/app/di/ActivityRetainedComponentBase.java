package app.di;

import component.GeneratedComponent;
import scope.RetainedComponent;

/**
 * Aggregate type. A concrete subclass must implement every listed interface.
 */
public abstract class ActivityRetainedComponentBase implements RetainedComponent, dagger.hilt.android.internal.managers.ActivityComponentManager.ActivityComponentBuilderEntryPoint, dagger.hilt.android.internal.managers.ActivityRetainedComponentManager.ActivityRetainedLifecycleEntryPoint, GeneratedComponent{
}
