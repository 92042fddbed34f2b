package app.di;

import component.GeneratedComponent;
import contextfix.ContextUtils;

/**
 * Aggregate type. ApplicationInjector here backs the cast made in HiltBaseApplication.onCreate.
 */
public abstract class ApplicationComponentBase implements ContextUtils.ContextEntryPoint, dagger.hilt.android.internal.managers.ActivityRetainedComponentManager.ActivityRetainedComponentBuilderEntryPoint, GeneratedComponent, ApplicationInjector {
}
