/*
 * Abstract type of the retained component, combining Hilt's activity-component builder and
 * retained-lifecycle entry points; ActivityRetainedComponentImpl supplies them.
 */
package app.di;

import dagger.hilt.internal.GeneratedComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;

public abstract class ActivityRetainedComponentBase implements ActivityRetainedComponent, dagger.hilt.android.internal.managers.ActivityComponentManager.ActivityComponentBuilderEntryPoint, dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint, GeneratedComponent{
}
