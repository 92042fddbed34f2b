package app.di;

import component.GeneratedComponent;
import viewmodel.ViewModelFactory;

/**
 * Aggregate type. A concrete subclass must implement both listed interfaces.
 */
public abstract class ViewModelComponentBase implements ViewModelFactory.FactoriesEntryPoint, GeneratedComponent {
}
