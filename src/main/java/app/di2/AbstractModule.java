package app.di2;

import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.internal.GeneratedComponent;

/**
 * Declares no members; it only combines HiltViewModelFactory.ViewModelFactoriesEntryPoint with GeneratedComponent.
 */
public abstract class AbstractModule implements HiltViewModelFactory.ViewModelFactoriesEntryPoint, GeneratedComponent {
}
