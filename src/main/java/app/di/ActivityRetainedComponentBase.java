package app.di;

import component.GeneratedComponent;
import scope.RetainedComponent;

/**
 * Aggregate type. A concrete subclass must implement every listed interface.
 */
public abstract class ActivityRetainedComponentBase implements RetainedComponent, dagger.hilt.android.internal.managers.a_2.a_3, dagger.hilt.android.internal.managers.c_2.c_3, GeneratedComponent{
}
