/*
 * Creates a new DebugMetaValue on each get, around the Dispatcher that its provider yields at that
 * moment.
 */
package ui3;

import app.inject.Dispatcher;
import app.inject.ProviderFactory;
import app.di.runtime.LazyProvider;
import inject.Provider;

public final class FormViewModelProvider implements Provider {
  public final LazyProvider<Dispatcher> dispatcherProvider;

  public FormViewModelProvider(ProviderFactory dispatcherFactory) {
    // The cast to raw LazyProvider is checked at runtime, so a ProviderFactory that is not a
    // LazyProvider throws ClassCastException during construction.
    this.dispatcherProvider = (LazyProvider<Dispatcher>) (LazyProvider) dispatcherFactory;
  }

  @Override
  public final Object get() {
    return new DebugMetaValue((Dispatcher) this.dispatcherProvider.get());
  }
}
